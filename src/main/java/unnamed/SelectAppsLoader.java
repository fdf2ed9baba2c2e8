/*
 * Loads the select-apps screen as a coroutine in two kinds. Kind 8 marks the activity as loading
 * and hands a kind-9 copy to the IO dispatcher through withContext. The kind-9 copy runs the
 * launcher app loader and returns its ResultTriple. When that arrives, kind 8 shows it on the
 * calling context by filling the static app list, the pager, the letter scrubber and the confirm
 * button.
 */
package unnamed;

import android.view.View;

import com.welrovan.select.activities.SelectAppsActivity;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine that loads the select-apps screen: the app list (less the filtered packages) is built
 * on the IO dispatcher, then the pages, the letter index and the buttons are shown.
 */
public final class SelectAppsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SelectAppsActivity activity;
    public final String pkgFilter;
    /** 8 shows the loaded apps; 9 is the loading step run on the IO dispatcher. */
    public final int kind;
    /**
     * The resume point. It is 0 before the load starts and 1 after withContext has been called, so
     * a resumed call goes straight to show.
     */
    public int label;

    public SelectAppsLoader(SelectAppsActivity activity, String pkgFilter, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.pkgFilter = pkgFilter;
        this.kind = kind;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy has the same activity, filter and kind as this one, so invoke always runs a new
        // instance bound to the given completion.
        return (Continuation) new SelectAppsLoader(activity, pkgFilter, completion, kind);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SelectAppsLoader) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 9) {
            // The IO step runs the launcher apps loader directly in this thread and returns its
            // ResultTriple as this coroutine's result.
            return new LauncherAppsLoader(activity, pkgFilter, null, 4).invokeSuspend(Unit.INSTANCE);
        }
        if (label == 0) {
            // The label is set before the call that may suspend, so the resumption with the loaded
            // value skips the loading branch.
            label = 1;
            activity.loading = true;
            result = BuildersKt.withContext(Dispatchers.getIO(), new SelectAppsLoader(activity, pkgFilter, null, 9), this);
            // When suspended, the marker is returned as is, and invokeSuspend runs again later
            // with the loaded triple.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        show((ResultTriple) result);
        return Unit.INSTANCE;
    }

    private void show(ResultTriple loaded) {
        activity.loading = false;
        // The loaded list is stored in a static field, where the pager adapter created next can
        // read it.
        SelectAppsActivity.allApps = loaded.apps;
        if (activity.progressView != null) {
            activity.progressView.setVisibility(View.GONE);
        }
        if (activity.viewPager != null) {
            activity.viewPager.setAdapter(new AppListAdapter(1, activity));
            activity.viewPager.setVisibility(View.VISIBLE);
        }
        if (activity.scrubber != null) {
            // The sections are copied into a String array because the scrubber takes String[].
            String[] sections = Arrays.copyOf(loaded.sections, loaded.sections.length, String[].class);
            // The scrubber gets the page size. With 4 rows and 5 columns, each page holds 20 apps,
            // which it uses to map letter positions to pages.
            activity.scrubber.setSections(sections, loaded.positions, activity.viewPager, activity.rowCount * activity.columnCount);
        }
        if (activity.confirmContainer != null) {
            activity.confirmContainer.setVisibility(View.VISIBLE);
        }
        activity.updateTitle();
    }
}
