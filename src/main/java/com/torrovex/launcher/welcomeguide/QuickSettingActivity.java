/*
 * Runs a first-run setup flow of one or two pages. The function page is always first, followed by
 * a wallpaper page in the parallax build or a theme page in the RR build. Pages are addressed by
 * step index through mFragmentTag, while fragmentSet holds the fragments created so far in the
 * same order. onClick moves currentStep; changeStepAndBtnText then either finishes the activity or
 * relabels the buttons and progress view, and switchFragment shows the page or creates it on first
 * use. Stepping back below the first page skips the setup, and stepping past the last page applies
 * the chosen wallpaper or theme and finishes.
 */
package com.torrovex.launcher.welcomeguide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeSettings;
import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.customview.ProgressRectView;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.setting.SettingsProvider;
import com.torrovex.launcher.util.FileUtil;
import com.torrovex.launcher.widget.custom.ColorWidgetBean$Companion;
import com.torrovex.launcher.widget.custom.WidgetConfigUtils;
import com.parallax.compat.LiveWallpaperDisplayView;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BackgroundTask;
import unnamed.ContextAction;
import unnamed.DisplayUtils;
import unnamed.DockShapeItem;
import unnamed.IconAdapterHelper;
import unnamed.IconAdapterHolder;
import unnamed.NetworkChecker;
import unnamed.NetworkUtils;

/**
 * This activity aims configs for the newbie — Function, then Wallpaper or Theme
 */

