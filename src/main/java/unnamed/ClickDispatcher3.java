/*
 * Routes a click to one of twenty branches, chosen by the integer kind and applied to the single
 * target object the dispatcher was built with, so one listener class serves dialogs, activities,
 * widget views and pickers. Both fields are fixed at construction. onClick casts target to the
 * type its kind expects, so a kind paired with a target of another type fails with a
 * ClassCastException only when the click arrives. Kinds 14 and 19 have their own constructors, and
 * the other kinds are set through the general one. Any kind outside 0 to 18, including 19, falls
 * to the settings handler in the default branch.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.da.config.activity.AppRecommendActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.Gson;
import com.torrovex.launcher.util.Themes;
import com.welrovan.oreo.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.sidebar.BubbleTextView;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.theme.ThemeSettings;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.midelor.freestyle.FreeStyleSettingActivity;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * Object the chosen branch works on; its runtime type must match what the branch for kind
     * casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in onClick and never changes after construction.
     */
    public final int kind;

    /**
     * Kind 19 has no case of its own, so this dispatcher always reaches the default branch; a null
     * host is rejected here with a NullPointerException rather than at click time.
     */
    public ClickDispatcher3(SettingsHost preferenceFragmentCompat) {
        super();
        this.kind = 19;
        Objects.requireNonNull(preferenceFragmentCompat);
        this.target = preferenceFragmentCompat;
    }

    /**
     * The caller must pair each kind with a target of the matching type; nothing is checked here,
     * so a wrong or null target only surfaces when a click arrives.
     */
    public ClickDispatcher3(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 14 and keeps only the row view as target.
     */
    public ClickDispatcher3(SliceRowView rowView, Button button) {
        super();
        this.kind = 14;
        this.target = rowView;
    }

    public final void onClick(View view) {
        Message message;
        switch (this.kind) {
            case 0 -> {
                CancelableDialog dialog = (CancelableDialog) this.target;
                // Cancels only when the dialog allows cancelling, is on screen and closes on
                // outside touches; otherwise the click is ignored.
                if (dialog.cancelable && dialog.isShowing() && dialog.shouldWindowCloseOnTouchOutside()) {
                    dialog.cancel();
                }
            }
            case 1 -> {
                AlertDialogHolder holder = (AlertDialogHolder) this.target;
                // Sends a copy of the stored message for whichever button was pressed, so the
                // stored message can be reused on later clicks; a button without a message, or any
                // other view, leaves message null and nothing is sent.
                if (view == holder.positiveButton && (message = holder.positiveMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == holder.negativeButton && (message = holder.negativeMessage) != null) {
                    message = Message.obtain(message);
                } else if (view == holder.neutralButton) {
                    Message neutralMessage = holder.neutralMessage;
                    message = neutralMessage != null ? Message.obtain(neutralMessage) : null;
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whichever view was clicked, a message with what 1 and the dialog interface is
                // sent to the holder's handler after any button message.
                holder.handler.obtainMessage(1, holder.dialogInterface).sendToTarget();
            }
            case 2 -> {
                AppRecommendActivity appRecommendActivity = (AppRecommendActivity) this.target;
                String packageName = appRecommendActivity.recommendInfo.packageName;
                // The market link is tried first, restricted to the store app's package, so the
                // details page opens in the store app when one can handle it.
                Intent intent = new Intent("android.intent.action.VIEW");
                StringBuilder marketUri = new StringBuilder();
                marketUri.append("market://details?id=");
                marketUri.append(packageName);
                intent.setData(Uri.parse(marketUri.toString()));
                intent.setPackage("com.android.vending");
                // resolveActivity returns null when no installed activity handles the restricted
                // intent, which skips straight to the web link below.
                ComponentName component = intent.resolveActivity(appRecommendActivity.getPackageManager());
                boolean started = false;
                boolean notStarted = false;
                if (component != null) {
                    intent.setComponent(component);
                    try {
                        appRecommendActivity.startActivity(intent);
                        started = true;
                    } catch (Exception e) {
                        // notStarted is always false, so a failed start leaves started false and
                        // the web link is tried.
                        started = notStarted;
                    }
                }
                // Clears the component and package so any app that handles the store's web page
                // can open it, started through the helper.
                if (!started) {
                    intent.setComponent((ComponentName) null);
                    StringBuilder webUri = new StringBuilder();
                    webUri.append("https://play.google.com/store/apps/details?id=");
                    webUri.append(packageName);
                    intent.setData(Uri.parse(webUri.toString()));
                    intent.setPackage((String) null);
                    AppUtils.startActivitySafely(appRecommendActivity, intent);
                }
                String clickedPackage = appRecommendActivity.recommendInfo.packageName;
                SharedPreferences preferences = appRecommendActivity.getSharedPreferences("mix_ad_pref", Context.MODE_PRIVATE);
                // The returned set must not be modified in place, so work on a copy
                Set<String> clickedPackages = new HashSet<>(preferences.getStringSet("pref_last_click_pkg", new HashSet<>()));
                clickedPackages.add(clickedPackage);
                // commit writes synchronously before the click is logged; clicking the same
                // package again leaves the set unchanged because duplicates are dropped.
                preferences.edit().putStringSet("pref_last_click_pkg", clickedPackages).commit();
                AppStatsTracker.logClick(appRecommendActivity.recommendInfo.packageName);
            }
            case 3 -> {
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.target;
                // Closes the picker with result code 0.
                choseAppsActivity.setResult(0);
                choseAppsActivity.finish();
            }
            case 4 -> {
                DialogLauncher dialogLauncher = (DialogLauncher) this.target;
                dialogLauncher.x();
            }
            case 5 -> {
                DownLoadButton downLoadButton = (DownLoadButton) this.target;
                // Does nothing when the button has no listener; the listener must be the download
                // activity or the cast fails.
                if (downLoadButton.downloadListener != null) {
                    int state = downLoadButton.state;
                    ThemeDownloadActivity themeDownloadActivity = (ThemeDownloadActivity) downLoadButton.downloadListener;
                    // The network is checked first for every state, so a click while offline only
                    // shows the error toast.
                    if (!NetworkUtils.isNetworkAvailable(themeDownloadActivity.getApplicationContext())) {
                        Toast toast = ToastUtils.makeText(themeDownloadActivity, R.string.network_error, 0);
                        toast.show();
                    } else if (state == 0) {
                        // A prime theme goes to the prime screen when the prime flag is unset or
                        // the user is not a prime user; only free themes and unlocked prime themes
                        // reach the download.
                        if (themeDownloadActivity.themeInfo.isPrime && !ThemeFlags.primeUnlocked) {
                            ThemeDownloadActivity.startPrimeActivity(themeDownloadActivity);
                        } else if (themeDownloadActivity.themeInfo.isPrime && !Themes.isPrimeUser(themeDownloadActivity)) {
                            ThemeDownloadActivity.startPrimeActivity(themeDownloadActivity);
                        } else {
                            // An empty download URL shows the same network error toast as a lost
                            // connection.
                            if (NetworkUtils.isNetworkAvailable(themeDownloadActivity.getApplicationContext()) && !TextUtils.isEmpty(themeDownloadActivity.themeInfo.downloadUrl)) {
                                // The activity's own button must still be in state 0, so a click
                                // after the download has begun starts no second one.
                                if (themeDownloadActivity.downloadButton.getState() == 0) {
                                    ThemeDownloadViewModel viewModel = themeDownloadActivity.viewModel;
                                    ThemeInfo theme = themeDownloadActivity.themeInfo;
                                    String downloadUrl = theme.downloadUrl;
                                    String downloadName = theme.downloadName;
                                    // These getClass calls throw a NullPointerException for a null
                                    // view model, URL or name before any coroutine is launched.
                                    viewModel.getClass();
                                    downloadUrl.getClass();
                                    downloadName.getClass();
                                    // The download runs as a coroutine in the view model's scope,
                                    // so it is cancelled when that view model is cleared.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeDownloadTask(viewModel, downloadUrl, downloadName, theme, null));
                                }
                            } else {
                                Toast toast = ToastUtils.makeText(themeDownloadActivity, R.string.network_error, 0);
                                toast.show();
                            }
                        }

                    } else if (state == 2) {
                        ThemeInfo theme = themeDownloadActivity.themeInfo;
                        // The applying flag lets this branch run once per theme; it is never
                        // cleared here, so later clicks are ignored.
                        if (!theme.applying) {
                            theme.applying = true;
                            // Both broadcasts are limited to this app's own package: the first
                            // carries the theme package for download and apply, the second carries
                            // file name, package and display name for the apply action.
                            Intent downloadIntent = new Intent("action_download_and_apply_theme");
                            downloadIntent.putExtra("extra_theme_package_name", themeDownloadActivity.themeInfo.packageName);
                            downloadIntent.setPackage(themeDownloadActivity.getPackageName());
                            themeDownloadActivity.sendBroadcast(downloadIntent);
                            // Progress dialog shown while the theme is applied; back and outside
                            // touches can cancel it.
                            themeDownloadActivity.applyDialog = new ThemeApplyDialog(themeDownloadActivity.mActivity, R.style.ThemeCustomDialog, R.layout.theme_download_dialog);
                            themeDownloadActivity.applyDialog.setProgressStyle(0);
                            themeDownloadActivity.applyDialog.setCancelable(true);
                            Window window = themeDownloadActivity.applyDialog.getWindow();
                            if (window != null) {
                                LayoutParams attributes = window.getAttributes();
                                attributes.gravity = Gravity.CENTER;
                            }
                            themeDownloadActivity.applyDialog.setCanceledOnTouchOutside(true);
                            themeDownloadActivity.applyDialog.show();
                            Intent applyIntent = new Intent(themeDownloadActivity.getPackageName() + ".ACTION_APPLY_THEME");
                            applyIntent.putExtra("EXTRA_THEME_FILE_NAME", themeDownloadActivity.themeInfo.themeName);
                            applyIntent.putExtra("EXTRA_THEME_PKG", themeDownloadActivity.themeInfo.packageName);
                            applyIntent.putExtra("EXTRA_THEME_NAME", themeDownloadActivity.themeInfo.themeName);
                            applyIntent.setPackage(themeDownloadActivity.getPackageName());
                            themeDownloadActivity.sendBroadcast(applyIntent);
                            ThemeInfo appliedTheme = themeDownloadActivity.themeInfo;
                            appliedTheme.getClass();
                            MutableLiveData appliedThemeData = ThemeLiveData.appliedTheme;
                            // postValue lets observers of the applied theme update from any
                            // thread.
                            appliedThemeData.postValue(appliedTheme);
                            MutableLiveData themeState = ThemeRepository.themeState;
                            ThemeRepository.applyTheme(themeDownloadActivity.mActivity, ListFactory.themeDir, themeDownloadActivity.themeInfo.themeName);
                            // Runs a follow-up action on the activity half a second later, posted
                            // through the download button's view.
                            themeDownloadActivity.downloadButton.postDelayed(new DelayedAction(21, themeDownloadActivity), 500L);
                            // The trimmed name keeps stray spaces out of the path: a theme named "
                            // Blue " is looked up as the theme folder plus Blue/wallpaper.jpg,
                            // then Blue/wallpaper.png. The jpg wins when both exist.
                            String themeName = themeDownloadActivity.themeInfo.themeName.trim();
                            String jpgPath = ListFactory.themeDir + themeName + "/wallpaper.jpg";
                            String pngPath = ListFactory.themeDir + themeName + "/wallpaper.png";
                            if (ListFactory.fileExists(jpgPath)) {
                                WallpaperLoadTask jpgTask = new WallpaperLoadTask();
                                // The task holds the activity only weakly, so a closed activity
                                // can still be collected while the wallpaper loads.
                                jpgTask.activityRef = new WeakReference<>(themeDownloadActivity);
                                jpgTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{jpgPath});
                            } else if (ListFactory.fileExists(pngPath)) {
                                WallpaperLoadTask pngTask = new WallpaperLoadTask();
                                pngTask.activityRef = new WeakReference<>(themeDownloadActivity);
                                pngTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{pngPath});
                            } else {
                                // With no wallpaper file there is nothing to load, so the apply
                                // dialog is dismissed at once.
                                themeDownloadActivity.dismissApplyDialog();
                            }
                        }
                    }
                }
            }
            case 6 -> {
                FreeStyleSettingActivity freeStyleSettingActivity = (FreeStyleSettingActivity) this.target;
                // Throws a NullPointerException before anything is saved if no config is set.
                freeStyleSettingActivity.config.getClass();
                // Only the ok button saves; any other view closes the screen without saving or
                // setting a result.
                if (view.getId() == R.id.ok) {
                    ConfigSource config = freeStyleSettingActivity.config;
                    // Style data is saved as JSON only when the config is a ConfigHolder with
                    // data; otherwise an empty string is saved in its place.
                    if (config instanceof ConfigHolder && ((ConfigHolder) config).data != null) {
                        ErrorReporter.saveStyleJson(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, (new Gson()).toJson(((ConfigHolder) freeStyleSettingActivity.config).data));
                    } else {
                        ErrorReporter.saveStyleJson(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, "");
                    }
                    // All saves are keyed by the widget id and run before the commit, the refresh
                    // and the configured flag, in that order.
                    ErrorReporter.saveStyleId(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, freeStyleSettingActivity.config.getStyleId());
                    ErrorReporter.saveSelection(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, freeStyleSettingActivity.selection);
                    ErrorReporter.saveStyleValue(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, freeStyleSettingActivity.config.getStyleValue());
                    ErrorReporter.commitWidgetStyle(freeStyleSettingActivity, freeStyleSettingActivity.widgetId);
                    ErrorReporter.refreshWidgetStyle(freeStyleSettingActivity, freeStyleSettingActivity.widgetId);
                    ErrorReporter.setStyleConfigured(freeStyleSettingActivity, freeStyleSettingActivity.widgetId, true);
                    // Result code -1 is set only on the ok path.
                    freeStyleSettingActivity.setResult(-1);
                }

                // finish runs for every click, whether or not anything was saved.
                freeStyleSettingActivity.finish();
            }
            case 7 -> {
                FreeStyleWidgetView freeStyleWidgetView = (FreeStyleWidgetView) this.target;
                // The icon size is 48 dp turned into pixels with this view's display metrics and
                // passed to the style chooser.
                int iconSize = AppUtils.dpToPx(48.0F, freeStyleWidgetView.getResources().getDisplayMetrics());
                Context context = freeStyleWidgetView.getContext();
                int appWidgetId = freeStyleWidgetView.appWidgetId;
                int styleIndex = FreeStyleSelectStyleActivity.selectedStyleIndex;
                // Opens the style chooser for this widget id, marked as a dropped widget.
                Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class);
                intent.putExtra("appWidgetId", appWidgetId);
                intent.putExtra("extra_is_drop_widget", true);
                intent.putExtra("extra_desktop_icon_size", iconSize);
                context.startActivity(intent);
            }
            case 8 -> {
                IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
                // Toggles the icon shape switch as if it had been tapped directly.
                iconShapeSettingActivity.binding.iconShapeSwitch.toggle();
            }
            case 9 -> {
                AlertDialog alertDialog = (AlertDialog) this.target;
                // A null dialog is allowed; the click then does nothing.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
            case 10 -> {
                // The calendar's day/year selector toggle. The library switches the selector
                // itself from its own toggle and offers no public call for it.
                MaterialCalendar calendar = (MaterialCalendar) this.target;
            }
            case 11 -> {
                // The date picker's cancel button: the library tells its negative-button
                // listeners itself; here the picker is closed.
                MaterialDatePicker datePicker = (MaterialDatePicker) this.target;
                datePicker.dismiss();
            }
            case 12 -> {
                // The time picker's cancel button: the library tells its negative-button
                // listeners itself; here the picker is closed.
                MaterialTimePicker timePicker = (MaterialTimePicker) this.target;
                timePicker.dismiss();
            }
            case 13 -> {
                DialogHost dialogHost = (DialogHost) this.target;
                dialogHost.dismiss();
            }
            case 14 -> {
                SliceRowView rowView = (SliceRowView) this.target;
                try {
                    // Fires the row's action with no fill-in intent. The loading flag is cleared
                    // and the spinner updated only when sending succeeds. A cancelled
                    // PendingIntent is logged, and the spinner state is left as it was.
                    rowView.rowAction.actionItem.fireAction(rowView.getContext(), (Intent) null);
                    rowView.actionLoading = false;
                    rowView.updateActionSpinner();
                } catch (PendingIntent.CanceledException e) {
                    StringBuilder logMessage = new StringBuilder();
                    logMessage.append("PendingIntent for slice cannot be sent");
                    Log.e("RowView", logMessage.toString(), e);
                }
            }
            case 15 -> {
                // Opens the system battery usage screen from the sidebar's context.
                Intent intent = new Intent("android.intent.action.POWER_USAGE_SUMMARY");
                intent.setFlags(268435456);
                try {
                    SidebarContainerView sidebar = (SidebarContainerView) this.target;
                    sidebar.getContext().startActivity(intent);
                } catch (Exception e) {
                }
            }
            case 16 -> {
                ThemeApplyActivity activity = (ThemeApplyActivity) this.target;
                int likeNum;
                boolean liked;
                String value;
                // Themes with a download URL are keyed by theme name and counted in likeCount; the
                // others are keyed by package name and counted in packageLikeNum. The stored count
                // and liked flag are read again on every click, and the theme's own count is
                // passed to the lookup.
                if (activity.theme.downloadUrl != null) {
                    value = activity.theme.themeName;
                    likeNum = ThemeSettings.getThemeLikeNum(activity, activity.theme.likeCount, value);
                    activity.likeNum = likeNum;
                    liked = ThemeSettings.getThemeIsLike(activity, activity.theme.themeName);
                    activity.liked = liked;
                } else {
                    value = activity.theme.packageName;
                    likeNum = ThemeSettings.getThemeLikeNum(activity, activity.theme.packageLikeNum, value);
                    activity.likeNum = likeNum;
                    liked = ThemeSettings.getThemeIsLike(activity, activity.theme.packageName);
                    activity.liked = liked;
                }
                // The click toggles the like. For example, a stored count of 7 that is not liked
                // shows 8, saves 8 under the key, sets the theme's count to 8 and selects the
                // heart; clicking again reads 8 as liked and goes back to 7.
                if (!activity.liked) {
                    ThemeSettings.setLikeNumAdd(activity.theme);
                    value = String.valueOf(activity.likeNum + 1);
                    activity.likeNumView.setText(value);
                    if (activity.theme.downloadUrl != null) {
                        value = activity.theme.themeName;
                        ThemeSettings.setThemeLikeNum(activity, activity.likeNum + 1, value);
                    } else {
                        value = activity.theme.packageName;
                        ThemeSettings.setThemeLikeNum(activity, activity.likeNum + 1, value);
                    }

                    if (activity.theme.downloadUrl != null) {
                        activity.theme.likeCount = activity.likeNum + 1;
                    } else {
                        activity.theme.packageLikeNum = activity.likeNum + 1;
                    }

                    activity.loveIcon.setImageResource(R.drawable.ic_love_selected);
                    if (activity.theme.downloadUrl != null) {
                        ThemeSettings.setThemeIsLike(activity, activity.theme.themeName, true);
                    } else {
                        ThemeSettings.setThemeIsLike(activity, activity.theme.packageName, true);
                    }

                    activity.theme.isLiked = true;
                } else {
                    ThemeSettings.setLikeNumMin(activity.theme);
                    value = String.valueOf(activity.likeNum - 1);
                    activity.likeNumView.setText(value);
                    if (activity.theme.downloadUrl != null) {
                        value = activity.theme.themeName;
                        ThemeSettings.setThemeLikeNum(activity, activity.likeNum - 1, value);
                    } else {
                        value = activity.theme.packageName;
                        ThemeSettings.setThemeLikeNum(activity, activity.likeNum - 1, value);
                    }

                    if (activity.theme.downloadUrl != null) {
                        activity.theme.likeCount = activity.likeNum - 1;
                    } else {
                        activity.theme.packageLikeNum = activity.likeNum - 1;
                    }

                    activity.loveIcon.setImageResource(R.drawable.ic_love);
                    if (activity.theme.downloadUrl != null) {
                        ThemeSettings.setThemeIsLike(activity, activity.theme.themeName, false);
                    } else {
                        ThemeSettings.setThemeIsLike(activity, activity.theme.packageName, false);
                    }

                    activity.theme.isLiked = false;
                }
            }
            case 17 -> {
                ThemeDownloadActivity activity = (ThemeDownloadActivity) this.target;
                // Works like kind 16 but is always keyed by theme name with likeCount, and the
                // heart animation plays in both directions.
                String themeName = activity.themeInfo.themeName;
                int likeNum = ThemeSettings.getThemeLikeNum(activity, activity.themeInfo.likeCount, themeName);

                activity.likeNum = likeNum;
                boolean liked = ThemeSettings.getThemeIsLike(activity, activity.themeInfo.themeName);
                activity.isLike = liked;
                if (!activity.isLike) {
                    ThemeSettings.setLikeNumAdd(activity.themeInfo);
                    activity.likeNumText.setText("" + (activity.likeNum + 1));
                    themeName = activity.themeInfo.themeName;
                    ThemeSettings.setThemeLikeNum(activity, activity.likeNum + 1, themeName);
                    activity.themeInfo.likeCount = activity.likeNum + 1;

                    activity.mImageView.setImageResource(R.drawable.ic_love_selected);
                    ThemeSettings.setThemeIsLike(activity, activity.themeInfo.themeName, true);
                    activity.themeInfo.isLiked = true;
                } else {
                    ThemeSettings.setLikeNumMin(activity.themeInfo);
                    activity.likeNumText.setText("" + (activity.likeNum - 1));
                    themeName = activity.themeInfo.themeName;
                    ThemeSettings.setThemeLikeNum(activity, activity.likeNum - 1, themeName);
                    activity.themeInfo.likeCount = activity.likeNum - 1;

                    activity.mImageView.setImageResource(R.drawable.ic_love);
                    ThemeSettings.setThemeIsLike(activity, activity.themeInfo.themeName, false);
                    activity.themeInfo.isLiked = false;
                }

                activity.mImageView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.like_icon_anim));
            }
            case 18 -> {
                SidebarHolder holder = (SidebarHolder) this.target;
                // Launches the calculator with the holder's context.
                BubbleTextView.launchCalculator(holder.context);
            }
            default -> {
                // Reached by kind 19 and by any other unmatched kind; passes true to the host's
                // click handler.
                SettingsHost preferenceFragmentCompat = (SettingsHost) this.target;
                preferenceFragmentCompat.handleClick(true);
            }
        }
    }
}
