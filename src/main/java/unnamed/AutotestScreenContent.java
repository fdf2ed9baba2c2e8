package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.midelor.autotest.ui.BaseAutotestActivity;
import com.welrovan.oreo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The autotest screen (kind 2): its title, the memory overlay switch and the button that runs the
 * selected cases. As a composable it hosts these views.
 */
public final class AutotestScreenContent implements Function2 {
    public final int kind;
    public final BaseAutotestActivity activity;

    /** Whether the memory overlay is on; the switch follows it, also when a late permission grant sets it. */
    public final MutableState overlayState = SnapshotStateKt.mutableStateOf(MemoryOverlay.enabled, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Set by makeViews, which AndroidView runs before the update callback that reads it.
     */
    Switch overlaySwitch;

    public AutotestScreenContent(int kind, BaseAutotestActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Compose's skip check: with no parameter changed and the composer skipping, the group
        // keeps its previous output.
        if ((((Integer) changed) & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The modifier takes its default (mask 2); the update runs again when the state changes.
            AndroidView_androidKt.AndroidView(new Function1() {
                @Override
                public Object invoke(Object context) {
                    return makeViews((Context) context);
                }
            }, null, new Function1() {
                @Override
                public Object invoke(Object view) {
                    // Runs after the views are made and again whenever overlayState changes, so a
                    // state set elsewhere, such as a late permission grant, reaches the switch.
                    overlaySwitch.setChecked((Boolean) overlayState.getValue());
                    return Unit.INSTANCE;
                }
            }, c, 0, 2);
        }
        return Unit.INSTANCE;
    }

    View makeViews(Context ctx) {
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated; density 2.625 gives 42.
        int padding = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(ctx);
        title.setText(R.string.autotest_title);
        title.setTextSize(20f);
        root.addView(title);

        Switch overlay = new Switch(ctx);
        overlay.setText(R.string.autotest_memory_overlay);
        // Set before the listener is attached, so the initial state does not run the permission
        // action.
        overlay.setChecked((Boolean) overlayState.getValue());
        overlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                new PermissionOrRefreshAction(activity, activity, overlayState, 0).invoke(checked);
                // Without the permission the switch stays off until the user grants it.
                button.setChecked((Boolean) overlayState.getValue());
            }
        });
        // Kept so the update callback can reach the switch on later state changes.
        overlaySwitch = overlay;
        root.addView(overlay);

        Button run = new Button(ctx);
        run.setText(R.string.autotest_run_selected);
        run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.runSelectedCases();
            }
        });
        root.addView(run);
        return root;
    }
}
