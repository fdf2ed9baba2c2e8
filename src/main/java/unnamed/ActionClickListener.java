/*
 * Picks one of a set of unrelated click actions by the integer given to the constructor, and uses
 * the second constructor argument as the object that action casts and acts on. Each case expects
 * that object to be one specific type, so a wrong pairing fails with a ClassCastException when the
 * view is clicked, not when the listener is built. The actions include finishing screens,
 * returning a picker result, opening store, camera and storage screens, building a theme filter
 * popup, setting a video wallpaper and toggling the weather unit. Any id without its own case runs
 * the default case.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.fragment.app.Fragment;
import androidx.slice.SliceItem;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.da.config.activity.AppRecommendActivity;
import com.da.config.view.NativeRootView;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.welrovan.oreo.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.sidebar.BubbleTextView;
import com.welrovan.sidebar.StorageManageActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.DownloadProgressButton;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;
import com.welrovan.theme.store.util.FlowLayout;
import com.torrovex.ad.billing.PrimeActivityNew;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import rounded.corners.roundcorner.AboutActivity;

public final class ActionClickListener
implements View.OnClickListener
{
    /**
     * Chooses the case of onClick and stays fixed for the listener's life; values 0 to 20 have
     * their own case and any other value runs the default case.
     */
    public final int actionId;
    /**
     * The object the chosen case casts and acts on, for example an AboutActivity for 0 or a
     * Context for 14; case 9 also needs the clicked view itself to be a NavigationMenuItemView.
     */
    public final Object target;

    public ActionClickListener(int n, Object obj) {
        this.actionId = n;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                Context context = view.getContext();
                // The package name comes from the AboutActivity, so the store opens this app's own
                // listing.
                String packageName = ((AboutActivity)this.target).getPackageName();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setFlags(268435456);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                // The intent pinned to the Play Store package is tried first; if that launch
                // throws, the same intent is retried with the package cleared, so any app that
                // handles market: links can open it.
                intent.setPackage("com.android.vending");
                try {
                    context.startActivity(intent);
                    return;
                }
                catch (Exception exception) {
                    intent.setPackage(null);
                    try {
                        context.startActivity(intent);
                        return;
                    }
                    catch (Exception exception2) {
                        // Reached only after both the pinned and the unpinned launch have thrown.
                        Toast.makeText(context, R.string.no_app_store, 0).show();
                        return;
                    }
                }
            }
            case 1: {
                // Fires the slice item's action with no context and no extra intent; a cancelled
                // PendingIntent is only logged, so the click then has no visible effect.
                try {
                    ((SliceItem)this.target).fireAction(null, null);
                    return;
                }
                catch (PendingIntent.CanceledException canceledException) {
                    canceledException.printStackTrace();
                    return;
                }
            }
            // Closes the recommendation screen without setting a result.
            case 2: {
                ((AppRecommendActivity)this.target).finish();
                return;
            }
            case 3: {
                ChoseAppsActivity activity = (ChoseAppsActivity)this.target;
                Intent intent = new Intent();
                // The result carries both the chosen apps and the position that opened the picker,
                // so the caller can tell which slot to fill.
                intent.putParcelableArrayListExtra("intent_key_apps", activity.selectedApps);
                intent.putExtra("extra_click_position", activity.clickPosition);
                // The result is set before finish so that the data reaches the caller's result
                // callback.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return;
            }
            case 4: {
                GalaxyWeatherWidget widget = (GalaxyWeatherWidget)this.target;
                // The widget is attached to WidgetWeatherActivity before the weather screen is
                // launched from the widget's own context.
                WidgetWeatherActivity.attachWidget(widget);
                WidgetWeatherActivity.launch(widget.widgetContext);
                return;
            }
            // Closes the icon shape settings screen without a result.
            case 5: {
                ((IconShapeSettingActivity)this.target).finish();
                return;
            }
            case 6: {
                // The date picker's OK button: the library tells its positive-button listeners
                // the selection itself; here the picker is closed.
                MaterialDatePicker datePicker = (MaterialDatePicker)this.target;
                datePicker.dismiss();
                return;
            }
            case 7: {
                // The time picker's OK button: the library runs its positive-button listeners
                // itself; here the picker is closed.
                MaterialTimePicker timePicker = (MaterialTimePicker)this.target;
                timePicker.dismiss();
                return;
            }
            case 8: {
                ((NativeRootView)this.target).setVisibility(View.GONE);
                // Hiding the view is all this branch does.
                return;
            }
            case 9: {
                // The clicked view is cast here, not the target, so this case works only when the
                // listener is set on a NavigationMenuItemView.
                NavigationMenuItemView itemView = (NavigationMenuItemView)view;
                NavigationMenuPresenter presenter = (NavigationMenuPresenter)this.target;
                // Menu updates are suspended around the item action so the menu is not rebuilt
                // mid-click; they are resumed again even when nothing was performed.
                presenter.setUpdateSuspended(true);
                MenuItemImpl itemData = itemView.getItemData();
                // A missing item counts as not performed; otherwise invoke() runs the item's
                // action and its return value decides whether the item counts as performed.
                boolean performed = itemData != null && itemData.invoke();
                boolean checkedChanged;
                // Only a checkable item whose action was performed becomes the checked item; a
                // plain or unhandled item leaves the checked state unchanged.
                if (itemData != null && itemData.isCheckable() && performed) {
                    presenter.setCheckedItem(itemData);
                    checkedChanged = true;
                } else {
                    checkedChanged = false;
                }
                presenter.setUpdateSuspended(false);
                if (checkedChanged) {
                    // The menu view is refreshed only after updates are resumed, and only when the
                    // checked item changed.
                    presenter.updateMenuView(false);
                }
                return;
            }
            case 10: {
                NewThemeTabActivity activity = (NewThemeTabActivity)this.target;
                int filterState = NewThemeTabActivity.sFilterState;
                // The popup is 90% of the display width and 1.4 times that tall; on a
                // 1080-pixel-wide display that is 972 wide and 1360 high (972 * 1.4 = 1360.8,
                // truncated).
                int n = (int)((float)activity.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
                int n2 = (int)((float)n * 1.4f);
                // The layout is inflated against rootLayout without being attached to it, so its
                // layout params are created for that parent.
                View popupView = LayoutInflater.from(activity).inflate(R.layout.new_theme_filter_popup, activity.rootLayout, false);
                LinearLayout linearLayout = (LinearLayout)popupView.findViewById(R.id.pop_filter_bottom);
                TextView textView = (TextView)popupView.findViewById(R.id.pop_filter_bottom_cancel);
                TextView textView2 = (TextView)popupView.findViewById(R.id.pop_filter_bottom_confirm);
                FlowLayout flowLayout = (FlowLayout)popupView.findViewById(R.id.pop_filter_style_fl);
                FlowLayout flowLayout2 = (FlowLayout)popupView.findViewById(R.id.pop_filter_shape_fl);
                FlowLayout flowLayout3 = (FlowLayout)popupView.findViewById(R.id.pop_filter_color_fl);
                FlowLayout flowLayout4 = (FlowLayout)popupView.findViewById(R.id.pop_filter_life_fl);
                // The four selections are cleared each time the popup opens, so an old choice does
                // not carry over. Each one is then rebuilt from selectedFilters as the index, in
                // string form, of the matching tag.
                activity.selectedStyle = null;
                activity.selectedShape = null;
                activity.selectedColor = null;
                activity.selectedLife = null;
                // Each selected filter is looked up in the style, shape, color and life lists in turn
                for (int i = 0; i < activity.selectedFilters.size(); ++i) {
                    String filter = (String)activity.selectedFilters.get(i);
                    boolean found = false;
                    // A filter that matches a style tag is not checked against the shape, colour
                    // or life tags. When two filters match the same list, the later one overwrites
                    // the earlier index.
                    for (int j = 0; j < activity.styleTags.size(); ++j) {
                        if (filter.equals((String)activity.styleTags.get(j))) {
                            activity.selectedStyle = String.valueOf(j);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        for (int j = 0; j < activity.shapeTags.size(); ++j) {
                            if (filter.equals((String)activity.shapeTags.get(j))) {
                                activity.selectedShape = String.valueOf(j);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        for (int j = 0; j < activity.colorTags.size(); ++j) {
                            if (filter.equals((String)activity.colorTags.get(j))) {
                                activity.selectedColor = String.valueOf(j);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        // A filter that matches no tag in any list changes none of the four
                        // selections.
                        for (int j = 0; j < activity.lifeTags.size(); ++j) {
                            if (filter.equals((String)activity.lifeTags.get(j))) {
                                activity.selectedLife = String.valueOf(j);
                                break;
                            }
                        }
                    }
                }
                // Each tag list goes to its own FlowLayout together with the index found above,
                // which stays null when no filter matched that list.
                activity.bindFilterOptions(activity.styleTags, flowLayout, activity.selectedStyle);
                activity.bindFilterOptions(activity.shapeTags, flowLayout2, activity.selectedShape);
                activity.bindFilterOptions(activity.colorTags, flowLayout3, activity.selectedColor);
                activity.bindFilterOptions(activity.lifeTags, flowLayout4, activity.selectedLife);
                // The bottom bar's height is the popup height divided by 9.66; for a height of
                // 1360 that gives 140 (1360 / 9.66 ≈ 140.8, truncated). It is set before the popup
                // is shown.
                linearLayout.getLayoutParams().height = (int)((float)n2 / 9.66f);
                // The fourth argument makes the popup focusable; together with the background and
                // outside-touchable settings below, a touch outside the popup closes it.
                PopupWindow popupWindow = new PopupWindow(popupView, n, n2, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setAnimationStyle(R.style.animTranslate);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setTouchable(true);
                popupWindow.showAtLocation(activity.rootLayout, 17, 0, 0);
                // A PreloadTask is started on its own new thread right after the popup appears.
                PreloadTask preloadTask = new PreloadTask(activity, true);
                new Thread(preloadTask).start();
                // Confirm hands the four FlowLayouts and the popup to ApplyFilterListener, while
                // cancel hands only the popup to DismissClickListener.
                textView2.setOnClickListener(new ApplyFilterListener(activity, flowLayout, flowLayout2, flowLayout3, flowLayout4, popupWindow));
                textView.setOnClickListener(new DismissClickListener(7, popupWindow));
                // Runs on every dismissal, whether it comes from confirm, cancel or a touch
                // outside the popup.
                popupWindow.setOnDismissListener(new FilterDismissListener(activity));
                return;
            }
            case 11: {
                // The strip sits directly in its ViewPager.
                ViewPager pager = (ViewPager)((PagerTabStrip)this.target).getParent();
                // Moves forward one page; ViewPager clamps the index, so on the last page the
                // pager stays where it is.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            }
            case 12: {
                ((PrimeActivityNew)this.target).finish();
                return;
            }
            case 13: {
                // The host's clickAction is read when the click happens, so a value assigned later
                // still takes effect; when none is set, the click is ignored.
                ClickAction clickAction = ((DialogHost)this.target).clickAction;
                if (clickAction != null) {
                    clickAction.onClick(view);
                }
                return;
            }
            case 14: {
                Context context = (Context)this.target;
                // Starts StorageManageActivity from the target Context.
                context.startActivity(new Intent(context, StorageManageActivity.class));
                return;
            }
            case 15: {
                StoreFragment storeFragment = null;
                // A StoreFragment is looked for only when the owner is a KKStoreTabHostActivity
                // that has an adapter and a pager showing page 0; in every other case the click
                // does nothing.
                Activity owner = ((StoreActionHolder)this.target).activity;
                if (owner instanceof KKStoreTabHostActivity) {
                    KKStoreTabHostActivity activity = (KKStoreTabHostActivity)owner;
                    if (activity.tabAdapter != null) {
                        ViewPager2 viewPager = activity.viewPager;
                        if (viewPager != null) {
                            int currentItem = viewPager.getCurrentItem();
                            if (currentItem == 0) {
                                // The fragment is looked up by the tag "f" followed by the page
                                // index, which is always "f0" here because only page 0 reaches
                                // this line.
                                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f" + currentItem);
                                if (fragment instanceof StoreFragment) {
                                    storeFragment = (StoreFragment)fragment;
                                }
                            }
                        }
                    }
                    if (storeFragment != null) {
                        // Switches the found fragment to the tab at index 1.
                        storeFragment.selectTab(1);
                    }
                }
                return;
            }
            case 16: {
                SidebarHolder holder = (SidebarHolder)this.target;
                try {
                    Context context = holder.context;
                    Camera camera = BubbleTextView.camera;
                    try {
                        // Launches any app that handles the still-image camera action; if the
                        // launch throws, a toast with the show_disable_open string is shown and
                        // the click does not crash.
                        context.startActivity(new Intent("android.media.action.STILL_IMAGE_CAMERA"));
                    }
                    catch (Exception exception) {
                        Toast.makeText(context, context.getString(R.string.show_disable_open), 0).show();
                    }
                }
                catch (Exception exception) {
                    // The outer catch logs anything that the toast path itself throws.
                    exception.printStackTrace();
                }
                return;
            }
            case 17: {
                VideoPreviewActivity activity = (VideoPreviewActivity)this.target;
                // While the preview is playing, the click sets the video as wallpaper and closes
                // the screen; when it is not playing, the click starts the download and leaves the
                // screen open.
                if (activity.videoView.isPlaying()) {
                    WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(activity.getApplicationContext()).getWallpaperInfo();
                    // When the current live wallpaper belongs to this app, a change_video
                    // broadcast limited to this package is sent; otherwise the wallpaper picker is
                    // opened so the user can choose the service.
                    if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(activity.getPackageName())) {
                        Intent intent = new Intent("change_video");
                        intent.setPackage(activity.getPackageName());
                        activity.sendBroadcast(intent);
                        Assertions.saveVideoPath(activity.activity, activity.videoPath);
                        Assertions.saveVideoName(activity.activity, activity.videoName);
                        String thumbnailUrl = activity.thumbnailUrl;
                        if (thumbnailUrl != null) {
                            String videoName = activity.videoName;
                            StringBuilder builder = new StringBuilder();
                            builder.append(KKStoreTabHostActivity.sRootPath);
                            String separator = File.separator;
                            // The path is root, separator, .ThemePlay/wallpaper/thumb, separator,
                            // type_video_wallpaper, then the name and .png. For a video named sea
                            // it ends in thumb/type_video_wallpapersea.png, with nothing between
                            // the prefix and the name.
                            builder.append(separator).append(".ThemePlay/wallpaper/thumb").append(separator).append("type_video_wallpaper");
                            String thumbPath = builder.append(videoName).append(".png").toString();
                            File file = new File(thumbPath);
                            // Any existing thumbnail with the same name is deleted before the new
                            // one is downloaded.
                            if (file.exists()) {
                                file.delete();
                            }
                            String thumbDir = KKStoreTabHostActivity.sRootPath + separator + ".ThemePlay/wallpaper/thumb";
                            String thumbName = "type_video_wallpaper" + videoName + ".png";
                            try {
                                // If starting the download throws, the error is swallowed and the
                                // toast and finish below still run.
                                new ThumbnailDownloadTask(thumbnailUrl, thumbDir, thumbName).execute(new Void[0]);
                            }
                            catch (Exception exception) {
                            }
                        }
                        ToastUtils.makeText(activity.activity, R.string.second_set, 1).show();
                    } else {
                        Assertions.saveVideoPath(activity.activity, activity.videoPath);
                        Assertions.saveVideoName(activity.activity, activity.videoName);
                        // As in the other branch, the video path and name are stored before the
                        // picker is opened.
                        VideoWallpaperService videoWallpaperService = activity.wallpaperService;
                        VideoPreviewActivity owner = activity.activity;
                        videoWallpaperService.openWallpaperPicker(owner);
                        ToastUtils.makeText(activity.activity, R.string.first_set, 1).show();
                    }
                    activity.finish();
                    return;
                }
                // The button becomes unclickable at once, so repeated clicks do not start more
                // downloads.
                activity.downloadButton.setClickable(false);
                String videoUrl = activity.videoUrl;
                String thumbnailUrl = activity.thumbnailUrl;
                String videoName = activity.videoName;
                DownloadProgressButton downloadProgressButton = activity.downloadButton;
                // The activity keeps the task in downloadTask, and the task keeps the activity
                // both directly and through a weak reference.
                VideoDownloadTask downloadTask = new VideoDownloadTask();
                downloadTask.owner = activity;
                downloadTask.videoUrl = videoUrl;
                downloadTask.thumbnailUrl = thumbnailUrl;
                downloadTask.videoName = videoName;
                downloadTask.button = downloadProgressButton;
                downloadTask.activityRef = new WeakReference<VideoPreviewActivity>(activity);
                activity.downloadTask = downloadTask;
                downloadTask.execute(new String[0]);
                activity.getApplicationContext();
                return;
            }
            case 18: {
                WallpaperCropperActivity activity = (WallpaperCropperActivity)this.target;
                // When lock-screen wallpapers are supported, the user first picks a target from
                // which_wallpaper_options; otherwise a WallpaperTask starts at once.
                if (AppUtils.supportsLockWallpaper) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_MaterialComponents_Light_Dialog_Alert);
                    builder.setTitle(R.string.wallpaper_instructions);
                    // The choice listener gets this listener itself, together with action id 1.
                    WallpaperChoiceListener listener = new WallpaperChoiceListener(1, this);
                    DialogParams params = (DialogParams)builder.params;
                    params.items = params.context.getResources().getTextArray(R.array.which_wallpaper_options);
                    params.itemClickListener = listener;
                    builder.show();
                    // The background is read after show(), and its corners are set to
                    // round_corner_28 only when it is a MaterialShapeDrawable.
                    Drawable background = builder.background;
                    if (background instanceof MaterialShapeDrawable) {
                        ((MaterialShapeDrawable)background).setCornerSize(activity.getResources().getDimension(R.dimen.round_corner_28));
                    }
                } else {
                    // Running on the thread pool lets the task run alongside other AsyncTasks
                    // instead of waiting on the default serial executor.
                    new WallpaperTask(activity, activity, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return;
            }
            case 19: {
                WidgetWeatherActivity activity = (WidgetWeatherActivity)this.target;
                ArrayList weatherData = WidgetWeatherActivity.sWeatherData;
                activity.weatherClient.refresh();
                return;
            }
            case 20: {
                WeatherSettingsController controller = (WeatherSettingsController)this.target;
                CheckedTextView unitCheck = controller.unitSwitch;
                // The check mark is flipped first and then read back, so a checked box means
                // Celsius and an unchecked box means Fahrenheit.
                unitCheck.setChecked(!unitCheck.isChecked());
                boolean checked = unitCheck.isChecked();
                WidgetWeatherActivity activity = controller.activity;
                if (checked) {
                    // The preference editor and the in-memory unit field are both set, so the two
                    // agree.
                    activity.prefsEditor.putString("unit", "C");
                    activity.unit = "C";
                    return;
                }
                activity.prefsEditor.putString("unit", "F");
                activity.unit = "F";
                return;
            }
            // Any action id that has no case of its own runs the pending action held by the
            // target.
            default: {
                ((PendingActionHolder)this.target).pendingAction.zza();
                return;
            }
        }
    }
}
