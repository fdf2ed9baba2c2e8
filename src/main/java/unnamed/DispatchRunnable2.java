/*
 * Packs many small jobs into one Runnable: the action number picks a case in run, which casts
 * target and payload to the types that case expects, so a mismatched action and argument pair
 * fails with a ClassCastException. Most cases push a finished result into views, lists or
 * callbacks. Cases 9 and 22 do blocking work (a content provider query, a synchronous Glide load)
 * and then post a DispatchRunnable3 to the main looper to deliver the result. Cases 6 and 7 keep
 * FavoriteStore's favorite table and its in-memory entry list in step. Any action number without
 * its own case is handled as a theme list refresh.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.iconlib.edit.studio.MainActivity;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.ThemeLatestView;
import com.lib.request.Request;
import com.midelor.freestyle.FreeStyleSettingActivity;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.LauncherProvider;
import com.torrovex.launcher.ShortcutInfo;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.widget.custom.ParallaxWeatherWidgetBottomDialogFragment;
import com.torrovex.launcher.widget.custom.ParallaxWeatherWidgetBottomDialogFragment$ThemeSpacingDecoration;
import com.weather.widget.LiuDigtalClock;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the case in run; each case fixes which types target and payload must have.
     */
    public final int action;
    /**
     * Receiver of the action, cast to a different type in each case.
     */
    public final Object target;
    /**
     * Argument of the action (a list, bitmap, view, bundle and so on), cast to a different type in
     * each case.
     */
    public final Object payload;

    public DispatchRunnable2(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Handles action 7, where payload is a list of package names. For each name, rows with that
     * package are deleted from the favorite table, and any error is ignored so that the in-memory
     * removal still happens. Matching entries are then removed from the shared list. Listeners are
     * notified once, after all names are done, and each one is cast to AllAppsContainerView.
     */
    private void updateFavoritesAndRecent() {
        FavoriteStore favoriteStore = (FavoriteStore) this.target;
        Iterator it = ((ArrayList) this.payload).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            try {
                ((FavoriteDbHelper) favoriteStore.dbHelper).getWritableDatabase().delete("favorite", "package=?", new String[]{str});
            } catch (Exception unused) {
            }
            synchronized (favoriteStore.entries) {
                // Walking from the end keeps the remaining indices valid as entries are removed,
                // so adjacent matches are not skipped.
                for (int size = ((ArrayList) favoriteStore.entries).size() - 1; size >= 0; size--) {
                    FavoriteEntry favoriteEntry = (FavoriteEntry) ((ArrayList) favoriteStore.entries).get(size);
                    if (TextUtils.equals(str, favoriteEntry.packageName)) {
                        ((ArrayList) favoriteStore.entries).remove(favoriteEntry);
                    }
                }
            }
        }
        // Both callbacks run on every listener, and they run outside the entry-list lock.
        for (FavoriteChangeListener listener : (ArrayList<FavoriteChangeListener>) favoriteStore.listeners) {
            AllAppsContainerView allAppsContainerView = (AllAppsContainerView) listener;
            allAppsContainerView.onRecentChange();
            allAppsContainerView.onAppInstallChange();
        }
    }

    /**
     * Handles action 8: swaps the payload into the activity's item list under that list's lock,
     * and redraws only when a RecyclerView with an adapter exists. It then changes the loading
     * view's visibility and calls onDataLoaded.
     */
    private void refreshFreeStyleList() {
        FreeStyleLoadTask loadTask = (FreeStyleLoadTask) this.target;
        ArrayList items = (ArrayList) this.payload;
        // The clear and the addAll happen under one lock, so any code holding the same lock never
        // sees the list between the two steps.
        synchronized (((FreeStyleSettingActivity) loadTask.activity).items) {
            ((FreeStyleSettingActivity) loadTask.activity).items.clear();
            ((FreeStyleSettingActivity) loadTask.activity).items.addAll(items);
            if (((FreeStyleSettingActivity) loadTask.activity).recyclerView != null && ((FreeStyleSettingActivity) loadTask.activity).recyclerView.getAdapter() != null) {
                ((FreeStyleSettingActivity) loadTask.activity).recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        ((FreeStyleSettingActivity) loadTask.activity).loadingView.setVisibility(8);
        ((FreeStyleSettingActivity) loadTask.activity).onDataLoaded();
    }

    /**
     * Runs the selected case on whatever thread executes this Runnable. Cases 9 and 22 block until
     * their work finishes and hand the results back by posting to the main looper.
     */
    @Override // java.lang.Runnable
    public final void run() {
          switch (this.action) {
            // Refreshes the most-used apps first, then installs the payload list as the predicted
            // apps.
            case 0:
                 {
                    AllAppsContainerView allAppsContainerView = (AllAppsContainerView) this.target;
                    ArrayList apps = (ArrayList) this.payload;
                    boolean z = AllAppsContainerView.mIsHorizontalDrawer;
                    allAppsContainerView.updateMostApps();
                    allAppsContainerView.mApps.setPredictedApps(apps);
                    boolean z2 = AllAppsContainerView.mIsHorizontalDrawer;
                }
                break;
            case 1:
                ((BitmapCallback) this.target).onBitmapLoaded((Bitmap) this.payload);
                break;
            case 2:
                ImageView imageView2 = (ImageView) this.target;
                int i = ComposeWidgetView.INITIAL_VALUE;
                imageView2.setImageBitmap((Bitmap) this.payload);
                break;
            // Takes the first background bitmap from the widget, if there is one. A
            // ShapeableImageView gets it as its background and any other ImageView as its image;
            // with no bitmap the view is left unchanged.
            case 3:
                 {
                    ComposeWidgetView composeWidgetView = (ComposeWidgetView) this.target;
                    ImageView imageView3 = (ImageView) this.payload;
                    SharedValue sharedValue = SharedValues.DEFAULT;
                    Bitmap bitmap2 = (Bitmap) ListUtils.firstOrNull(composeWidgetView.getChangeBgs());
                    if (bitmap2 != null) {
                        if (imageView3 instanceof ShapeableImageView) {
                            ((ShapeableImageView) imageView3).setBackground(new BitmapDrawable(bitmap2));
                        } else {
                            imageView3.setImageBitmap(bitmap2);
                        }
                    }
                }
                break;
            // Shows an invalid-date error on the input layout in three lines: the invalid-format
            // message, the expected pattern from payload, and today's date formatted as an
            // example. It then calls onInvalidDate.
            case 4:
                 {
                    DateFormatWatcher formatWatcher = (DateFormatWatcher) this.target;
                    String str = (String) this.payload;
                    TextInputLayout textInputLayout = formatWatcher.textInputLayout;
                    DateFormat dateFormat = formatWatcher.dateFormat;
                    Context context = textInputLayout.getContext();
                    String string = context.getString(R.string.mtrl_picker_invalid_format);
                    String string2 = context.getString(R.string.mtrl_picker_invalid_format_use);
                    String string3 = context.getString(R.string.mtrl_picker_invalid_format_example);
                    StringBuilder sb = new StringBuilder();
                    sb.append(string);
                    sb.append("\n");
                    // Spaces become no-break spaces so that the pattern is not split across lines
                    // when the error text wraps.
                    sb.append(String.format(string2, str.replace(' ', '\u00a0')));
                    sb.append("\n");
                    // The example is today's date from DateUtil, formatted with the watcher's own
                    // DateFormat, again with no-break spaces.
                    sb.append(String.format(string3, dateFormat.format(new Date(DateUtil.todayCalendar().getTimeInMillis())).replace(' ', '\u00a0')));
                    textInputLayout.setError(sb.toString());
                    formatWatcher.onInvalidDate();
                }
                break;
            case 5:
                ((ImagePreviewCallback) this.target).onBitmapReady((Bitmap) this.payload);
                break;
            // Records one launch of the component in payload. A first launch inserts a row and
            // adds a new in-memory entry with count 1. A later launch bumps the count, for example
            // from 3 to 4, in both the entry and its row, which is matched by _id. Either way,
            // installed becomes 1 and lastAccess becomes the current time.
            case 6:
                FavoriteStore favoriteStore = (FavoriteStore) this.target;
                ComponentName componentName = (ComponentName) this.payload;
                FavoriteDbHelper favoriteDbHelper = ((FavoriteDbHelper) favoriteStore.dbHelper);
                int i2 = 1;
                try {
                    FavoriteEntry existing = favoriteStore.findEntry(componentName);
                    ContentValues contentValues = new ContentValues();
                    if (existing == null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        contentValues.put("componentname", componentName.flattenToString());
                        contentValues.put("package", componentName.getPackageName());
                        contentValues.put("installed", i2);
                        contentValues.put("count", i2);
                        contentValues.put("lastAccess", Long.valueOf(currentTimeMillis));
                        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that
                        // value is narrowed to int and becomes the entry's id.
                        long insert = favoriteDbHelper.getWritableDatabase().insert("favorite", null, contentValues);
                        FavoriteEntry favoriteEntry = new FavoriteEntry(componentName);
                        favoriteEntry.id = (int) insert;
                        favoriteEntry.packageName = componentName.getPackageName();
                        favoriteEntry.count = 1;
                        favoriteEntry.installed = 1;
                        favoriteEntry.lastAccess = currentTimeMillis;
                        ((ArrayList) favoriteStore.entries).add(favoriteEntry);
                    } else {
                        existing.installed = 1;
                        int i3 = existing.count + 1;
                        existing.count = i3;
                        contentValues.put("installed", Integer.valueOf(i2));
                        contentValues.put("count", Integer.valueOf(i3));
                        contentValues.put("lastAccess", Long.valueOf(System.currentTimeMillis()));
                        favoriteDbHelper.getWritableDatabase().update("favorite", contentValues, "_id=?", new String[]{"" + existing.id});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Database errors above are only printed, so this follow-up ThemeTaskRunnable
                // (action 9 on the store) is queued whether or not the write succeeded.
                PreferenceHelper.execute(new ThemeTaskRunnable(9, favoriteStore), null);
                break;
            case 7:
                 {
                    updateFavoritesAndRecent();
                }
                break;
            case 8:
                 {
                    refreshFreeStyleList();
                }
                break;
            // Reloads icon decorator names from the provider on the current thread, then posts the
            // result to the main thread as DispatchRunnable3 action 14. With no authority, null is
            // posted and the stored list is untouched. With an authority, the list is cleared
            // first, so a failed or empty query posts an empty list.
            case 9:
                 {
                    HotSiteClickListener hotSiteClickListener = (HotSiteClickListener) this.target;
                    ValueContext valueContext = (ValueContext) this.payload;
                    IconDecoratorSource decoratorSource = hotSiteClickListener.decoratorSource;
                    ArrayList arrayList = (ArrayList) decoratorSource.decoratorNames;
                    DecoratorProviderInfo providerInfo = (DecoratorProviderInfo) decoratorSource.providerInfo;
                    ArrayList list = null;
                    if (providerInfo.authority != null) {
                        arrayList.clear();
                        try {
                            Cursor query = ((Context) decoratorSource.context).getContentResolver().query(providerInfo.buildUri("icon_decorator_name"), null, null, null, null);
                            if (query != null && query.getCount() > 0) {
                                query.moveToFirst();
                                // Only the first column of the first row is read and handed to
                                // parseNames.
                                arrayList.addAll(IconDecoratorSource.parseNames(query.getString(0)));
                            }
                        } catch (Exception unused) {
                        }
                        list = arrayList;
                    }
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(14, valueContext, list));
                }
                break;
            case 10:
                ((IconOptionsCallback) this.target).onOptionsLoaded((ArrayList) this.payload);
                break;
            // Loads icon options for the current icon pack. A pack name equal to the literal "s_s"
            // uses the built-in defaults. Other names go through an asynchronous request whose
            // handler delivers to the callback. Any exception along the way falls back to the
            // defaults.
            case 11:
                 {
                    IconPackManager iconPackManager = (IconPackManager) this.target;
                    IconOptionsCallback iconOptionsCallback = (IconOptionsCallback) this.payload;
                    iconPackManager.getClass();
                    try {
                        ObjectPools.pool.tag("IconPackManager");
                        IconOptionsCallback.setIconPack(IconPackManager.iconPackName);
                        if (TextUtils.equals(IconPackManager.iconPackName, "s_s")) {
                            iconPackManager.loadDefaultOptions(iconOptionsCallback);
                        } else {
                            HashMap requestCache = Request.requestCache;
                            Request.Companion.requestOptions(iconPackManager.context, IconPackManager.iconPackName, new IconOptionsResponseHandler(iconPackManager, iconOptionsCallback));
                        }
                    } catch (Exception e) {
                        Log.e("IconPackManager", "Error fetching options", e);
                        iconPackManager.loadDefaultOptions(iconOptionsCallback);
                    }
                }
                break;
            case 12:
                 {
                    // Tells the scheduler the job is done; false means it is not rescheduled.
                    JobService jobService = (JobInfoSchedulerService) this.target;
                    JobParameters jobParameters = (JobParameters) this.payload;
                    jobService.jobFinished(jobParameters, false);
                }
                break;
            case 13:
                ((BubbleTextView) this.target).applyFromShortcutInfo((ShortcutInfo) this.payload, true);
                break;
            case 14:
                // Fills the launcher provider from assets, with the context as target and the
                // AssetManager as payload.
                LauncherProvider.initFromAssets((Context) this.target, (AssetManager) this.payload);
                break;
            // Picks the clock text colour from the first colour sample: a sample that is not dark
            // gives the clock's light colour, a dark one gives its dark colour, and a null sample
            // leaves the colour as it is.
            case 15:
                 {
                    ThemeErrorCallback themeErrorCallback = (ThemeErrorCallback) this.target;
                    ColorSample[] colorSamples = (ColorSample[]) this.payload;
                    if (colorSamples[0] != null) {
                        if (!ColorAnalyzer.getInstance().isDark(colorSamples[0])) {
                            LiuDigtalClock liuDigtalClock = ((DigitalClockController) themeErrorCallback.owner).clock;
                            liuDigtalClock.updateTextColor(liuDigtalClock.mLightColor);
                        } else {
                            LiuDigtalClock liuDigtalClock2 = ((DigitalClockController) themeErrorCallback.owner).clock;
                            liuDigtalClock2.updateTextColor(liuDigtalClock2.mDarkColor);
                        }
                    }
                }
                break;
            // Actions 16 and 17 show toasts: 16 names what was created, and 17 shows the failure
            // exception's message. The two use different durations.
            case 16:
                Context context = (Context) this.target;
                String str = (String) this.payload;
                int state = MainActivity.DEFAULT_STATE;
                Toast.makeText(context, "已创建 " + str, 0).show();
                break;
            case 17:
                Toast.makeText((MainActivity) this.target, "创建失败：" + ((Exception) this.payload).getMessage(), 1).show();
                break;
            case 18:
                MineThemeView.setThemeList((MineThemeView) this.target, (ArrayList) this.payload);
                break;
            // Adds a spacing decoration built from the fragment to the RecyclerView.
            case 19:
                 {
                    RecyclerView recyclerView = (RecyclerView) this.target;
                    ParallaxWeatherWidgetBottomDialogFragment parallaxWeatherWidgetBottomDialogFragment = (ParallaxWeatherWidgetBottomDialogFragment) this.payload;
                    recyclerView.addItemDecoration(new ParallaxWeatherWidgetBottomDialogFragment$ThemeSpacingDecoration(parallaxWeatherWidgetBottomDialogFragment));
                }
                break;
            // Finishes a pending bind once a callback bundle arrives. The pending flag is cleared
            // first, even when the bundle or handler is null. Otherwise the callback Message is
            // stored, the view registered under viewKey is bound if it is still present, and
            // finish runs when shouldFinish is set.
            case 20:
                 {
                    CallbackBundleHandler bundleHandler = (CallbackBundleHandler) this.target;
                    Bundle bundle = (Bundle) this.payload;
                    MessageViewBinder viewBinder = (MessageViewBinder) bundleHandler.binder;
                    viewBinder.pending.set(false);
                    if (bundle != null && viewBinder.handler != null) {
                        viewBinder.callbackMessage = (Message) bundle.getParcelable("callback");
                        View view = (View) MessageViewBinder.VIEWS.get(viewBinder.viewKey);
                        if (view != null) {
                            viewBinder.bindView(view);
                        }
                        if (viewBinder.shouldFinish) {
                            viewBinder.finish();
                        }
                    }
                }
                break;
            // Applies the drawable by view type: an ImageView gets it as its image, a TextView as
            // its top compound drawable, and any other view as its background. Each branch
            // returns, so there is no break.
            case 21:
                 {
                    View view2 = (View) this.target;
                    Drawable drawable = (Drawable) this.payload;
                    if (view2 instanceof ImageView) {
                        ((ImageView) view2).setImageDrawable(drawable);
                        return;
                    } else if (view2 instanceof TextView) {
                        TextView textView = (TextView) view2;
                        // Slot 1 of getCompoundDrawables is the top; slots 0, 2 and 3 pass the
                        // current left, right and bottom drawables back unchanged.
                        textView.setCompoundDrawablesWithIntrinsicBounds(textView.getCompoundDrawables()[0], drawable, textView.getCompoundDrawables()[2], textView.getCompoundDrawables()[3]);
                        return;
                    } else {
                        view2.setBackgroundDrawable(drawable);
                        return;
                    }
                }

            // Makes sure a URL preview has its bitmap, then posts the preview size to the main
            // thread as DispatchRunnable3 action 22 for the point callback. The load runs only for
            // a UrlWallpaperPreview whose bitmap is still null.
            case 22:
                WallpaperPreview wallpaperPreview = (WallpaperPreview) this.target;
                PointListener pointCallback = (PointListener) this.payload;
                if (wallpaperPreview instanceof UrlWallpaperPreview) {
                    UrlWallpaperPreview urlPreview = (UrlWallpaperPreview) wallpaperPreview;
                    if (urlPreview.bitmap == null) {
                        try {
                            // The Glide request uses a 30000 ms HTTP timeout and, as its error
                            // path, the preview's fallback request with a ColorDrawable
                            // placeholder.
                            RequestBuilder<Bitmap> bitmapRequest = Glide.with(urlPreview.context).applyDefaultRequestOptions((RequestOptions) new RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, 30000)).asBitmap().load(urlPreview.url).error(urlPreview.fallbackRequest.placeholder(new ColorDrawable(-1)));
                            bitmapRequest.getClass();
                            FutureTarget<Bitmap> bitmapFuture = bitmapRequest.submit();
                            // get blocks until Glide finishes. A failure is printed and leaves
                            // bitmap null, and the size is still posted below.
                            urlPreview.bitmap = (Bitmap) bitmapFuture.get();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                Point point = wallpaperPreview.getSize();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(22, pointCallback, point));
                break;
            // Any other action number: replaces the theme view's data list with payload under the
            // list's lock. The loading view's visibility changes only when the new list is
            // non-empty, and the adapter is refreshed if one exists.
            default:
                 {
                    ThemeErrorCallback themeErrorCallback2 = (ThemeErrorCallback) this.target;
                    ArrayList arrayList2 = (ArrayList) this.payload;
                    synchronized (((ThemeLatestView) themeErrorCallback2.owner).dataList) {
                        ((ThemeLatestView) themeErrorCallback2.owner).dataList.clear();
                        ((ThemeLatestView) themeErrorCallback2.owner).dataList.addAll(arrayList2);
                    }
                    ((ThemeLatestView) themeErrorCallback2.owner).dataList.size();
                    View view3 = ((ThemeLatestView) themeErrorCallback2.owner).loadingView;
                    if (view3 != null && !((ThemeLatestView) themeErrorCallback2.owner).dataList.isEmpty()) {
                        ((ThemeLatestView) themeErrorCallback2.owner).loadingView.setVisibility(8);
                    }
                    RecyclerView.Adapter adapter = ((ThemeLatestView) themeErrorCallback2.owner).adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
        }
    }
}
