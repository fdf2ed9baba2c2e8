/*
 * Runs the dock background settings screen. It loads the saved enable flag, shape, color,
 * transparency and navigation-bar flag from SettingsProvider and shows them in a switch, a radio
 * group, a color swatch and a seek bar. Each change is mirrored live on one DockShapeDrawable,
 * which is the background of a preview RecyclerView of the dock icons. Edits are held in fields
 * and in the switches' checked states, and are written through UserFonts only in onStop. Static
 * helpers let listener objects reach the activity's drawable, color and swatch.
 */
package com.torrovex.launcher.setting.dock;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.Preference;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.welrovan.oreo.R;
import com.torrovex.launcher.LauncherApplication;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.setting.BaseCompatToolbarActivity;
import com.torrovex.launcher.setting.SettingsProvider;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ColorCircleDrawable;
import unnamed.ColorResources;
import unnamed.DockEnableListener;
import unnamed.DockShapeItem;
import unnamed.NavBarEnableListener;

/**
 * Acts as its own click listener for the swatch and the disabled overlay, its own listener for
 * shape changes and its own listener for the transparency seek bar.
 */
public class DockBgSettingActivity extends BaseCompatToolbarActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    private SwitchCompat mNavigationEnable;
    private SwitchCompat mDockBgEnable;
    private View mDisableView;
    private TextView mShapeTitle;
    private RadioGroup mShapeGroup;
    private RadioButton mPlatform;
    private RadioButton mArc;
    private RadioButton mRect;
    private RadioButton mRound;
    private TextView mColorTitle;
    private ImageView mColorIcon;
    private TextView mSeekBatTitle;
    private SeekBar mSeekBar;
    private TextView mProgress;
    private FrameLayout mPreviewContent;
    private RecyclerView mPreviewRecyclerView;
    /**
     * Shape code shared by the radio group and the drawable: 1 platform, 2 rectangle, 3 round, 4
     * arc, 5 the rounded variant.
     */
    private int mShape;
    private int mColor;
    /**
     * Transparency percentage as shown on the seek bar, not a drawable alpha; every use converts
     * it with (100 - mAlpha) / 100 * 255.
     */
    private int mAlpha;
    /**
     * The single preview drawable; shape, color, alpha and nav flag changes all go to this
     * instance so the preview updates in place.
     */
    private DockShapeDrawable mDrawable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dock_bg_setting);

        mDockBgEnable = findViewById(R.id.dock_bg_enable);
        mDockBgEnable.setOnCheckedChangeListener(new DockEnableListener(0, this));
        mDisableView = findViewById(R.id.disabled_dock_bg_setting_view);
        mDisableView.setOnClickListener(this);
        mShapeTitle = findViewById(R.id.shape_title);
        mShapeGroup = findViewById(R.id.dock_shape_group);
        mShapeGroup.setOnCheckedChangeListener(this);
        mPlatform = findViewById(R.id.shape_platform);
        mRect = findViewById(R.id.shape_rectangle);
        mRound = findViewById(R.id.shape_round);
        mArc = findViewById(R.id.shape_arc);
        mColorTitle = findViewById(R.id.color_title);
        mColorIcon = findViewById(R.id.dock_color_icon);
        mSeekBatTitle = findViewById(R.id.seekBar_title);
        mSeekBar = findViewById(R.id.dock_alpha_seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);
        mProgress = findViewById(R.id.seekbar_progress);
        mPreviewContent = findViewById(R.id.preview_content);
        mPreviewRecyclerView = findViewById(R.id.dock_preview_recyclerView);

        LauncherApplication application = (LauncherApplication) getApplication();

        Map<Integer, Drawable> dockMap = application.getDockIcons();
        DockPreviewAdapter previewAdapter = new DockPreviewAdapter(this, dockMap);
        previewAdapter.setFolders(application.getDockFolders());

        // GridLayoutManager rejects a span count below one, so an empty dock map gets no layout
        // manager and the preview shows no icons; otherwise every dock icon fits in one row.
        if (!dockMap.isEmpty()) {
            mPreviewRecyclerView.setLayoutManager(new GridLayoutManager(this, dockMap.size()));
        }
        mPreviewRecyclerView.setAdapter(previewAdapter);

        mNavigationEnable = findViewById(R.id.dock_navigation_bar);
        // The switch is hidden, not removed, on devices without a navigation bar, so its listener
        // and its saved state are still handled.
        if (!Utilities.hasNavBar(getResources())) {
            mNavigationEnable.setVisibility(View.GONE);
        }
        mNavigationEnable.setOnCheckedChangeListener(new NavBarEnableListener(0, this));

        // The fallback values here (shape 5, 80 percent transparency) are what a first run shows.
        mShape = SettingsProvider.getIntCustomDefault(this, 5
                , "ui_dock_background_shape");

        mColor = SettingsProvider.getInt(this, R.color.hotseat_bg
                , "ui_dock_background_color");

        mAlpha = SettingsProvider.getIntCustomDefault(this, 80
                , "ui_dock_background_alpha");

        boolean enable = SettingsProvider.getBooleanCustomDefault(this, "ui_dock_background_enable"
                , getResources().getBoolean(R.bool.default_dock_bg_enable));

        boolean navBgEnable = SettingsProvider.getBooleanCustomDefault(this, "ui_dock_navigation_bar_bg_enable"
                , false);

        // mAlpha is a transparency percentage; convert it to a 0-255 drawable alpha
        int alpha = (int) ((100 - mAlpha) / 100.0f * 255);

        mDrawable = new DockShapeDrawable(this, mShape, mColor, alpha, navBgEnable);

        mDockBgEnable.setChecked(enable);
        // Applies the greyed-out or active look before the widgets are filled in below.
        setEnable(enable);

        // A shape code outside 1..5 leaves the platform button checked while mShape keeps the
        // stored value.
        int icon = R.id.shape_platform;

        switch (mShape) {
            case 1:
                icon = R.id.shape_platform;
                break;
            case 2:
                icon = R.id.shape_rectangle;
                break;
            case 3:
                icon = R.id.shape_round;
                break;
            case 4:
                icon = R.id.shape_arc;
                break;
            case 5:
                icon = R.id.shape_p_rounded;
                break;
        }

        // Checking a button fires onCheckedChanged, which writes the same shape back and also
        // greys out the nav switch for the platform shape.
        mShapeGroup.check(icon);
        mColorIcon.setImageDrawable(new ColorCircleDrawable(getResources(), mColor));
        // setProgress can trigger onProgressChanged, which sets the drawable's alpha from mAlpha.
        mSeekBar.setProgress(mAlpha);
        mProgress.setText(String.format(getResources().getString(R.string.dock_alpha_progress), mAlpha));

        // Runs after setProgress so that a disabled background stays fully transparent in the
        // preview, even if the seek bar callback has just set a visible alpha.
        if (!enable) {
            mDrawable.setAlpha(0);
        }

        mPreviewRecyclerView.setBackgroundDrawable(mDrawable);

        mNavigationEnable.setChecked(navBgEnable);

        mDrawable.setIsSetting(true);
    }

    /**
     * Called with the activity when the dock background switch changes. It re-applies the widget
     * states and either restores the alpha from the current transparency or hides the preview
     * background with alpha 0.
     */
    public static void applyDockBgEnabled(DockBgSettingActivity activity, boolean enabled) {
        activity.setEnable(enabled);
        if (enabled) {
            int alpha = (int) ((100 - activity.mAlpha) / 100.0f * 255);
            activity.mDrawable.setAlpha(alpha);
        } else {
            activity.mDrawable.setAlpha(0);
        }
    }

    public static void setNavBgEnabled(DockBgSettingActivity activity, boolean enabled) {
        activity.mDrawable.setNavEnable(enabled);
    }

    public static int getDockColor(DockBgSettingActivity activity) {
        return activity.mColor;
    }

    public static ImageView getColorIcon(DockBgSettingActivity activity) {
        return activity.mColorIcon;
    }

    public static DockShapeDrawable getDockDrawable(DockBgSettingActivity activity) {
        return activity.mDrawable;
    }

    /**
     * Only updates the field. Callers must also push the color to the drawable and the swatch, as
     * the color picker listener does.
     */
    public static void setDockColor(DockBgSettingActivity activity, int color) {
        activity.mColor = color;
    }

    /**
     * Switches every setting control between its active and greyed state. When disabled it also
     * clears the click listeners, backgrounds and clickability, so taps on the shape buttons,
     * swatch and nav switch do nothing. The group's children are looped over because disabling a
     * RadioGroup does not disable its buttons.
     */
    private void setEnable(boolean enable) {
        int color;

        if (enable) {
            color = ColorResources.getColor(this, R.color.dock_setting_enable_color);
        } else {
            color = ColorResources.getColor(this, R.color.dock_setting_unavailable_color);
        }
        mShapeTitle.setTextColor(color);
        mColorTitle.setTextColor(color);
        mSeekBatTitle.setTextColor(color);
        mNavigationEnable.setTextColor(color);
        mShapeGroup.setEnabled(enable);
        mColorIcon.setEnabled(enable);
        mSeekBar.setEnabled(enable);
        mNavigationEnable.setEnabled(enable);
        int count = mShapeGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = mShapeGroup.getChildAt(i);
            childView.setEnabled(enable);
        }
        if (enable){
            mColorIcon.setOnClickListener(this);
            mNavigationEnable.setOnClickListener(this);
            mPlatform.setBackgroundResource(R.drawable.dock_bg_button_selector);
            mRect.setBackgroundResource(R.drawable.dock_bg_button_selector);
            mRound.setBackgroundResource(R.drawable.dock_bg_button_selector);
            mArc.setBackgroundResource(R.drawable.dock_bg_button_selector);
            mNavigationEnable.setBackgroundResource(R.drawable.dock_bg_button_selector);

            mPlatform.setClickable(true);
            mRect.setClickable(true);
            mRound.setClickable(true);
            mArc.setClickable(true);
        }else {
            mColorIcon.setOnClickListener(null);
            mNavigationEnable.setOnClickListener(null);

            mPlatform.setBackgroundDrawable(null);
            mRect.setBackgroundDrawable(null);
            mRound.setBackgroundDrawable(null);
            mArc.setBackgroundDrawable(null);
            mNavigationEnable.setBackgroundDrawable(null);

            mPlatform.setClickable(false);
            mRect.setClickable(false);
            mRound.setClickable(false);
            mArc.setClickable(false);
            mColorIcon.setClickable(false);
            mNavigationEnable.setClickable(false);
        }
    }


    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Re-enabled first because only the platform shape turns the nav-bar option off; any other
        // choice leaves it usable.
        mNavigationEnable.setEnabled(true);
        if (checkedId == R.id.shape_platform) {
            mShape = 1;
            mDrawable.setShape(1);
            mNavigationEnable.setEnabled(false);
        } else if (checkedId == R.id.shape_rectangle) {
            mShape = 2;
            mDrawable.setShape(2);
        } else if (checkedId == R.id.shape_round) {
            mShape = 3;
            mDrawable.setShape(3);
        } else if (checkedId == R.id.shape_p_rounded) {
            mShape = 5;
            mDrawable.setShape(5);
        } else if (checkedId == R.id.shape_arc) {
            mShape = 4;
            mDrawable.setShape(4);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dock_color_icon) {
            // A ColorPickerPreference is built on the fly, not inflated, only to reuse its picker
            // dialog. It starts from the saved color, not mColor, so an unsaved pick from an
            // earlier dialog is not its start value.
            ColorPickerPreference preference = new ColorPickerPreference(this);
            preference.setKey("ui_dock_background_color");

            preference.alphaSliderEnabled = true;
            preference.hexValueEnabled = false;

            preference.setColorValue(SettingsProvider.getInt(this, R.color.hotseat_bg
                    , "ui_dock_background_color"));
            preference.showPickerDialog();

            preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The picked color is applied to the field, the swatch and the preview
                    // drawable. Returning true lets the preference accept the value.
                    int color = (int) newValue;
                    setDockColor(DockBgSettingActivity.this, color);
                    getColorIcon(DockBgSettingActivity.this).setImageDrawable(new ColorCircleDrawable(getResources(), color));
                    getDockDrawable(DockBgSettingActivity.this).setColor(getDockColor(DockBgSettingActivity.this));
                    return true;
                }
            });

        } else if (id == R.id.disabled_dock_bg_setting_view) {
            // The overlay is only meant to be tapped while the background switch is off, so this
            // prompts the user to enable it first.
            if (!mDockBgEnable.isChecked()) {
                Toast.makeText(getApplicationContext(), R.string.enable_dock_bg_first, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for user drags and for setProgress in onCreate alike. For example, progress 30
        // gives (100 - 30) / 100 * 255 = 178.5, which the int cast truncates to 178.
        mAlpha = progress;
        mProgress.setText(String.format(getResources().getString(R.string.dock_alpha_progress), mAlpha));
        int alpha = (int) ((100 - mAlpha) / 100.0f * 255);
        mDrawable.setAlpha(alpha);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStop() {
        // Settings are persisted only here, so every change made on the screen is saved each time
        // the activity leaves the foreground. The enable and nav flags come from the switches, not
        // from fields.
        boolean enabled = mDockBgEnable.isChecked();
        ArrayList<DockShapeItem> items = SettingsProvider.sShape1;
        UserFonts.putBoolean(this, "ui_dock_background_enable", enabled);
        UserFonts.putInt(this, mShape, "ui_dock_background_shape");
        UserFonts.putInt(this, mColor, "ui_dock_background_color");
        UserFonts.putInt(this, mAlpha, "ui_dock_background_alpha");
        UserFonts.putBoolean(this, "ui_dock_navigation_bar_bg_enable", mNavigationEnable.isChecked());
        super.onStop();
    }
}
