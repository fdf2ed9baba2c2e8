/*
 * Runs one of many small deferred actions against a single target object, chosen by an integer
 * type code fixed at construction, so an instance always performs the same action each time run()
 * is called. Most cases are brief UI steps, such as showing a view, opening the keyboard, starting
 * an animation or navigating to another activity. A few do heavier work: loading favorites from a
 * database, writing an icon-mask setting through a content provider, and turning a theme
 * configuration JSON into theme beans. Codes 0 to 25 each have their own case, and any other code
 * sends the target into a task queue. The target must have the type its case casts to, or run()
 * throws ClassCastException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ComputableLiveData;

import com.android.customization.model.color.ColorUpdateTask;
import com.android.customization.model.mask.IconMaskOption;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.TextInputLayout;
import com.welrovan.dailywallpaper.DailyWallpaperActivity;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.theme.ThemeUrlHelper;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.ThemeStoreSplashActivity;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.midelor.util.TimeTickUtil$TimeChangeReceiver;
import com.torrovex.ad.billing.PrimeActivityNew;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.graphics.PreviewSurfaceRenderer;
import com.torrovex.launcher.util.WallpaperOffsetInterpolator;
import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;

import java.io.File;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a type code with a target so that one Runnable class can carry many unrelated actions. No
 * state is shared between instances, and run() reads only the two final fields plus whatever the
 * target exposes.
 */
public final class ThemeTaskRunnable implements Runnable {

    /**
     * Selects the case in run(). Values 0 to 25 each select one action, and every other value
     * takes the default branch.
     */
    public final int type;
    /**
     * Object the chosen action works on. Its runtime type must match the cast in the case picked
     * by type, because no case checks it first.
     */
    public final Object target;