public class QuickSettingActivity extends BaseActivity
        implements View.OnClickListener, AndroidFragmentApplication.Callbacks {
    /**
     * Index of the page on screen. Between clicks it stays within 0 and mFragmentTag.size() - 1,
     * but onClick briefly moves it one step outside that range so changeStepAndBtnText can detect
     * a skip or an apply.
     */
    private int currentStep;
    private View progress;
    private ProgressRectView mProgressRectView;
    private TextView leftBtn, rightBtn;
    private View rightButtonContainer;
    private ImageView rightArrowImageView;
    public LiveWallpaperDisplayView liveWallpaperDisplayView;
    private Resources res;
    /**
     * Fragments created so far, in step order. Entry 0 is the function page added in onCreate, and
     * entry i holds the page for step i because switchFragment only creates pages one step at a
     * time.
     */
    private ArrayList<Fragment> fragmentSet;
    private FragmentManager fragmentManager;
    /**
     * Replaced in onCreate by the number of tags, which is 1 or 2 depending on the build flags.
     */
    private int mTotalPage = 2;
    /**
     * Maps step index to fragment tag. Its size is the page count used by every bounds check in
     * onClick, changeStepAndBtnText and switchFragment.
     */
    private final SparseArray<String> mFragmentTag = new SparseArray<>();
    /**
     * When true, the skip button is invisible on step 0, so it takes no clicks and a new user
     * cannot leave the flow from the first page.
     */
    private boolean fromNewUser = false;
    private ImageView previewWallpaperIv;
    /**
     * Compose clock widget id used when a theme is applied. The clock setup runs only when this is
     * positive, so the NO_ID default skips it.
     */
    public static int sComposeClockWidgetId = View.NO_ID;

    // Instance state is not saved, so the fragments are not restored by the fragment manager.
    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Lets the window draw its own system bar backgrounds and lay out without limits, and
        // clears translucent navigation.
        attributes.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        attributes.flags &= (~ WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        attributes.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        AppUtils.setupEdgeToEdge(this, false);
        setContentView(R.layout.quick_setting_act);
        previewWallpaperIv = findViewById(R.id.preview_static_wallpaper);
        // Marks the welcome as shown as soon as the screen is created, so it stays recorded even
        // if the user leaves midway.
        UserFonts.putBoolean(this, "pref_first_run_welcome", false);
        fromNewUser = getIntent().getBooleanExtra("extra_from_new_user", false);
        Context mContext = getApplicationContext();
        // prepare wallpaper items for the wallpaper selecting page
        Boolean[] wallpaperCopyState = WallpaperSelectFragment.wallpaperCopyState;
        Context context = mContext.getApplicationContext();
        // The background action gets the application context rather than the activity.
        BackgroundExecutor.execute(new ContextAction(context, 7));
        WallpaperSelectFragment.addMoreWallpaperItems(this);

        mFragmentTag.put(0, "function");
        // Step 1 exists only in the parallax or RR build. With neither flag, only the function
        // page remains and the flow has a single step.
        if (Utilities.IS_PARALLAX_LAUNCHER) {
            mFragmentTag.put(1, "wallpaper_fragment");
        } else if(Utilities.IS_RR_LAUNCHER) {
            mFragmentTag.put(1, "theme_fragment");
        }

        mTotalPage = mFragmentTag.size();

        AppUtils.setupNavigationBar(this.getWindow());
        AppUtils.setupStatusBar(getWindow());

        leftBtn = findViewById(R.id.left_btn);
        rightBtn = findViewById(R.id.right_btn);
        rightButtonContainer = findViewById(R.id.right_btn_container);
        rightArrowImageView = findViewById(R.id.right_arrow);
        mProgressRectView = findViewById(R.id.progress_rect);
        liveWallpaperDisplayView = findViewById(R.id.live_wallpaper_display_view);
        progress = findViewById(R.id.progress);
        // The progress view is given one less than the page count, for example 1 for the usual two
        // pages.
        mProgressRectView.setCount(mTotalPage - 1);
        currentStep = 0;

        fragmentManager = getSupportFragmentManager();
        res = getResources();
        leftBtn.setText(res.getString(R.string.skip));
        // With a single page, the right button ends the flow at once, so it reads as continue and
        // shows an arrow instead of next.
        if (mFragmentTag.size() == 1) {
            rightBtn.setText(res.getString(R.string.lockpattern_continue_button_text));
            rightArrowImageView.setVisibility(View.VISIBLE);
        } else {
            rightBtn.setText(res.getString(R.string.next));
            rightArrowImageView.setVisibility(View.GONE);
        }
        if (fromNewUser) {
            leftBtn.setVisibility(View.INVISIBLE);
        }

        fragmentSet = new ArrayList<>();
        leftBtn.setOnClickListener(this);
        rightButtonContainer.setOnClickListener(this);
        // the first page is the function page
        FragmentManager manager = fragmentManager;
        FragmentTransaction transaction = manager.beginTransaction();
        FunctionFragment fragment = new FunctionFragment();
        // Added here directly rather than through switchFragment because fragmentSet is still
        // empty; this fragment becomes entry 0.
        transaction.replace(R.id.quick_setting_content, fragment, "function");
        transaction.commit();
        fragmentSet.add(fragment);
        // The recommended wallpaper is scaled to the screen size. It is shown in the preview only
        // if previews are allowed, and it is handed to a background task one second later.
        if (Utilities.IS_GS8_LAUNCHER || Utilities.IS_GN8_LAUNCHER) {
            Bitmap galaxyRecommendWallpaper = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper_recommond);
            if (galaxyRecommendWallpaper != null) {
                getResources();
                PointF pointF = DisplayUtils.getScreenSize((WindowManager)getSystemService(Context.WINDOW_SERVICE));
                galaxyRecommendWallpaper =  DisplayUtils.scaleToScreen(galaxyRecommendWallpaper, pointF);
                if (AppUtils.isPreviewAllowed()) {
                    previewWallpaperIv.setImageBitmap(galaxyRecommendWallpaper);
                }
                previewWallpaperIv.postDelayed(new BackgroundTask(this, galaxyRecommendWallpaper, pointF, 7),1000);
            }
        }
        // An enabled callback with an empty body consumes every back press, so the flow can only
        // be left through the skip and apply paths.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                    }
                });

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the live wallpaper preview together with the activity.
        if (liveWallpaperDisplayView != null)
        liveWallpaperDisplayView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set here and cleared in onStop, so the flag is true only while the screen is between
        // resume and stop.
        UserFonts.putBoolean(this, "pref_is_quick_setting_showing", true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The destroy broadcast is limited to one package, so only receivers in that package get
        // it.
        Intent picker = new Intent();
        picker.setAction("quick_setting_destroy");
        picker.setPackage("com.welrovan.oreo");
        sendBroadcast(picker);
    }

    @Override
    public final void onStop() {
        super.onStop();
        UserFonts.putBoolean(this, "pref_is_quick_setting_showing", false);
    }

    /**
     * Required by AndroidFragmentApplication.Callbacks; nothing is done when the embedded libGDX
     * fragment asks to exit.
     */
    @Override
    public final void exit() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2101 ends the process; any other result just goes to the base class.
        if (requestCode == 2101) {
            // kill the process once this request returns
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Both parameters are ignored, and the listener is installed on root_view from this layout.
     */
    @Override
    public final void setupWindowInsets(View v, boolean immersive) {
        // customize navigation bar insets here
        View rootView = findViewById(R.id.root_view);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
                DisplayCutoutCompat cutout = windowInsets.getDisplayCutout();
                // Type mask 2 is WindowInsetsCompat.Type.navigationBars(), so these are the
                // navigation bar insets.
                Insets insets = windowInsets.getInsets(2);
                if (cutout != null) {
                    // The top padding takes the cutout safe inset only on P and later, and never
                    // in the parallax build. Left and right padding are zeroed and the bottom
                    // padding is kept.
                    rootView.setPadding(0,
                            Utilities.IS_PARALLAX_LAUNCHER
                                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? 0
                                    : cutout.getSafeInsetTop(),
                            0,
                            rootView.getPaddingBottom());
                }
                // reset bottom container to avoid nav bar overlapping with its content
                if (insets.bottom > 0) {
                    // Only the bottom padding changes, to the navigation bar height; for example,
                    // a 48 px inset gives 48 px of padding. With no inset, the container keeps its
                    // own padding.
                    View bottomContainer = findViewById(R.id.bottom_container);
                    if (bottomContainer != null) {
                        bottomContainer.setPadding(bottomContainer.getPaddingLeft(), bottomContainer.getPaddingTop(), bottomContainer.getPaddingRight(), insets.bottom);
                    }
                }
                // The insets are returned unconsumed so child views still receive them.
                return windowInsets;
            }
        });
    }

    @Override
    public void onClick(View v) {
        Objects.toString(getResources().getDisplayMetrics());
        int viewId = v.getId();
        switch (viewId) {
            // For back or skip, a step below 0 makes changeStepAndBtnText finish the activity as a
            // skip; otherwise the previous page is shown. The clamp keeps currentStep at 0
            // afterwards.
            case R.id.left_btn:
                currentStep --;
                changeStepAndBtnText();
                if (currentStep >= 0) {
                    switchFragment(currentStep);
                }
                currentStep = Math.max(currentStep, 0);
            break;
            case R.id.right_btn_container:
                // The size check guards the lookup. When the wallpaper page has no selection, a
                // toast is shown and break leaves the switch with the step unchanged.
                if (fragmentSet.size() > currentStep) {
                    Fragment fragment = fragmentSet.get(currentStep);
                    if (fragment instanceof WallpaperSelectFragment) {
                        WallpaperSelectFragment wallpaperSelectFragment = (WallpaperSelectFragment) fragment;
                        Object wallpaperSelected = wallpaperSelectFragment.getWallpaperSelected();
                        if (wallpaperSelected == null) {
                            NetworkChecker.makeToast(this, R.string.quick_setting_wallpaper_select, Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                }
                // Trace for two pages: going from step 0 to 1 creates and shows the second page
                // with previous and apply labels. A second press makes the step 2, which is past
                // the end, so the selection is applied and the activity finishes, and the clamp
                // returns currentStep to 1.
                currentStep ++;
                changeStepAndBtnText();
                if (currentStep < mFragmentTag.size()) {
                    switchFragment(currentStep);
                }
                currentStep = Math.min(currentStep, mFragmentTag.size() - 1);
                break;
        }
    }

    /**
     * False gives black labels and a black arrow, true gives white. switchFragment passes false
     * when the wallpaper or function page is shown.
     */
    public final void updateTextViewColor(boolean hasWidget) {
        if (!hasWidget) {
            leftBtn.setTextColor(Color.BLACK);
            rightBtn.setTextColor(Color.BLACK);
            rightArrowImageView.setColorFilter(Color.BLACK);
        } else {
            leftBtn.setTextColor(Color.WHITE);
            rightBtn.setTextColor(Color.WHITE);
            rightArrowImageView.setColorFilter(Color.WHITE);
        }
    }

    /**
     * Called after each step change and before switchFragment. A step below 0, or at or past the
     * page count, ends the flow; otherwise only the labels and progress view change. finish()
     * returns normally, so apart from the single-page return the label code below still runs
     * afterwards.
     */
    private void changeStepAndBtnText() {
        if (currentStep < 0) {
            // A skip still reports RESULT_OK. On devices with a navigation bar, it also turns on
            // the dock navigation bar background preference.
            setResult(RESULT_OK);
            if (Utilities.hasNavBar(getResources())) {
                ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
                UserFonts.putBoolean(this, "ui_dock_navigation_bar_bg_enable", true);
            }
            finish();
        } else if (currentStep >= mFragmentTag.size()) {
            // Starts at 1 to pass over the function page. Each later page that was created applies
            // its own choice and finishes.
            for (int i = 1; i < fragmentSet.size(); i++) {
                Fragment fragment = fragmentSet.get(i);
                int whichDock;
                // The live preview is hidden for every entry and shown again only for the
                // wallpaper page.
                liveWallpaperDisplayView.setVisibility(View.GONE);
                if(fragment instanceof WallpaperSelectFragment){
                    liveWallpaperDisplayView.setVisibility(View.VISIBLE);
                    setResult(RESULT_OK);
                    finish();
                } else if (fragment instanceof ThemeSelectFragment) {
                    ThemeSelectFragment themeSelectFragment = (ThemeSelectFragment)  fragment;
                    // The theme fragment's current selection supplies the package to set, the icon
                    // key that picks the clock setup, and the wallpaper id to apply.
                    ThemeInfo themeInfo = themeSelectFragment.getThemeSelected();
                    String packageName = themeInfo.themePkg;
                    String key = themeInfo.iconId;
                    ThemeSettings.setThemePackageName(this, packageName);
                    whichDock = themeSelectFragment.selected;
                    Resources res = getResources();
                    NetworkUtils.applyWallpaper(themeInfo.wallpaperId, this, res);
                    String clockName = "";
                    String[] clockIconAssetJson = {"icon_adapter1.json","icon_adapter2.json","icon_adapter3.json","icon_adapter4.json"};
                    // Each known preview key sets a compose clock widget type and applies one icon
                    // adapter asset. samsung_1 uses compose_clock_2 with the first asset,
                    // samsung_2 uses compose_clock_4 with the second, samsung_3 uses
                    // compose_clock_3 with the third, and the plain key uses compose_clock_1 with
                    // the fourth. Any other key changes nothing.
                    if (sComposeClockWidgetId > 0) {
                        if (TextUtils.equals(key, "theme_preview_android_wp_samsung_1_large")) {
                            clockName = "Aurora light";
                            int sValue = WidgetConfigUtils.stableFlag;
                            ColorWidgetBean$Companion.setWidgetType(this, sComposeClockWidgetId, "compose_clock_2");
                            IconAdapterHelper loader = IconAdapterHolder.INSTANCE;
                            IconAdapterHelper.applyConfig(this, FileUtil.readAssetFile(this, clockIconAssetJson[0]));
                        } else if (TextUtils.equals(key, "theme_preview_android_wp_samsung_2_large")) {
                            clockName = "Blue mountain";
                            int sValue = WidgetConfigUtils.stableFlag;
                            ColorWidgetBean$Companion.setWidgetType(this, sComposeClockWidgetId, "compose_clock_4");
                            IconAdapterHelper loader = IconAdapterHolder.INSTANCE;
                            IconAdapterHelper.applyConfig(this, FileUtil.readAssetFile(this, clockIconAssetJson[1]));
                        } else if (TextUtils.equals(key, "theme_preview_android_wp_samsung_3_large")) {
                            clockName = "Spring park";
                            int sValue = WidgetConfigUtils.stableFlag;
                            ColorWidgetBean$Companion.setWidgetType(this, sComposeClockWidgetId, "compose_clock_3");
                            IconAdapterHelper loader = IconAdapterHolder.INSTANCE;
                            IconAdapterHelper.applyConfig(this, FileUtil.readAssetFile(this, clockIconAssetJson[2]));
                        } else if (TextUtils.equals(key, "theme_preview_android_wp_samsung_large")) {
                            clockName = "";
                            int sValue = WidgetConfigUtils.stableFlag;
                            ColorWidgetBean$Companion.setWidgetType(this, sComposeClockWidgetId, "compose_clock_1");
                            IconAdapterHelper loader = IconAdapterHolder.INSTANCE;
                            IconAdapterHelper.applyConfig(this, FileUtil.readAssetFile(this, clockIconAssetJson[3]));
                        }
                    }

                    if (!TextUtils.isEmpty(clockName)) {
                    }
                    // Only selections 0 and 1 are stored as the dock shape; any other selection
                    // index stores -1.
                    if (whichDock == 1 || whichDock == 0) {
                        SettingsProvider.setDockShape(this, whichDock);
                    } else {
                        SettingsProvider.setDockShape(this, -1);
                    }

                    setResult(RESULT_OK);
                    finish();
                } else if (fragment instanceof FunctionFragment && i == mFragmentTag.size() - 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
            // With a single page, fragmentSet holds only the function fragment, so the loop above
            // does nothing and this finishes the flow. The return skips the relabeling.
            if (mFragmentTag.size() == 1) {
                setResult(RESULT_OK);
                finish();
                return;
            }
        }
        // Made visible first, then hidden again below only on step 0 for a new user.
        leftBtn.setVisibility(View.VISIBLE);
        // update the button texts for the current step
        if (currentStep == 0) {
            liveWallpaperDisplayView.setVisibility(View.GONE);
            leftBtn.setText(res.getString(R.string.skip));
            rightBtn.setText(res.getString(R.string.next));
            if (fromNewUser) {
                leftBtn.setVisibility(View.INVISIBLE);
            }
        } else if (currentStep >= mFragmentTag.size() - 1) {
            leftBtn.setText(res.getString(R.string.previous));
            rightBtn.setText(res.getString(R.string.apply));
        } else {
            leftBtn.setText(res.getString(R.string.previous));
            rightBtn.setText(res.getString(R.string.next));
        }
        // The arrow is made visible only for the single-page continue label set in onCreate, so
        // every step change hides it.
        rightArrowImageView.setVisibility(View.GONE);
        mProgressRectView.setCurStep(currentStep);
        mProgressRectView.invalidate();
    }

    /**
     * Replaces the content with the page for step. It reuses the fragment from fragmentSet when
     * one exists, otherwise creates it from its tag and appends it, which keeps indices equal to
     * steps because steps only grow by one. The transaction is committed even when nothing was
     * added to it.
     */
    private void switchFragment(int step) {
        FragmentManager manager = fragmentManager;
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragmentSet.size() > step) {
            Fragment fragment = fragmentSet.get(step);
            transaction.replace(R.id.quick_setting_content, fragment, mFragmentTag.get(step));
            if (fragment instanceof WallpaperSelectFragment) {
                liveWallpaperDisplayView.setVisibility(View.VISIBLE);
                updateTextViewColor(false);
            }
        } else if (mFragmentTag.size() > step){
            String tag = mFragmentTag.get(step);
            if (tag != null) {
                switch (tag) {
                    case "wallpaper_fragment":
                        // The wallpaper page draws its preview on the activity's live wallpaper
                        // view, so the view is linked before the page is shown.
                        WallpaperSelectFragment fragment = new WallpaperSelectFragment();
                        transaction.replace(R.id.quick_setting_content, fragment, mFragmentTag.get(step));

                        fragment.setPreviewView(liveWallpaperDisplayView);
                        liveWallpaperDisplayView.setVisibility(View.VISIBLE);
                        fragmentSet.add(fragment);
                        break;
                    case "theme_fragment":
                        // The theme page is created only in the RR build; otherwise the
                        // transaction stays empty.
                        if (Utilities.IS_RR_LAUNCHER) {
                            ThemeSelectFragment themeSelectFragment = new ThemeSelectFragment();
                            transaction.replace(R.id.quick_setting_content, themeSelectFragment, mFragmentTag.get(step));
                            fragmentSet.add(themeSelectFragment);
                        }
                        break;
                    // The function page always exists at index 0 from onCreate, so this case only
                    // resets the label colors.
                    case "function":
                        updateTextViewColor(false);
                        break;
                }
            }
        }
        transaction.commit();
    }
}
