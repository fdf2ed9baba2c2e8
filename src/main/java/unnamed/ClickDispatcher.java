/*
 * Serves many screens with one click listener: kind picks a branch of onClick, and target is cast
 * to the type that branch expects, so kind and target must be paired when the object is built.
 * Most branches open a color picker or editor sheet, start an activity, or return a picked result,
 * and kind 8 also records when the rating flow was started. The constructor that takes a launcher
 * always sets kind 8. Any kind outside 0 to 14 falls to the default branch, which treats target as
 * a toolbar activity and performs back navigation.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.MainActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.welrovan.dailywallpaper.DailyWallpaperGalleryActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.midelor.ToolbarActivity;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.dialog.SetDefaultLauncherDialog;
import com.torrovex.launcher.setting.fragment.AboutPreFragment;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidgetView;
import com.torrovex.launcher.widget.custom.ParallaxWallpaperDisplayWidgetView;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;       // 分派类型ID（唯一区分依据）
    public final Object target;  // 持有的目标对象

    // ---- 固定为类型8：Launcher 评分入口 ----
    public ClickDispatcher(Launcher launcher, boolean twin){
        this.target = launcher;
        kind = 8;
    }

    // ---- 指定类型与目标 ----
    public ClickDispatcher( int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    /**
     * Each branch ends in return, so one action runs per click; a target of the wrong type for its
     * kind throws ClassCastException at the cast.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:{
                // Opens the color selector in mode 1 on the sheet's parent fragment manager,
                // seeded with the sheet's current color; a ColorResultCallback built with code 2
                // receives the result for this sheet.
                ColorEditBottomSheetFragment senderOneX = (ColorEditBottomSheetFragment)target;
                FragmentManager fragmentManager = senderOneX.getParentFragmentManager();
                // Calling getClass() only checks for null: a null manager throws
                // NullPointerException before any dialog is built, and the same pattern appears in
                // the branches below.
                fragmentManager.getClass();
                ColorInfo colorInfo = senderOneX.getColorInfo();
                ColorResultCallback clickListener = new ColorResultCallback(2,senderOneX);
                ColorSelectFragment fragment = new ColorSelectFragment();
                fragment.selectMode=1;
                fragment.colorInfo = colorInfo;
                fragment.listener=clickListener;
                fragment.show(fragmentManager, "ColorSelectFragment");
                return;
            }
            case 1: {
                // Opens the weather widget screen using the widget view's context.
                ComposeClockWeatherWidgetView accepts = (ComposeClockWeatherWidgetView)target;
                int style = ComposeClockWeatherWidgetView.sStyle;
                WidgetWeatherActivity.launch(accepts.getContext());
                return;
            }
            case 2: {
                DailyWallpaperGalleryActivity activity = (DailyWallpaperGalleryActivity)target;
                int mode = DailyWallpaperGalleryActivity.DEFAULT_MODE;
                ActivityCallback listener = new ActivityCallback(7,activity);
                // The holder is looked up with the activity itself as the key, and its runner is
                // the launcher used to start the picker.
                ImageTargetHolder targetHolder = (ImageTargetHolder)RequestRegistry.holders.get(activity);
                // Nothing happens unless the photo picker is supported and a holder is registered
                // for this activity with a non-null runner.
                if (AppUtils.supportsPicker && targetHolder != null) {
                    ActivityResultLauncher requestController = targetHolder.runner;
                    if (requestController != null) {
                        // Asks the photo picker for images only.
                        PickVisualMediaRequest requestOptions = new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                        requestController.launch(requestOptions, null);
                        // The callback built above with code 7 is stored on the holder only when
                        // the launch was actually made.
                        targetHolder.callback = listener;
                    }
                }
                return;
            }
            case 3: {
                // Works like case 0, but uses mode 0 and the decoration's fill color; a
                // FillResultCallback with code 3 receives the picked value for this fragment.
                DecorationConfigFragment viewOne = (DecorationConfigFragment)target;
                FragmentManager fragmentManager = viewOne.getParentFragmentManager();
                fragmentManager.getClass();
                ColorInfo colorInfo = viewOne.getDecoration().getFill();
                FillResultCallback clickListener = new FillResultCallback(3,viewOne);
                // The fill must be non-null; getClass() throws before the selector is created.
                colorInfo.getClass();
                ColorSelectFragment fragment = new ColorSelectFragment();
                fragment.selectMode=0;
                fragment.colorInfo = colorInfo;
                fragment.listener=clickListener;
                fragment.show(fragmentManager, "ColorSelectFragment");
                return;
            }
            case 4: {
                ModelViewModel model = (ModelViewModel)target;
                // The dialog opens only when the model has items;
                // otherwise the click does nothing.
                if (CollectionUtils.isNotEmpty(model.items)) {
                    // The model's host must be an AppCompatActivity, whose support fragment
                    // manager hosts the icon edit sheet, opened with 0 and the model's callback.
                    DialogLauncher.showIconEditSheet(((AppCompatActivity)model.host).getSupportFragmentManager(),0, model.callback);
                }
                return;
            }
            case 5: {
                // Passes the clicked view to the clock's own click handler.
                LiuDigtalClock.onClockClick((LiuDigtalClock)target,v);
                return;
            }
            case 6: {
                // Opens the FAQ screen from the feedback main activity, which also serves as the
                // Context.
                Context context = (MainActivity)target;
                String tag = MainActivity.TAG;
                context.startActivity(new Intent(context, FeedbackFAQActivity.class));
                return;
            }
            case 7: {
                ParallaxWallpaperDisplayWidgetView toucher = (ParallaxWallpaperDisplayWidgetView)target;
                boolean pro = ParallaxWallpaperDisplayWidgetView.sParallaxWidgetTouch;
                Context context = toucher.getContext();
                return;
            }
            case 8: {
                // Starts the rating flow for the launcher, then stores the current time in epoch
                // milliseconds in RatePrefs.lastRateTime.
                AboutPreFragment.rate((Launcher)target);
                RatePrefs.lastRateTime = System.currentTimeMillis();
                return;
            }
            case 9: {
                SelectAppsActivity activity = (SelectAppsActivity)target;
                // Only the paged (multi-select) mode confirms here; otherwise, or with no shared
                // app list, the click is ignored.
                if (activity.useViewPager) {
                    ArrayList apps = SelectAppsActivity.allApps;
                    if (apps != null) {
                        Intent intent = new Intent();
                        // Only selected items with a non-null component name are collected, so an
                        // item marked selected without a component does not count toward minCount.
                        ArrayList selected = new ArrayList();
                        Iterator iterator = apps.iterator();
                        iterator.getClass();

                        while(iterator.hasNext()) {
                            Object item = iterator.next();
                            item.getClass();
                            AppItem appItem = (AppItem)item;
                            if (appItem.selected) {
                                ComponentName componentName = appItem.componentName;
                                if (componentName != null) {
                                    selected.add(componentName);
                                }
                            }
                        }

                        int size = selected.size();
                        int minCount = activity.minCount;
                        // With fewer than minCount usable picks the screen stays open with a
                        // toast; e.g. 2 picked and min 3 shows "Please select at least 3 apps".
                        if (size < minCount) {
                            Toast.makeText(activity, "Please select at least "+minCount+ " apps", Toast.LENGTH_SHORT).show();
                        } else {
                            // Result code -1 equals Activity.RESULT_OK, and the chosen component
                            // names are returned as the extra_selected list.
                            intent.putExtra("extra_selected", selected);
                            activity.setResult(-1, intent);
                            activity.finish();
                        }
                    }
                }
                return;
            }
            // Hands the click to the dialog's static button handler.
            case 10: SetDefaultLauncherDialog.onButtonClick((SetDefaultLauncherDialog)target);
                return;
            case 11: {
                SetupState state = (SetupState)target;
                // Marks the pick before reporting the home screen (1) and dismissing, so the
                // dismissal is not taken as a cancel.
                state.dismissed = true;
                state.listener.setState(1);
                state.dismiss();
                return;
            }
            case 12: {
                // Opens the color edit sheet on the child fragment manager, seeded with the
                // decoration's color; cases 0, 3 and 14 use the parent manager instead.
                ColorStyleFragment styleFragment = (ColorStyleFragment)target;
                FragmentManager fragmentManager = styleFragment.getChildFragmentManager();
                fragmentManager.getClass();
                ColorInfo color = styleFragment.getDecoration().getColor();
                color.getClass();
                ColorEditBottomSheetFragment sheet = new ColorEditBottomSheetFragment();
                sheet.colorInfo = color;
                sheet.show(fragmentManager, "ColorEditBottomSheetFragment");
                return;
            }
            case 13: {
                // Same as case 12, but it edits the decoration's fill rather than its color.
                FillStyleFragment styleFragment = (FillStyleFragment)target;
                FragmentManager fragmentManager = styleFragment.getChildFragmentManager();
                fragmentManager.getClass();
                ColorInfo fill = styleFragment.getDecoration().getFill();
                fill.getClass();
                ColorEditBottomSheetFragment sheet = new ColorEditBottomSheetFragment();
                sheet.colorInfo = fill;
                sheet.show(fragmentManager, "ColorEditBottomSheetFragment");
                return;
            }
            case 14: {
                // Same as case 3, except that a ColorResultCallback with code 5 receives the
                // result for this fragment.
                FillColorFragment colorFragment = (FillColorFragment)target;
                FragmentManager aFragment = colorFragment.getParentFragmentManager();
                aFragment.getClass();
                ColorInfo aColorInfo = colorFragment.getDecoration().getFill();
                ColorResultCallback aClickListener = new ColorResultCallback(5,colorFragment);
                aColorInfo.getClass();
                ColorSelectFragment aColorSelectFragment = new ColorSelectFragment();
                aColorSelectFragment.selectMode=0;
                aColorSelectFragment.colorInfo = aColorInfo;
                aColorSelectFragment.listener=aClickListener;
                aColorSelectFragment.show(aFragment, "ColorSelectFragment");
                return;
            }
            default: {
                // Any kind not listed above lands here, negatives included; target must be a
                // ToolbarActivity, and the back press goes through its OnBackPressedDispatcher.
                ComponentActivity activity = (ToolbarActivity)target;
                int style = ToolbarActivity.sStyle;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }

    }
}