    /**
     * Stores both values unchecked. A mismatch between type and target shows up only later, as a
     * ClassCastException inside run().
     */
    public ThemeTaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Both fields are copied to locals once, and every case casts obj to the type it needs.
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ComposeHostView) obj).hoverExitReceived = false;
                MotionEvent motionEvent = ((ComposeHostView) obj).previousMotionEvent;
                // getClass() is used only as a null check, so a missing stored event fails here
                // with NullPointerException instead of later.
                motionEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT. The stored event is resent only if it is
                // still that exit event, and any other action means the pending exit was
                // overwritten, which is reported as a failed state check.
                if (motionEvent.getActionMasked() == 10) {
                    ((ComposeHostView) obj).sendMotionEvent(motionEvent);
                    return;
                } else {
                    StateChecks.fail("The ACTION_HOVER_EXIT event was not cleared.");
                    return;
                }
            case 1:
                ComposeAccessibilityDelegate accessibilityDelegate = (ComposeAccessibilityDelegate) obj;
                // Layout is measured first so the semantics check that follows sees the current
                // positions and sizes. Each trace section is closed in a finally block so the
                // sections stay balanced even when a step throws.
                Trace.beginSection("measureAndLayout");
                try {
                    accessibilityDelegate.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    accessibilityDelegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The in-progress flag is cleared only after both steps complete. If either one
                // throws, it stays set.
                accessibilityDelegate.checkingForSemanticsChanges = false;
                return;
            case 2:
                BubbleTextView bubbleTextView = (BubbleTextView) obj;
                // Runs the text view's own posted task through its static helper, and this
                // runnable adds nothing around it.
                BubbleTextView.runPostedTask(bubbleTextView);
                return;
            case 3:
                TargetHolder holder = (TargetHolder) obj;
                // The holder wraps a ColorUpdateTask in its target field, and that task is
                // executed directly on the thread running this runnable.
                ColorUpdateTask.execute((ColorUpdateTask) holder.target);
                return;
            case 4:
                ComputableLiveData computableLiveData = (ComputableLiveData) obj;
                // Forwards to the live data's refresh runnable, so the recompute happens on
                // whatever thread runs this task.
                computableLiveData.refreshRunnable.run();
                return;
            case 5:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) obj;
                // The delayed show: the bar becomes visible (its pending-show and dismissed flags
                // are private to the bar).
                contentLoadingProgressBar.setVisibility(0);
                return;
            case 6:
                // The activity is reached through the holder's delegate field, and the case resets
                // the refresh UI after a successful refresh.
                DailyWallpaperActivity dailyWallpaperActivity = (DailyWallpaperActivity) ((DelegatingHolder2) obj).delegate;
                // Clearing the refreshing flag first lets a new refresh start once this completion
                // has run.
                dailyWallpaperActivity.refreshing = false;
                dailyWallpaperActivity.refreshProgress.setVisibility(View.INVISIBLE);
                dailyWallpaperActivity.refreshImage.setVisibility(View.VISIBLE);
                // The success toast is shown unconditionally, because this case is only the
                // completion path.
                Toast.makeText(dailyWallpaperActivity, R.string.dw_refresh_success, Toast.LENGTH_SHORT).show();
                return;
            case 7:
                // Passes the view list stored as target, together with the constant 4, to the
                // transition helper.
                TransitionUtils.setViewVisibility(4, (ArrayList) obj);
                return;
            case 8:
                TransitionEffects controller = (TransitionEffects) obj;
                // 2 is Log.VERBOSE, so the completion message is written only when verbose logging
                // is enabled for the "FragmentManager" tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                // Every recorded effect is completed with the same controller, in list order.
                for (EffectInfo info : (ArrayList<EffectInfo>) controller.effects) {
                    info.effect.complete(controller);
                }
                return;
            case 9:
                // Reloads the favorites table into the store's in-memory list, then tells
                // listeners. If the query fails, the list is still cleared and listeners are still
                // notified, which leaves them with an empty list.
                FavoriteStore favoriteStore = (FavoriteStore) obj;

                Cursor background = null;
                try {
                    // All columns and all rows of the "favorite" table are read with no filter or
                    // ordering, so rows arrive in the order SQLite returns them.
                    background = ((FavoriteDbHelper) favoriteStore.dbHelper).getReadableDatabase().query("favorite", null, null, null, null, null, null);
                } catch (Exception e) {
                    // Any query failure is printed and swallowed, and background stays null.
                    e.printStackTrace();
                }

                // The list is cleared and refilled while its own monitor is held, so other code
                // that synchronizes on it never sees a half-loaded list.
                synchronized ((ArrayList) favoriteStore.entries) {
                    ((ArrayList) favoriteStore.entries).clear();
                    if (background != null && background.moveToFirst()) {
                        do {
                            // Column indices are looked up on every row. A missing column gives
                            // -1, and the cursor read that follows then fails.
                            int idIdx = background.getColumnIndex("_id");
                            int componentNameIdx = background.getColumnIndex("componentname");
                            int packageNameIdx = background.getColumnIndex("package");
                            int installedIdx = background.getColumnIndex("installed");
                            int countIdx = background.getColumnIndex("count");
                            int lastAccessIdx = background.getColumnIndex("lastAccess");
                            String componentName = background.getString(componentNameIdx);
                            ComponentName unflattenFromString = ComponentName.unflattenFromString(componentName);
                            // Rows whose stored component string cannot be parsed by
                            // unflattenFromString are skipped without notice, so the list can be
                            // shorter than the table.
                            if (unflattenFromString != null) {
                                FavoriteEntry appInfo = new FavoriteEntry(unflattenFromString);
                                appInfo.id = background.getInt(idIdx);
                                appInfo.componentName = ComponentName.unflattenFromString(componentName);
                                appInfo.packageName = background.getString(packageNameIdx);
                                appInfo.count = background.getInt(countIdx);
                                appInfo.installed = background.getLong(installedIdx);
                                appInfo.lastAccess = background.getLong(lastAccessIdx);
                                ((ArrayList) favoriteStore.entries).add(appInfo);
                            }
                        } while (background.moveToNext());
                    }
                    // The cursor is closed inside the lock, and close failures are ignored so they
                    // cannot stop listener notification.
                    if (background != null) {
                        try {
                            background.close();
                        } catch (Exception ignored) {
                        }
                    }
                }

                // Listeners are notified after the lock is released. Each one must be an
                // AllAppsContainerView, and it receives both a recent-change and an
                // app-install-change call.
                for (FavoriteChangeListener led : (ArrayList<FavoriteChangeListener>) favoriteStore.listeners) {
                    AllAppsContainerView containerView = (AllAppsContainerView) led;
                    containerView.onRecentChange();
                    containerView.onAppInstallChange();
                }
                return;
            case 10:
                // Any element in errors is treated as an error: the first one is turned into an
                // exception and thrown, so this only returns normally when errors is empty.
                Iterator it2 = ((PendingErrors) obj).errors.iterator();
                // Checking hasNext keeps the empty case a normal return, so only a non-empty error
                // collection throws.
                if (it2.hasNext()) {
                    throw ExceptionHelper.fromNext(it2);
                }
                return;
            case 11:
                ((PreviewSurfaceRenderer) obj).destroy();
                return;
            case 12:
                // Writes the first icon-mask option to the customization provider. An empty
                // options list makes get(0) throw IndexOutOfBoundsException.
                IconMaskController maskController = (IconMaskController) obj;
                IconMaskRepository repository = maskController.repository;
                IconMaskOption option = (IconMaskOption) maskController.options.get(0);
                // The callback is built before the write but invoked only when the update
                // succeeds.
                TypedCallback callback = new TypedCallback(29, maskController);
                CustomizationProviderClient config = repository.provider;
                String iconMaskName = option.iconMaskName;
                float scale = option.scale;
                float offsetX = option.offsetX;
                float offsetY = option.offsetY;
                ContentValues contentValues = new ContentValues();
                // Name, scale and both offsets are packed into one JSON object, and that object is
                // then stored as a string under the single "name" column.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("mask_name", iconMaskName);
                    jSONObject.put("mask_scale", scale);
                    jSONObject.put("mask_offsetX", offsetX);
                    jSONObject.put("mask_offsetY", offsetY);
                } catch (JSONException e2) {
                    // A JSON failure is reported and ends the case before any provider update, so
                    // the callback is not called.
                    ExceptionUtil.report(e2);
                    return;
                }
                contentValues.put("name", jSONObject.toString());
                // Success means exactly one row updated. Zero or several rows return silently
                // without the callback.
                if (config.context.getContentResolver().update(config.uriHelper.buildUri("icon_mask_name"), contentValues, null, null) == 1) {
                    callback.onSuccess();
                    return;
                } else {
                    return;
                }
            case 13:
                // Builds the list of locally installed themes from the stored config JSON and
                // posts it to the view. Entries from "layer_themes" are read first, then those
                // from "themes", and the combined list is sorted before posting.
                MineThemeView mineThemeView = (MineThemeView) obj;
                int themeViewValue = MineThemeView.defaultValue;

                ArrayList allThemeList = new ArrayList<>();
                JSONObject jSONObject2 = null;
                try {
                    String configJson = ThemeConfigService.getConfigJson();
                    // A missing or unparsable config leaves jSONObject2 null, which skips all
                    // parsing and posts nothing.
                    jSONObject2 = new JSONObject(configJson);
                } catch (Exception e) {
                }

                if (jSONObject2 != null) {
                    try {
                        JSONArray layerArray = jSONObject2.optJSONArray("layer_themes");
                        if (layerArray != null) {
                            if (layerArray.length() > 0) {
                                for (int j = 0; j < layerArray.length(); j++) {
                                    // Each entry's optional arrays are read defensively, but an
                                    // entry that is not an object gives null here. The resulting
                                    // exception is caught by the outer handler, which stops all
                                    // further parsing.
                                    JSONObject layerObj = layerArray.optJSONObject(j);

                                    ThemeBean themeBean = new ThemeBean();
                                    ArrayList oneList = themeBean.tallPreviewList;
                                    themeBean.themeName = layerObj.optString("theme_name");
                                    themeBean.themePath = ListFactory.themeDir;
                                    themeBean.themeId = layerObj.optInt("theme_id");
                                    themeBean.themeLike = layerObj.optInt("theme_like");

                                    themeBean.previewList.clear();
                                    JSONArray previewArray = layerObj.optJSONArray("theme_preview");
                                    if (previewArray != null) {
                                        for (int i3 = 0; i3 < previewArray.length(); i3++) {
                                            String preview = previewArray.getString(i3);
                                            int marker = ThemeUrlHelper.marker;
                                            // Each preview URL is percent-encoded while the
                                            // characters in the allowed set are kept, so slashes,
                                            // colons, query separators and existing percent
                                            // escapes survive unchanged.
                                            String encode = Uri.encode(preview, "-![.:/,%?&=]");
                                            themeBean.previewList.add(encode);
                                        }
                                    }

                                    JSONArray preview2Array = layerObj.optJSONArray("theme_preview_9-19");
                                    if (preview2Array != null) {
                                        // The tall preview list is cleared only when the entry
                                        // provides the "theme_preview_9-19" array.
                                        oneList.clear();
                                        for (int i4 = 0; i4 < preview2Array.length(); i4++) {
                                            String preview2 = preview2Array.optString(i4);
                                            int marker = ThemeUrlHelper.marker;
                                            String encode2 = Uri.encode(preview2, "-![.:/,%?&=]");
                                            oneList.add(encode2);
                                        }
                                    }

                                    LogTree.DEFAULT.tag("测试");
                                    themeBean.previewList.size();
                                    LogCalls.debug();
                                    // Cover selection prefers the first tall preview. Otherwise it
                                    // takes the second normal preview when there are more than
                                    // two, else the first. For example, three previews [a, b, c]
                                    // with no tall list give b, while two previews [a, b] give a.
                                    if (CollectionUtil.isNotEmpty(oneList)) {
                                        themeBean.coverUrl = (String) oneList.get(0);
                                    } else if (themeBean.previewList != null) {
                                        int size = themeBean.previewList.size();
                                        ArrayList list = themeBean.previewList;
                                        if (size > 2) {
                                            themeBean.coverUrl = (String) list.get(1);
                                        } else if (!list.isEmpty()) {
                                            themeBean.coverUrl = (String) themeBean.previewList.get(0);
                                        }
                                    }

                                    themeBean.categoryNames.clear();
                                    JSONArray categoryArray = layerObj.optJSONArray("category_name");
                                    if (categoryArray != null) {
                                        for (int i5 = 0; i5 < categoryArray.length(); i5++) {
                                            themeBean.categoryNames.add(categoryArray.optString(i5));
                                        }
                                    }

                                    if (CollectionUtil.isNotEmpty(themeBean.categoryNames)) {
                                        // The first category becomes the primary categoryName, and
                                        // an empty category array leaves it unset.
                                        themeBean.categoryName = (String) themeBean.categoryNames.get(0);
                                    }

                                    String zipUrl = layerObj.optString("zip_url");
                                    int zipMarker =
                                            ThemeUrlHelper.marker;
                                    themeBean.zipUrl = Uri.encode(zipUrl, "-![.:/,%?&=]");
                                    // Every parsed bean is marked downloaded, but it is kept only
                                    // if its theme file is found on disk below.
                                    themeBean.downloaded = true;
                                    // packageName is the 19-character prefix "com.welrovan.theme."
                                    // plus the theme name, so substring(19) recovers the bare
                                    // theme name as the file name. A theme named "blue" looks for
                                    // "<themeDir>blue".
                                    themeBean.packageName = "com.welrovan.theme." + themeBean.themeName;
                                    // The applied state is checked against the full package name,
                                    // not the bare theme name.
                                    themeBean.applied =
                                            mineThemeView.checkIsApply(
                                                    themeBean.packageName);

                                    String fileName =
                                            themeBean.packageName.substring(
                                                    19);
                                    File file = new File(themeBean.themePath + fileName);
                                    // The theme directory from ListFactory is checked first, and
                                    // the file's modification time is recorded for the sort.
                                    if (file.exists()) {
                                        themeBean.lastModified = file.lastModified();
                                        allThemeList.add(themeBean);
                                    } else {
                                        try {
                                            // As a fallback, themePath is switched to ".ThemePlay"
                                            // on external storage. A bean found in neither place
                                            // is dropped, and the failed path on it is never used.
                                            themeBean.themePath =
                                                    Environment.getExternalStorageDirectory()
                                                                    .getAbsolutePath()
                                                            + "/.ThemePlay/";
                                            File file2 = new File(themeBean.themePath + fileName);
                                            if (file2.exists()) {
                                                themeBean.lastModified = file2.lastModified();
                                                allThemeList.add(themeBean);
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }

                        JSONArray jArray = jSONObject2.optJSONArray("themes");
                        if (jArray != null) {
                            for (int i6 = 0; i6 < jArray.length(); i6++) {
                                JSONObject jSONObject3 = jArray.optJSONObject(i6);

                                ThemeBean themeBean2 = new ThemeBean();
                                ArrayList twolist = themeBean2.tallPreviewList;
                                // theme_version defaults to 1 when absent, and only entries with
                                // version 2 or lower are read. Newer entries are skipped entirely.
                                int versioncode = jSONObject3.optInt("theme_version", 1);
                                String str2 =
                                        ThemeConfigService.configKey;
                                if (versioncode <= 2) {
                                    themeBean2.themeName = jSONObject3.optString("theme_name");
                                    themeBean2.themePath = ListFactory.themeDir;
                                    themeBean2.themeId = jSONObject3.optInt("theme_id");
                                    themeBean2.themeLike = jSONObject3.optInt("theme_like");

                                    themeBean2.previewList.clear();
                                    JSONArray previewArray2 = jSONObject3.optJSONArray("theme_preview");
                                    if (previewArray2 != null) {
                                        for (int i8 = 0; i8 < previewArray2.length(); i8++) {
                                            String preview3 = previewArray2.getString(i8);
                                            int marker = ThemeUrlHelper.marker;
                                            String encode3 =
                                                    Uri.encode(
                                                            preview3,
                                                            "-![.:/,%?&=]");
                                            themeBean2.previewList.add(encode3);
                                        }
                                    }

                                    JSONArray preview2Array2 = jSONObject3.optJSONArray("theme_preview_9-19");
                                    if (preview2Array2 != null) {
                                        for (int i9 = 0; i9 < preview2Array2.length(); i9++) {
                                            String preview4 = preview2Array2.optString(i9);
                                            int marker = ThemeUrlHelper.marker;
                                            String encode4 =
                                                    Uri.encode(
                                                            preview4,
                                                            "-![.:/,%?&=]");
                                            twolist.add(encode4);
                                        }
                                    }
                                    // Unlike the layer themes, the fallback cover here is always
                                    // the first normal preview, whatever the preview count.
                                    if (CollectionUtil.isNotEmpty(twolist)) {
                                        themeBean2.coverUrl = (String) twolist.get(0);
                                    } else if (CollectionUtil.isNotEmpty(themeBean2.previewList)) {
                                        themeBean2.coverUrl = (String) themeBean2.previewList.get(0);
                                    }

                                    themeBean2.categoryNames.clear();
                                    JSONArray categoryArray2 = jSONObject3.optJSONArray("category_name");
                                    if (categoryArray2 != null) {
                                        for (int i10 = 0; i10 < categoryArray2.length(); i10++) {
                                            themeBean2.categoryNames.add(categoryArray2.optString(i10));
                                        }
                                    }
                                    if (CollectionUtil.isNotEmpty(themeBean2.categoryNames)) {
                                        themeBean2.categoryName = (String) themeBean2.categoryNames.get(0);
                                    }

                                    // The zip URL is encoded with the same allowed set as the
                                    // previews, so an absent zip_url becomes an encoded empty
                                    // string.
                                    String zipUrl2 = jSONObject3.optString("zip_url");
                                    int zipMarker2 =
                                            ThemeUrlHelper.marker;
                                    themeBean2.zipUrl = Uri.encode(zipUrl2, "-![.:/,%?&=]");
                                    themeBean2.downloaded = true;
                                    themeBean2.packageName = "com.welrovan.theme." + themeBean2.themeName;
                                    themeBean2.applied =
                                            mineThemeView.checkIsApply(
                                                    themeBean2.packageName);

                                    String fileName2 =
                                            themeBean2.packageName.substring(
                                                    19);
                                    File file = new File(themeBean2.themePath + fileName2);
                                    // The same lookup order is used as for layer themes: the theme
                                    // directory first, then ".ThemePlay" on external storage.
                                    if (file.exists()) {
                                        themeBean2.lastModified = file.lastModified();
                                        allThemeList.add(themeBean2);
                                    } else {
                                        try {
                                            themeBean2.themePath =
                                                    Environment.getExternalStorageDirectory()
                                                                    .getAbsolutePath()
                                                            + "/.ThemePlay/";
                                            File file3 = new File(themeBean2.themePath + fileName2);
                                            if (file3.exists()) {
                                                themeBean2.lastModified = file3.lastModified();
                                                allThemeList.add(themeBean2);
                                            }
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                            }
                        }
                        // Sorting runs only when both arrays were processed without an exception.
                        // After a failure, the beans collected so far stay in unsorted order.
                        Collections.sort(
                                allThemeList,
                                new TypedComparator(6));
                    } catch (Exception e5) {
                        // Parsing errors are printed and swallowed, and whatever was collected
                        // before the failure is still eligible for posting.
                        e5.printStackTrace();
                    }
                }

                // An empty result posts nothing, so the view keeps its previous list.
                if (CollectionUtil.isNotEmpty(allThemeList)) {
                    synchronized (mineThemeView.themeList) {
                        // The list is handed to the view through post, so the view is updated on
                        // its UI thread. The lock on themeList is held only while posting, not
                        // while the posted runnable runs.
                        mineThemeView.post(
                                new DispatchRunnable2(
                                        18,
                                        mineThemeView,
                                        allThemeList));
                    }
                }
                return;
            case 14:
                PrimeActivityNew activity = (PrimeActivityNew) obj;
                int primeValue = PrimeActivityNew.DEFAULT_VALUE2;
                // A new adapter is created and set on every run, which replaces whatever adapter
                // the list had before.
                activity.getBinding().recyclerView.setAdapter(new PrimeAdapter(activity));
                return;
            case 15:
                RealtimeMemoryStore memoryStore = (RealtimeMemoryStore) obj;
                try {
                    // Closes the store's writer if one is open, then drops the reference so later
                    // code sees that no writer is open.
                    Writer writer = memoryStore.writer;
                    if (writer != null) {
                        writer.close();
                    }
                    // This assignment follows close, so when close throws, the field keeps the old
                    // writer and the error is only logged.
                    memoryStore.writer = null;
                } catch (Exception e) {
                    LogTree.DEFAULT.tag("RealtimeMemoryStore");
                    LogCalls.error();
                }
                return;
            case 16:
                DeferredUpdater.runUpdate((DeferredUpdater) obj);
                return;
            case 17:
                SearchView searchView = (SearchView) obj;
                // Focuses the search field and opens the soft keyboard for it.
                View view2 = searchView.getEditText();

                if (view2.requestFocus()) {
                    // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED. It is sent only when focus was
                    // actually granted.
                    view2.sendAccessibilityEvent(8);
                }
                // The window-insets controller path is tried first when the view is configured for
                // it, and a non-null controller returns early.
                if (searchView.isUseWindowInsetsController()) {
                    WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(view2);
                    if (insetsController != null) {
                        insetsController.show(WindowInsetsCompat.Type.ime());
                        return;
                    }
                }
                InputMethodManager inputMethodManager =
                        (InputMethodManager)
                                ContextHelper.getSystemService(view2.getContext(), InputMethodManager.class);
                // 1 is InputMethodManager.SHOW_IMPLICIT. This path runs when the insets controller
                // is disabled or unavailable, and it assumes the system service lookup returned
                // non-null.
                inputMethodManager.showSoftInput(view2, 1);
                return;
            case 18:
                RevealAnimationHelper animationHelper = (RevealAnimationHelper) obj;
                // The reveal animator set is built with true passed in, and its listener is
                // attached before start so that no callback is missed.
                AnimatorSet set = animationHelper.createAnimatorSet(true);
                set.addListener(new TypedAnimatorListener(animationHelper, 0));
                set.start();
                return;
            case 19:
                SidebarCallback sidebarCallback = (SidebarCallback) obj;
                // The sidebar view is reached through the callback's owner field and shown
                // directly.
                SidebarContainerView sidebarContainerView = (SidebarContainerView) sidebarCallback.owner;
                int sidebarValue = SidebarContainerView.defaultValue;
                sidebarContainerView.show();
                return;
            case 20:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                // Forces the text field to lay out again, and it assumes the layout already holds
                // an edit text.
                textInputLayout.getEditText().requestLayout();
                return;
            case 21:
                ThemeStoreSplashActivity themeStoreSplashActivity = (ThemeStoreSplashActivity) obj;
                int splashValue = ThemeStoreSplashActivity.defaultValue;
                // Forwards from the splash screen to the store tab host, carrying over the launch
                // extras so that the target sees the same arguments.
                Intent intent = new Intent(themeStoreSplashActivity, KKStoreTabHostActivity.class);
                if (themeStoreSplashActivity.getIntent() != null
                        && themeStoreSplashActivity.getIntent().getExtras() != null) {
                    Bundle extras = themeStoreSplashActivity.getIntent().getExtras();
                    // getClass() is a redundant non-null assertion here, because the extras were
                    // checked just before.
                    extras.getClass();
                    intent.putExtras(extras);
                }
                try {
                    themeStoreSplashActivity.startActivity(intent);
                } catch (Exception e) {
                }
                // Passing 0 for both animations replaces the transition with none, which avoids a
                // visible exit animation from the splash screen.
                themeStoreSplashActivity.overridePendingTransition(0, 0);
                themeStoreSplashActivity.finish();
                return;
            case 22:
                TimeTickListener dateCallback = (TimeTickListener) obj;
                int receiverValue = TimeTickUtil$TimeChangeReceiver.defaultValue;
                // Tells the listener that the date changed. No date value is passed, so listeners
                // read the current time themselves.
                dateCallback.onDateChange();
                return;
            case 23:
                ((Toolbar) obj).invalidateMenu();
                return;
            case 24:
                WallpaperOffsetInterpolator wallpaperOffsetInterpolator = (WallpaperOffsetInterpolator) obj;
                // Runs the interpolator's posted task through its static helper.
                WallpaperOffsetInterpolator.runPostedTask(wallpaperOffsetInterpolator);
                return;
            case 25:
                // Refreshes the fragment's wallpaper adapter through its static helper.
                WallpaperSelectFragment.refreshAdapter((WallpaperSelectFragment) obj);
                return;
            default:
                // Every unmatched type code lands here, so the target must be a QueuedRequest
                // whose queue field is a TaskQueue.
                QueuedRequest request = (QueuedRequest) obj;
                TaskQueue queue = (TaskQueue) request.queue;
                // The request is wrapped in a new task with code 15 and enqueued rather than run
                // here, so its work happens whenever the queue processes it.
                queue.enqueue(new TypedTask(15, request));
        }
    }
}
