/*
 * Lets the user preview and edit icon and label appearance for either the desktop or the app
 * drawer, chosen by the "AppearanceType" intent extra. onCreate reads each stored setting, applies
 * it to the preview BubbleTextViews found under preview_icons, and attaches a listener class that
 * saves each change and reapplies it to those previews. For the desktop icon-shape section, a
 * HandlerThread runs ShapePreviewTask, which shapes the app bitmaps and hands each result back to
 * the UI thread through PreviewIconSetter. OriginIconLoader fills originBitmap on its own thread
 * and then triggers a refresh. The nested static classes reach the activity's private state
 * through the static accessors.
 */
package com.torrovex.launcher.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerSwatch;
import com.welrovan.oreo.R;
import com.material.widget.CheckedChangeListener;
import com.material.widget.Switch;
import com.torrovex.launcher.AllAppsList;
import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.DeviceProfile;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.databinding.IconLayoutActivityBindingImpl;
import com.torrovex.launcher.databinding.IconLayoutMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppStatsTracker;
import unnamed.AppUtils;
import unnamed.ColorResources;
import unnamed.CollectionUtils;
import unnamed.DockShapeItem;
import unnamed.IconShapeCache;
import unnamed.IconShapeHelper;
import unnamed.SettingsManager;
import unnamed.ViewBinder;
import unnamed.WallpaperUtils;

public class IconLayoutActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Stroke color used when no stroke color has been picked yet.
   */
  public static final int DEFAULT_VALUE = 0;
  private IconLayoutActivityBindingImpl binding;

  private Context mContext;
  private DeviceProfile mDeviceProfile;
  private AllAppsList mAppsList;
  /**
   * 1 selects the desktop keys and text size, 0 selects the drawer ones; set once in onCreate from
   * the intent extra.
   */
  private int mLayoutType = 1;

  private ViewGroup mcontainerView;
  private ViewGroup mPreviewIconParent;
  /**
   * Raw list of the preview BubbleTextViews, in child order of preview_icons; index i here lines
   * up with index i of iconInfos, sourceBitmap and originBitmap.
   */
  private final ArrayList mIcons = new ArrayList();
  /**
   * Shape radio button currently checked; onClick unchecks it by hand when another shape is
   * picked.
   */
  RadioButton selectedButton;

  private AppCompatSeekBar mIconSizeSeekBar;
  private Switch mLabelVisibleSwitch;
  private TextView mIconSizeTextView;
  private AppCompatSeekBar mLabelSizeSeekBar;
  private ColorPickerSwatch mLabelColorSwatch;
  private AppCompatCheckedTextView mLabelShadowCheckBox;
  private AppCompatCheckedTextView mLabelSingleLineCheckBox;
  private View mLabelSingleContainer;
  private View mLabelShadowContainer;
  private Toolbar mToolbar;

  private IconShapeHelper iconShapeHelper;
  /**
   * Cached icon bitmaps of the previewed apps, filled only in desktop mode, in the same order as
   * iconInfos.
   */
  final ArrayList<Bitmap> sourceBitmap = new ArrayList<>();
  /**
   * Icons loaded fresh from PackageManager by OriginIconLoader on a worker thread;
   * ShapePreviewTask prefers them over sourceBitmap once an entry exists for an index.
   */
  final ArrayList<Bitmap> originBitmap = new ArrayList<>();
  /**
   * Stays 144 when no app is loaded; otherwise it holds the width of the last app icon read in
   * onCreate and sets the bounds of each shaped preview drawable.
   */
  private int iconSizePx = 144;
  private final ArrayList<AppInfo> iconInfos = new ArrayList<>();

  private Handler mHandler;
  private HandlerThread mThread;
  /**
   * Current shape stroke color, loaded in onCreate and replaced by StrokeColorChangeListener
   * before each save.
   */
  private int strokeColor = DEFAULT_VALUE;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Passing 0 for both animations turns off the enter transition; onPause does the same for the
    // exit.
    overridePendingTransition(0,0);
    binding = (IconLayoutActivityBindingImpl) ViewBinder.setContentView(this, R.layout.icon_layout_activity);
    mContext = getApplicationContext();
    AppUtils.setupStatusBar(getWindow());
    AppUtils.setupNavigationBar(getWindow());
    LauncherAppState app = LauncherAppState.getInstance(mContext);
    // Supplies the base label sizes (iconTextSizePx and allAppsIconTextSizePx) that the label
    // scale multiplies.
    mDeviceProfile = app.getInvariantDeviceProfile().getDeviceProfile(mContext);
    float density = getResources().getDisplayMetrics().density;

    // Only the exact value "desktop" selects desktop mode; any other value, including a missing
    // extra, gives drawer mode.
    String appearanceType = getIntent().getStringExtra("AppearanceType");
    boolean isOLauncher = Utilities.IS_O_LAUNCHER;
    // The shape section is hidden when IS_O_LAUNCHER is false, and again below in drawer mode, so
    // it stays visible only for an O launcher on the desktop.
    if (!isOLauncher) {
      binding.iconLayoutMain.iconShape.setVisibility(View.GONE);
    }
    if(TextUtils.equals("desktop", appearanceType)){
      mLayoutType = 1;
    } else {
      mLayoutType = 0;
      binding.iconLayoutMain.iconShape.setVisibility(View.GONE);
    }

    mToolbar = findViewById(R.id.toolbar);
    mcontainerView = findViewById(R.id.fragment_container);
    mPreviewIconParent = findViewById(R.id.preview_icons);
    // Every child of preview_icons must be a BubbleTextView, because the cast here throws
    // otherwise.
    for (int i = 0; i < mPreviewIconParent.getChildCount(); i++) {
      mIcons.add((BubbleTextView) mPreviewIconParent.getChildAt(i));
    }

    mIconSizeSeekBar = findViewById(R.id.scale_seekbar);
    Switch mIconSizeSwitch = findViewById(R.id.scale_switch);
    mIconSizeTextView = findViewById(R.id.scale_textview);
    mLabelVisibleSwitch = findViewById(R.id.label_visible);
    mLabelSizeSeekBar = findViewById(R.id.label_size_seekbar);
    mLabelSingleContainer = findViewById(R.id.label_single_line_frame);
    mLabelShadowContainer = findViewById(R.id.label_shadow_frame);
    mLabelShadowCheckBox = findViewById(R.id.label_shadow);
    mLabelSingleLineCheckBox = findViewById(R.id.label_single_line);
    mLabelColorSwatch = findViewById(R.id.label_color);

    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    mToolbar.setNavigationOnClickListener(new CloseScreenListener(this, 0));

    mAppsList = app.getModel().mBgAllAppsList;
    if(CollectionUtils.isNotEmpty(mAppsList.data)){
      // Fills at most as many previews as exist: with 30 apps and 4 previews only the first 4 apps
      // are used, and with 2 apps only 2 previews get an app.
      for (int i = 0; i < mAppsList.data.size() && i < mIcons.size(); i++) {
        BubbleTextView icon = (BubbleTextView) mIcons.get(i);
        final AppInfo info = mAppsList.data.get(i);
        iconInfos.add(info);
        // Overwritten on each pass, so the last app loaded sets the size.
        iconSizePx = info.iconBitmap.getWidth();
        icon.applyFromApplicationInfo(info);
        if(mLayoutType == 1){
          sourceBitmap.add(info.iconBitmap);
        }
      }
    }

    // The same key is handed to IconScaleSeekBarListener, so later changes are saved where this
    // value was read.
    final String sizeKey = (mLayoutType == 1)? "ui_desktop_icon_scale" : "ui_drawer_icon_scale";
    float defaultValue = SettingsProvider.getFloatCustomDefault(mContext, sizeKey);
    for (View child : (ArrayList<View>) mIcons) {
      if (child instanceof BubbleTextView) {
        ((BubbleTextView) child).updateIconScale(defaultValue);
      }
    }

    // The bar stores the scale minus 80 percent: a scale of 1.0 gives progress 20 and the label
    // "100 %", and IconScaleSeekBarListener reverses this to get 1.0 again.
    int iconSize = (int) ((100f * defaultValue) - 80);
    mIconSizeSeekBar.setProgress(iconSize);
    mIconSizeTextView.setText(iconSize + 80 + " %");

    mIconSizeSeekBar.setOnSeekBarChangeListener(new IconScaleSeekBarListener(this, sizeKey));

    // The color falls back to the workspace or all-apps text color resource when nothing is stored
    // under the key.
    final String colorKey = (mLayoutType == 1)? "ui_desktop_text_color_dark" : "ui_drawer_color";
    final int defaultColor = mLayoutType == 1 ?
            ColorResources.getColor(mContext, R.color.workspace_icon_text_color) :
            ColorResources.getColor(mContext, R.color.allapps_icon_text_color);
    int color = SettingsProvider.getIntCustomDefault(mContext, defaultColor, colorKey);
    for (View child : (ArrayList<View>) mIcons) {
      if (child instanceof BubbleTextView) {
        ((BubbleTextView) child).setTextColor(color);
      }
    }
    mLabelColorSwatch.setColor(color);
    mLabelColorSwatch.setOnClickListener(new LabelColorClickListener(this, colorKey));

    final String labelSizeKey = (mLayoutType == 1)? "ui_desktop_text_size" : "ui_drawer_text_size";
    final float scale = SettingsProvider.getFloatCustomDefault(mContext, labelSizeKey);
    // The stored value is a multiplier on the profile's base size: a scale of 1.2 on a 30 px base
    // gives 36 px.
    final float textSize = (mLayoutType == 1)? mDeviceProfile.iconTextSizePx : mDeviceProfile.allAppsIconTextSizePx;
    float newTextSize = scale * textSize;
    for (View child : (ArrayList<View>) mIcons) {
      if (child instanceof BubbleTextView) {
        ((BubbleTextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
      }
    }

    // Progress is ten times the scale minus 8: a scale of 1.0 gives progress 2, and
    // LabelSizeSeekBarListener maps (2 + 8) * 0.1 back to 1.0.
    int labelSizeProg = (int) ((10f * scale) - 8);
    mLabelSizeSeekBar.setProgress(labelSizeProg);
    mLabelSizeSeekBar.setOnSeekBarChangeListener(new LabelSizeSeekBarListener(this, labelSizeKey));

    final String shadowShowKey = (mLayoutType == 1)? "ui_desktop_text_shadow" : "ui_drawer_text_shadow";
    // Label shadow is off by default.
    boolean shadowShow = SettingsProvider.getBooleanCustomDefault(mContext, shadowShowKey, false);
    mLabelShadowCheckBox.setChecked(shadowShow);
    for (View child : (ArrayList<View>) mIcons) {
      if (child instanceof BubbleTextView) {
        ((BubbleTextView) child).setShadow(shadowShow);
      }
    }

    mLabelShadowCheckBox.setOnClickListener(new LabelShadowClickListener(this, shadowShowKey));

    final String singleLineKey = (mLayoutType == 1)? "ui_desktop_text_single_lines" : "ui_drawer_text_single_lines";
    // Labels default to a single line.
    boolean singleLine = SettingsProvider.getBooleanCustomDefault(mContext, singleLineKey, true);
    mLabelSingleLineCheckBox.setChecked(singleLine);
    for (View child : (ArrayList<View>) mIcons) {
      if (child instanceof BubbleTextView) {
        ((BubbleTextView) child).setSingleLine(singleLine);
      }
    }
    mLabelSingleLineCheckBox.setOnClickListener(new LabelSingleLineClickListener(this, singleLineKey));

    final String labelShowKey = (mLayoutType == 1)? "ui_desktop_text_visible" : "ui_drawer_text_visible";
    // Labels are visible by default.
    boolean labelShow = SettingsProvider.getBooleanCustomDefault(mContext, labelShowKey, true);
    mLabelVisibleSwitch.setChecked(labelShow);
    for (View child : (ArrayList<View>) mIcons) {
      if (child instanceof BubbleTextView) {
        ((BubbleTextView) child).setTextVisibility(labelShow);
      }
    }
    mLabelVisibleSwitch.setOnCheckedChangeListener(new LabelVisibleListener(this, labelShowKey));

    // The four label controls are usable only while labels are shown; LabelVisibleListener toggles
    // the same four when the switch changes.
    mLabelShadowCheckBox.setEnabled(labelShow);
    mLabelSingleLineCheckBox.setEnabled(labelShow);
    mLabelColorSwatch.setEnabled(labelShow);
    mLabelSizeSeekBar.setEnabled(labelShow);

    // In drawer mode, or when IS_O_LAUNCHER is false, setup stops here: no handler thread, shape
    // listeners or OriginIconLoader exist, and mHandler stays null, so refreshIconPreview and
    // onClick must not run in that state.
    if(binding.iconLayoutMain.iconShape.getVisibility() != View.VISIBLE) {
      return;
    }
    // Shaping runs on this background looper so bitmap work stays off the UI thread; onDestroy
    // quits it.
    mThread = new HandlerThread("iconShapePreview");
    mThread.start();
    mHandler = new Handler(mThread.getLooper());

    // Shapes are sized to the first source bitmap; with no app loaded yet, to the default icon size.
    iconShapeHelper = new IconShapeHelper(this, sourceBitmap.isEmpty() ? iconSizePx : sourceBitmap.get(0).getWidth());

    // All ten shape buttons share this activity's onClick.
    binding.iconLayoutMain.shapeSquircle.setOnClickListener(this);
    binding.iconLayoutMain.shapeSquareSmallCorners.setOnClickListener(this);
    binding.iconLayoutMain.shapeSquare.setOnClickListener(this);
    binding.iconLayoutMain.shapeRoundedSquare.setOnClickListener(this);
    binding.iconLayoutMain.shapeCircle.setOnClickListener(this);
    binding.iconLayoutMain.shape3.setOnClickListener(this);
    binding.iconLayoutMain.shapeTeardrop.setOnClickListener(this);
    binding.iconLayoutMain.shapeLemon.setOnClickListener(this);
    binding.iconLayoutMain.shape8.setOnClickListener(this);
    binding.iconLayoutMain.shapeHeart.setOnClickListener(this);
    // Restores the saved shape by clicking its button, which runs onClick, saves the shape again
    // and schedules a preview. A saved "square" clicks shapeSquare, which onClick saves as
    // "customize". For "customize" the button is only checked, so no preview is scheduled here,
    // and an unknown value leaves every button unchecked.
    switch (AppStatsTracker.getIconShape(this)) {
      case "square_small_corner":
        binding.iconLayoutMain.shapeSquareSmallCorners.performClick();
        break;
      case "square":
        binding.iconLayoutMain.shapeSquare.performClick();
        break;
      case "squircle":
        binding.iconLayoutMain.shapeSquircle.performClick();
        break;
      case "round_square":
        binding.iconLayoutMain.shapeRoundedSquare.performClick();
        break;
      case "circle":
        binding.iconLayoutMain.shapeCircle.performClick();
        break;
      case "shape3":
        binding.iconLayoutMain.shape3.performClick();
        break;
      case "teardrop":
        binding.iconLayoutMain.shapeTeardrop.performClick();
        break;
      case "lemon":
        binding.iconLayoutMain.shapeLemon.performClick();
        break;
      case "heart":
        binding.iconLayoutMain.shapeHeart.performClick();
        break;
      case "shape8":
        binding.iconLayoutMain.shape8.performClick();
        break;
      case "customize":
        binding.iconLayoutMain.shapeSquare.setChecked(true);
        selectedButton = binding.iconLayoutMain.shapeSquare;
        binding.iconLayoutMain.roundCornerContainer.setVisibility(View.VISIBLE);
        binding.iconLayoutMain.shapeStrokeContainer.setVisibility(View.VISIBLE);
        break;
    }

    // Started only after mHandler exists, because the loader ends by calling refreshIconPreview.
    new Thread(new OriginIconLoader(this)).start();

    // The corner label starts at "0%" whatever path is stored; mode 0 of ShapeSeekBarListener
    // handles corners and mode 1 handles stroke width.
    binding.iconLayoutMain.roundSize.setText("0%");
    binding.iconLayoutMain.roundSeekbar.setOnSeekBarChangeListener(new ShapeSeekBarListener(this,
        0));
    strokeColor = SettingsManager.getInstance(this).getInt(0, SettingsManager.getPrefsName(this), "icon_stroke_color");
    binding.iconLayoutMain.strokeColor.setColor(strokeColor);
    binding.iconLayoutMain.strokeColor.setOnClickListener(new StrokeColorClickListener(this));

    // Fetches the SharedPreferences through SettingsManager's per-name cache, opening them with
    // mode 0 and caching them when no entry exists yet.
    SettingsManager settingsManager = SettingsManager.getInstance(this);
    String prefsName = SettingsManager.getPrefsName(this);
    HashMap prefsCache = (HashMap) settingsManager.prefsCache;
    SharedPreferences preferences = (SharedPreferences) prefsCache.get(prefsName);
    if (preferences == null) {
      preferences = ((Context) settingsManager.context).getSharedPreferences(prefsName, 0);
      prefsCache.put(prefsName, preferences);
    }
    // A width of 1.0 is the default and shows as "100%"; the seek bar holds the width times 100.
    final float strokeWidth = preferences.getFloat("icon_stroke_width", 1.0f);
    binding.iconLayoutMain.strokeSize.setText(((int) (strokeWidth * 100)) + "%");
    binding.iconLayoutMain.strokeSeekbar.setProgress((int) (strokeWidth * 100));
    binding.iconLayoutMain.strokeSeekbar.setOnSeekBarChangeListener(new ShapeSeekBarListener(this, 1));
  }

  /**
   * These static accessors let the nested static listener classes read and write the activity's
   * private fields.
   */
  public static IconLayoutActivityBindingImpl getBinding(IconLayoutActivity activity) {
    return activity.binding;
  }

  public static ArrayList getIconInfos(IconLayoutActivity activity) {
    return activity.iconInfos;
  }

  public static IconShapeHelper getIconShapeHelper(IconLayoutActivity activity) {
    return activity.iconShapeHelper;
  }

  public static int getIconSizePx(IconLayoutActivity activity) {
    return activity.iconSizePx;
  }

  public static Context getAppContext(IconLayoutActivity activity) {
    return activity.mContext;
  }

  public static DeviceProfile getDeviceProfile(IconLayoutActivity activity) {
    return activity.mDeviceProfile;
  }

  public static TextView getIconSizeTextView(IconLayoutActivity activity) {
    return activity.mIconSizeTextView;
  }

  public static ArrayList getIcons(IconLayoutActivity activity) {
    return activity.mIcons;
  }

  public static ColorPickerSwatch getLabelColorSwatch(IconLayoutActivity activity) {
    return activity.mLabelColorSwatch;
  }

  public static AppCompatCheckedTextView getLabelShadowCheckBox(IconLayoutActivity activity) {
    return activity.mLabelShadowCheckBox;
  }

  public static AppCompatCheckedTextView getLabelSingleLineCheckBox(IconLayoutActivity activity) {
    return activity.mLabelSingleLineCheckBox;
  }

  public static AppCompatSeekBar getLabelSizeSeekBar(IconLayoutActivity activity) {
    return activity.mLabelSizeSeekBar;
  }

  public static int getLayoutType(IconLayoutActivity activity) {
    return activity.mLayoutType;
  }

  public static int getStrokeColor(IconLayoutActivity activity) {
    return activity.strokeColor;
  }

  public static void setStrokeColor(IconLayoutActivity activity, int strokeColor) {
    activity.strokeColor = strokeColor;
  }

  /**
   * Removes any pending preview task and posts a new one 100 ms later, so rapid changes collapse
   * into one render on the handler thread.
   */
  public static void refreshIconPreview(IconLayoutActivity activity){
    activity.mHandler.removeCallbacksAndMessages(null);
    activity.mHandler.postDelayed(new ShapePreviewTask(activity), 100);
  }

  @Override
  public void onClick(View v) {
    // Clicking the shape that is already selected does nothing, so no shape is saved and no
    // preview is scheduled again.
    if(v == selectedButton) return;
    if(selectedButton != null)
      selectedButton.setChecked(false);

    selectedButton = (RadioButton) v;
    // Any shape choice turns shaping on; ShapePreviewTask checks this flag before applying a
    // shape.
    AppStatsTracker.setIconShapeEnabled(this, true);
    // The square button is saved as "customize", the same value the corner seek bar writes, so
    // square is the editable shape.
    if(v == binding.iconLayoutMain.shapeSquare){
      AppStatsTracker.setIconShape(this, "customize");
    }else if(v == binding.iconLayoutMain.shapeSquareSmallCorners){
      AppStatsTracker.setIconShape(this, "square_small_corner");
    }else if(v == binding.iconLayoutMain.shapeCircle){
      AppStatsTracker.setIconShape(this, "circle");
    }else if(v == binding.iconLayoutMain.shapeSquircle){
      AppStatsTracker.setIconShape(this, "squircle");
    }else if(v == binding.iconLayoutMain.shapeRoundedSquare){
      AppStatsTracker.setIconShape(this, "round_square");
    }else if(v == binding.iconLayoutMain.shapeTeardrop){
      AppStatsTracker.setIconShape(this, "teardrop");
    }else if(v == binding.iconLayoutMain.shapeLemon){
      AppStatsTracker.setIconShape(this, "lemon");
    }else if(v == binding.iconLayoutMain.shape3){
      AppStatsTracker.setIconShape(this, "shape3");
    }else if(v == binding.iconLayoutMain.shape8){
      AppStatsTracker.setIconShape(this, "shape8");
    }else if(v == binding.iconLayoutMain.shapeHeart){
      AppStatsTracker.setIconShape(this, "heart");
    }
    binding.iconLayoutMain.shapeStrokeContainer.setVisibility(View.VISIBLE);
    // The stroke controls appear for every shape, but the corner controls appear only for the
    // square button or when the stored shape equals "icon_custom_path".
    binding.iconLayoutMain.roundCornerContainer.setVisibility((v == binding.iconLayoutMain.shapeSquare || TextUtils.equals(AppStatsTracker.getIconShape(this), "icon_custom_path"))? View.VISIBLE : View.GONE);
    mHandler.removeCallbacksAndMessages(null);
    mHandler.postDelayed(new ShapePreviewTask(this), 100);
  }

  @Override
  public void onPause() {
    super.onPause();
    overridePendingTransition(0, 0);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // mThread is null when onCreate returned before the shape section, so the null check is
    // needed.
    if (mThread != null) {
      mThread.quit();
    }
  }

  @Override
  public void setupWindowInsets(View view, boolean withStatusBar) {
    // Always passes false, so the window insets never include the status bar, whatever the caller
    // asked.
    super.setupWindowInsets(view, false);
  }

  /**
   * Closes the owning screen when the toolbar navigation is tapped; mode 0 expects an
   * IconLayoutActivity and any other mode expects a SearchStyleActivity, because the owner is cast
   * to that type.
   */
  static final class CloseScreenListener implements View.OnClickListener {
      public final int mode;
      final BaseActivity owner;

      public CloseScreenListener(BaseActivity baseActivity, int i) {
          this.mode = i;
          this.owner = baseActivity;
      }

      public final void onClick(View view) {
          switch (this.mode) {
              case 0:
                  ((IconLayoutActivity) this.owner).finish();
                  return;
              default:
                  ((SearchStyleActivity) this.owner).finish();
                  return;
          }
      }
  }

  static final class IconScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
      final IconLayoutActivity owner;
      final String key;

      public IconScaleSeekBarListener(IconLayoutActivity iconLayoutActivity, String str) {
          this.owner = iconLayoutActivity;
          this.key = str;
      }

      /**
       * Progress is an offset from 80 percent: progress 20 shows "100 %" and saves 1.0, and
       * progress 0 saves 0.8. Each change is saved at once and applied to every preview.
       */
      public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
          TextView iconSizeTextView = IconLayoutActivity.getIconSizeTextView(this.owner);
          int percent = i + 80;
          iconSizeTextView.setText(percent + " %");
          float f = (float) (percent * 0.01);
          Context context = IconLayoutActivity.getAppContext(this.owner);
          ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
          SettingsManager.getInstance(context).putFloat(SettingsManager.getPrefsName(context), this.key, f);
          for (BubbleTextView view : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
              view.updateIconScale(f);
          }
      }

      public final void onStartTrackingTouch(SeekBar seekBar) {
      }

      public final void onStopTrackingTouch(SeekBar seekBar) {
      }
  }

  static final class LabelVisibleListener implements CheckedChangeListener {
      final IconLayoutActivity owner;
      final String key;

      public LabelVisibleListener(IconLayoutActivity iconLayoutActivity, String str) {
          this.owner = iconLayoutActivity;
          this.key = str;
      }

      /**
       * Saves visibility, applies it to every preview and enables or disables the four dependent
       * label controls so they match.
       */
      public final void onCheckedChanged(boolean z) {
          Context context = IconLayoutActivity.getAppContext(this.owner);
          ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
          UserFonts.putBoolean(context, this.key, z);
          for (BubbleTextView textVisibility : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
              textVisibility.setTextVisibility(z);
          }
          IconLayoutActivity.getLabelShadowCheckBox(this.owner).setEnabled(z);
          IconLayoutActivity.getLabelSingleLineCheckBox(this.owner).setEnabled(z);
          IconLayoutActivity.getLabelColorSwatch(this.owner).setEnabled(z);
          IconLayoutActivity.getLabelSizeSeekBar(this.owner).setEnabled(z);
      }
  }

  static final class LabelSingleLineClickListener implements View.OnClickListener {
      final IconLayoutActivity owner;
      final String key;

      public LabelSingleLineClickListener(IconLayoutActivity iconLayoutActivity, String str) {
          this.owner = iconLayoutActivity;
          this.key = str;
      }

      public final void onClick(View view) {
          // Toggles the checked state by hand, because the view does not do it on click, then
          // reads the new state back to save and apply it.
          IconLayoutActivity.getLabelSingleLineCheckBox(this.owner).setChecked(!IconLayoutActivity.getLabelSingleLineCheckBox(this.owner).isChecked());
          boolean isChecked = IconLayoutActivity.getLabelSingleLineCheckBox(this.owner).isChecked();
          Context context = IconLayoutActivity.getAppContext(this.owner);
          ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
          UserFonts.putBoolean(context, this.key, isChecked);
          for (BubbleTextView singleLine : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
              singleLine.setSingleLine(isChecked);
          }
      }
  }

  static final class LabelShadowClickListener implements View.OnClickListener {
      final IconLayoutActivity owner;
      final String key;

      public LabelShadowClickListener(IconLayoutActivity iconLayoutActivity, String str) {
          this.owner = iconLayoutActivity;
          this.key = str;
      }

      public final void onClick(View view) {
          // Same toggle-then-read pattern as the single-line listener, applied to label shadows.
          IconLayoutActivity.getLabelShadowCheckBox(this.owner).setChecked(!IconLayoutActivity.getLabelShadowCheckBox(this.owner).isChecked());
          Context context = IconLayoutActivity.getAppContext(this.owner);
          boolean checked = IconLayoutActivity.getLabelShadowCheckBox(this.owner).isChecked();
          ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
          UserFonts.putBoolean(context, this.key, checked);
          boolean isChecked = IconLayoutActivity.getLabelShadowCheckBox(this.owner).isChecked();
          for (BubbleTextView shadow : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
              shadow.setShadow(isChecked);
          }
      }
  }

  static final class LabelSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
      final IconLayoutActivity owner;
      final String key;

      public LabelSizeSeekBarListener(IconLayoutActivity iconLayoutActivity, String str) {
          this.owner = iconLayoutActivity;
          this.key = str;
      }

      /**
       * Progress p saves (p + 8) * 0.1 as the scale: p = 4 gives 1.2, and on a 30 px base the
       * previews get 36 px labels.
       */
      public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
          int i2 = i + 8;
          float f = ((float) i2) * 0.1f;
          Context context = IconLayoutActivity.getAppContext(this.owner);
          ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
          SettingsManager.getInstance(context).putFloat(SettingsManager.getPrefsName(context), this.key, f);
          float textSize = (IconLayoutActivity.getLayoutType(this.owner) == 1 ? IconLayoutActivity.getDeviceProfile(this.owner).iconTextSizePx
                  : IconLayoutActivity.getDeviceProfile(this.owner).allAppsIconTextSizePx) * f;
          for (BubbleTextView view : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
              // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel sizes set in onCreate.
              view.setTextSize(0, textSize);
          }
      }

      public final void onStartTrackingTouch(SeekBar seekBar) {
      }

      public final void onStopTrackingTouch(SeekBar seekBar) {
      }
  }

  static final class LabelColorClickListener implements View.OnClickListener {
      final IconLayoutActivity owner;
      final String key;

      public LabelColorClickListener(IconLayoutActivity iconLayoutActivity, String str) {
          this.owner = iconLayoutActivity;
          this.key = str;
      }

      /**
       * Opens a color picker with alpha and hex input, starting from the color stored under this
       * listener's key with R.color.hotseat_bg as the fallback resource.
       */
      public final void onClick(View view) {
          int defaultValue = IconLayoutActivity.DEFAULT_VALUE;
          ColorPickerPreference colorPickerPreference = new ColorPickerPreference(this.owner);
          colorPickerPreference.setKey("ui_dock_background_color");
          colorPickerPreference.alphaSliderEnabled = true;
          colorPickerPreference.hexValueEnabled = true;
          colorPickerPreference.setInitialColor(SettingsProvider.getInt(this.owner, R.color.hotseat_bg, this.key));
          colorPickerPreference.showPickerDialog();
          // The change listener is attached after the dialog opens and still receives the chosen
          // color.
          colorPickerPreference.setOnPreferenceChangeListener(new LabelColorChangeListener(this.owner, this.key));
      }
  }

  static final class LabelColorChangeListener implements Preference.OnPreferenceChangeListener {
      final IconLayoutActivity owner;
      final String key;

      public LabelColorChangeListener(IconLayoutActivity iconLayoutActivity, String str) {
          this.owner = iconLayoutActivity;
          this.key = str;
      }

      /**
       * Saves the picked color, updates the swatch and recolors every preview; returning true
       * accepts the change.
       */
      public final boolean onPreferenceChange(Preference preference, Object obj) {
          int intValue = ((Integer) obj).intValue();
          ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
          UserFonts.putInt(this.owner, intValue, this.key);
          IconLayoutActivity.getLabelColorSwatch(this.owner).setColor(intValue);
          // Choosing a desktop label color also clears pref_theme_desktop_auto_fit_wallpaper.
          if (TextUtils.equals(this.key, "ui_desktop_text_color_dark")) {
              UserFonts.putBoolean(this.owner, "pref_theme_desktop_auto_fit_wallpaper", false);
          }
          for (BubbleTextView textColor : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
              textColor.setTextColor(intValue);
          }
          return true;
      }
  }

  static final class OriginIconLoader implements Runnable {
      final IconLayoutActivity owner;

      public OriginIconLoader(IconLayoutActivity iconLayoutActivity) {
          this.owner = iconLayoutActivity;
      }

      /**
       * Runs on a plain thread. For each previewed app it asks PackageManager for activities
       * matching the app's intent and converts the first match's icon to a bitmap; when nothing
       * matches, it stores a copy of the cached icon bitmap. Appending in order keeps index i
       * aligned with iconInfos, and the final refresh renders the shapes from these icons.
       */
      public final void run() {
          ArrayList<Bitmap> arrayList = this.owner.originBitmap;
          PackageManager packageManager = this.owner.getPackageManager();
          int i = 0;
          while (i < IconLayoutActivity.getIconInfos(this.owner).size()) {
              AppInfo appInfo = (AppInfo) IconLayoutActivity.getIconInfos(this.owner).get(i);
              List<ResolveInfo> list = packageManager.queryIntentActivities(appInfo.intent, 0);
              if (list.size() > 0) {
                  arrayList.add(AppUtils.drawableToBitmap(list.get(0).loadIcon(packageManager), this.owner.getApplicationContext()));
              } else {
                  arrayList.add(Bitmap.createBitmap(appInfo.iconBitmap));
              }
              i++;
          }
          IconLayoutActivity.refreshIconPreview(this.owner);
      }
  }

  static final class ShapeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
      public final int mode;
      final IconLayoutActivity owner;

      public ShapeSeekBarListener(IconLayoutActivity iconLayoutActivity, int i) {
          this.mode = i;
          this.owner = iconLayoutActivity;
      }

      /**
       * Progress changes are ignored while dragging; the setting is saved only when the touch
       * ends.
       */
      public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
      }

      public final void onStartTrackingTouch(SeekBar seekBar) {
      }

      public final void onStopTrackingTouch(SeekBar seekBar) {
          switch (this.mode) {
              case 0:
                  // Builds a rounded-square path in a 100 by 100 box with corner radius progress /
                  // 100 * 50: progress 40 gives radius 20.0 and starts "M20.0,0 H80.0 A20.0,20.0 0
                  // 0 1 100,20.0". Progress 0 gives sharp corners, and progress 100 gives radius
                  // 50, where the arcs meet to form a circle.
                  int progress = seekBar.getProgress();
                  IconLayoutActivity.getBinding(this.owner).iconLayoutMain.roundSize.setText(progress + " %");
                  float f = (((float) progress) / 100.0f) * 50.0f;
                  StringBuilder stringBuilder = new StringBuilder();
                  Float valueOf = Float.valueOf(f);
                  Float valueOf2 = Float.valueOf(100.0f - f);
                  // Path data needs '.' as decimal separator whatever the device locale
                  stringBuilder.append(String.format(Locale.US, "M%.1f,0 H%.1f A%.1f,%.1f 0 0 1 100,%.1f V%.1f A%.1f,%.1f 0 0 1 %.1f,100 H%.1f A%.1f,%.1f 0 0 1 0,%.1f V%.1f A%.1f,%.1f 0 0 1 %.1f,0 Z", new Object[]{valueOf, valueOf2, f, f, valueOf, valueOf2, f, f, valueOf2, f, f, f, valueOf2, f, f, f, f}));
                  String stringBuilder2 = stringBuilder.toString();
                  // Moving the corner bar switches the shape to "customize" and stores the new
                  // path under icon_custom_path for the shape helper to use.
                  AppStatsTracker.setIconShape(this.owner, "customize");
                  SettingsManager.getInstance(this.owner).putString(SettingsManager.getPrefsName(this.owner), "icon_custom_path", stringBuilder2);
                  IconLayoutActivity.refreshIconPreview(this.owner);
                  return;
              default:
                  IconLayoutActivity.getBinding(this.owner).iconLayoutMain.strokeSize.setText(seekBar.getProgress() + "%");
                  // Stores the stroke width as a fraction: progress 50 saves 0.5 and shows "50%".
                  SettingsManager.getInstance(this.owner).putFloat(SettingsManager.getPrefsName(this.owner), "icon_stroke_width", ((float) seekBar.getProgress()) * 0.01f);
                  IconLayoutActivity.refreshIconPreview(this.owner);
                  return;
          }
      }
  }

  static final class StrokeColorClickListener implements View.OnClickListener {
      final IconLayoutActivity owner;

      public StrokeColorClickListener(IconLayoutActivity iconLayoutActivity) {
          this.owner = iconLayoutActivity;
      }

      /**
       * Opens a color picker seeded with the current stroke color; StrokeColorChangeListener saves
       * the choice.
       */
      public final void onClick(View view) {
          ColorPickerPreference colorPickerPreference = new ColorPickerPreference(this.owner);
          colorPickerPreference.setKey("ui_dock_background_color");
          colorPickerPreference.alphaSliderEnabled = true;
          colorPickerPreference.hexValueEnabled = true;
          colorPickerPreference.setInitialColor(IconLayoutActivity.getStrokeColor(this.owner));
          colorPickerPreference.showPickerDialog();
          colorPickerPreference.setOnPreferenceChangeListener(new StrokeColorChangeListener(this));
      }

      static final class StrokeColorChangeListener implements Preference.OnPreferenceChangeListener {
          final StrokeColorClickListener owner;

          public StrokeColorChangeListener(StrokeColorClickListener strokeColorClickListener) {
              this.owner = strokeColorClickListener;
          }

          /**
           * Updates the swatch, then the field and the stored value, then re-renders; the stored
           * value is read back from the field just set, so the two match.
           */
          public final boolean onPreferenceChange(Preference preference, Object obj) {
              int intValue = ((Integer) obj).intValue();
              IconLayoutActivity activity = this.owner.owner;
              IconLayoutActivity.getBinding(activity).iconLayoutMain.strokeColor.setColor(intValue);
              IconLayoutActivity.setStrokeColor(activity, intValue);
              SettingsManager.getInstance(activity).putInt(IconLayoutActivity.getStrokeColor(activity), SettingsManager.getPrefsName(activity), "icon_stroke_color");
              IconLayoutActivity.refreshIconPreview(activity);
              return true;
          }
      }
  }

  static final class ShapePreviewTask implements Runnable {
      final IconLayoutActivity owner;

      public ShapePreviewTask(IconLayoutActivity iconLayoutActivity) {
          this.owner = iconLayoutActivity;
      }

      /**
       * Runs on the handler thread. It clears both shape caches so changed settings take effect,
       * then builds one bitmap per previewed app and posts each to the UI thread for the preview
       * at the same index.
       */
      public final void run() {
          final ArrayList<Bitmap> sourceBitmap = this.owner.sourceBitmap;
          final ArrayList<Bitmap> originBitmap = this.owner.originBitmap;
          IconShapeHelper.cache.clear();
          IconShapeCache.reset(this.owner);
          if (IconLayoutActivity.getIconInfos(this.owner).size() > 0) {
              for (int i = 0; i < IconLayoutActivity.getIconInfos(this.owner).size(); i++) {
                  final AppInfo appInfo = (AppInfo) IconLayoutActivity.getIconInfos(this.owner).get(i);
                  // Uses the freshly loaded icon once OriginIconLoader has reached index i, and
                  // the cached icon before that.
                  Bitmap bitmap = originBitmap.size() > i ? originBitmap.get(i) : (Bitmap) sourceBitmap.get(i);
                  AppStatsTracker.getIconShape(this.owner);
                  // When shaping is off, the unshaped cached icon is shown instead, using the
                  // stored path, a WallpaperUtils built with 19 and the current stroke color.
                  if (AppStatsTracker.isIconShapeEnabled(this.owner.getApplicationContext())) {
                      bitmap = IconLayoutActivity.getIconShapeHelper(this.owner).applyShape(bitmap, AppStatsTracker.getIconShapePath(this.owner.getApplicationContext()), new WallpaperUtils(19), IconLayoutActivity.getStrokeColor(this.owner));
                  } else {
                      bitmap = (Bitmap) sourceBitmap.get(i);
                  }
                  // Final copies are needed for the values passed to PreviewIconSetter.
                  final Bitmap bitmap2 = bitmap;
                  final int i2 = i;
                  this.owner.runOnUiThread(new PreviewIconSetter(this, bitmap2, i2));
              }
          }
      }

      static final class PreviewIconSetter implements Runnable {
          final Bitmap bitmap;
          final int index;
          final ShapePreviewTask owner;

          public PreviewIconSetter(ShapePreviewTask shapePreviewTask, Bitmap bitmap, int i) {
              this.owner = shapePreviewTask;
              this.bitmap = bitmap;
              this.index = i;
          }

          /**
           * Runs on the UI thread; wraps the bitmap and gives it square bounds of iconSizePx
           * before setting it on the preview at the same index.
           */
          public final void run() {
              Drawable bitmapDrawable = new BitmapDrawable(this.bitmap);
              IconLayoutActivity activity = this.owner.owner;
              bitmapDrawable.setBounds(0, 0, IconLayoutActivity.getIconSizePx(activity), IconLayoutActivity.getIconSizePx(activity));
              ((BubbleTextView) IconLayoutActivity.getIcons(activity).get(this.index)).setIcon(bitmapDrawable);
          }
      }
  }
}
