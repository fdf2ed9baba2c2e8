package com.torrovex.launcher.appbadge;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.Preference;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.welrovan.oreo.R;
import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.data.UserFonts;

import unnamed.AppUtils;
import unnamed.ColorCircleDrawable;

/**
 * Settings screen for the badge position, color and size. Each choice is written straight to
 * preferences as it is made, and the four corner preview images share one color filter and one
 * size drawable.
 */
public class BadgeSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Corner index stored under "pref_badge_position": 0 top-left, 1 top-right, 2 bottom-left, 3
     * bottom-right. Any other value leaves every corner unchecked and no preview shown.
     */
    private int mPosition;
    private RadioButton mTopLeft;
    private RadioButton mTopRight;
    private RadioButton mBottomLeft;
    private RadioButton mBottomRight;
    private ImageView mTopLeftImage;
    private ImageView mTopRightImage;
    private ImageView mBottomLeftImage;
    private ImageView mBottomRightImage;
    private ImageView mBadgeColor;
    private TextView mBadgeSize;
    private int mColor;
    /**
     * Index into mBadgeSizeRes and into R.array.badge_size_array, so it must stay within 0..2. A
     * stored value outside that range throws ArrayIndexOutOfBoundsException in onCreate and
     * onClick.
     */
    private int mSize;

    public static final int defaultMode = 0;

    /**
     * Order must match R.array.badge_size_array: small, medium, large, indexed by mSize.
     */
    private final int[] mBadgeSizeRes  = new int[]{
        R.drawable.badge_small,
        R.drawable.badge_medium,
        R.drawable.badge_large
    };

    /**
     * Empty on purpose. onCreate installs its own insets listener on the decor view instead.
     */
    @Override
    public final void setupWindowInsets(View rootView, boolean applyBottomInset) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_setting);
        AppUtils.setupEdgeToEdge(this, true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                supportActionBar.show();
            }
        }
        // Defaults to 1 (top-right) for position and 1 (medium) for size when nothing is stored.
        mPosition = UserFonts.getIntCustomDefault(this, 1, "pref_badge_position");
        mColor = UserFonts.getBadgeColor(this);
        mSize = UserFonts.getIntCustomDefault(this, 1, "pref_badge_size");
        findViewById(R.id.root_view);
        final View toolbarContainer = findViewById(R.id.toolbar_container);
        ViewCompat.setOnApplyWindowInsetsListener(
            getWindow().getDecorView(),
            new OnApplyWindowInsetsListener() {
                @Override
                public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                    WindowInsetsCompat windowInsets = insets;
                    // inset types: 1 status bars, 128 display cutout, 2 navigation bars
                    Insets statusBars = windowInsets.getInsets(1);
                    Insets cutout = windowInsets.getInsets(128);
                    Insets navigationBars = windowInsets.getInsets(2);
                    if (toolbarContainer != null) {
                        // The toolbar is pushed down by whichever is taller, the status bar or a
                        // cutout. For example, status bar 63 and cutout 80 give a top padding of
                        // 80.
                        toolbarContainer.setPadding(0, Math.max(statusBars.top, cutout.top), 0, 0);
                    }
                    // Side and bottom padding keep content clear of the navigation bar. The top is
                    // left at 0 because the toolbar container already handles it.
                    view.setPadding(navigationBars.left, 0, navigationBars.right, navigationBars.bottom);
                    return insets;
                }
            }
        );
        mTopLeft = (RadioButton) findViewById(R.id.badge_position_top_left);
        mTopRight = (RadioButton) findViewById(R.id.badge_position_top_right);
        mBottomLeft = (RadioButton) findViewById(R.id.badge_position_bottom_left);
        mBottomRight = (RadioButton) findViewById(R.id.badge_position_bottom_right);
        mTopLeftImage = (ImageView) findViewById(R.id.badge_tl);
        mTopRightImage = (ImageView) findViewById(R.id.badge_tr);
        mBottomLeftImage = (ImageView) findViewById(R.id.badge_bl);
        mBottomRightImage = (ImageView) findViewById(R.id.badge_br);
        View colorContainer = findViewById(R.id.ll_badge_color);
        View sizeContainer = findViewById(R.id.ll_badge_size);
        mTopLeft.setOnClickListener(this);
        mTopRight.setOnClickListener(this);
        mBottomLeft.setOnClickListener(this);
        mBottomRight.setOnClickListener(this);
        colorContainer.setOnClickListener(this);
        sizeContainer.setOnClickListener(this);
        mBadgeColor = (ImageView) findViewById(R.id.iv_badge_color);
        mBadgeSize = (TextView) findViewById(R.id.tv_badge_size);
        // performClick runs onClick, which checks the button, shows the matching preview and
        // writes the same position back to preferences. mSize must therefore be loaded before this
        // switch.
        switch (mPosition) {
        case 0:
            mTopLeft.performClick();
            break;
        case 1:
            mTopRight.performClick();
            break;
        case 2:
            mBottomLeft.performClick();
            break;
        case 3:
            mBottomRight.performClick();
            break;
        }
        mBadgeColor.setImageDrawable(new ColorCircleDrawable(getResources(), mColor));
        // The color filter is applied to all four previews, not just the visible one, so a later
        // position change shows the current color.
        setImageColorFilter();
        mBadgeSize.setText(getResources().getStringArray(R.array.badge_size_array)[mSize]);
    }

    private void setImageColorFilter() {
        mTopLeftImage.setColorFilter(mColor);
        mTopRightImage.setColorFilter(mColor);
        mBottomLeftImage.setColorFilter(mColor);
        mBottomRightImage.setColorFilter(mColor);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles both the position radio buttons and the two setting rows. Each position branch
     * unchecks the other three buttons by hand and shows only its own preview.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        int[] badgeSizeRes = mBadgeSizeRes;
        if (id == R.id.badge_position_top_left) {
            mTopLeft.setChecked(true);
            mTopRight.setChecked(false);
            mBottomLeft.setChecked(false);
            mBottomRight.setChecked(false);
            mTopLeftImage.setImageResource(badgeSizeRes[mSize]);
            mTopLeftImage.setVisibility(View.VISIBLE);
            mTopRightImage.setVisibility(View.GONE);
            mBottomLeftImage.setVisibility(View.GONE);
            mBottomRightImage.setVisibility(View.GONE);
            UserFonts.putInt(this, 0, "pref_badge_position");
        } else if (id == R.id.badge_position_top_right) {
            mTopLeft.setChecked(false);
            mTopRight.setChecked(true);
            mBottomLeft.setChecked(false);
            mBottomRight.setChecked(false);
            mTopRightImage.setImageResource(badgeSizeRes[mSize]);
            mTopLeftImage.setVisibility(View.GONE);
            mTopRightImage.setVisibility(View.VISIBLE);
            mBottomLeftImage.setVisibility(View.GONE);
            mBottomRightImage.setVisibility(View.GONE);
            UserFonts.putInt(this, 1, "pref_badge_position");
        } else if (id == R.id.badge_position_bottom_left) {
            mTopLeft.setChecked(false);
            mTopRight.setChecked(false);
            mBottomLeft.setChecked(true);
            mBottomRight.setChecked(false);
            mBottomLeftImage.setImageResource(badgeSizeRes[mSize]);
            mTopLeftImage.setVisibility(View.GONE);
            mTopRightImage.setVisibility(View.GONE);
            mBottomLeftImage.setVisibility(View.VISIBLE);
            mBottomRightImage.setVisibility(View.GONE);
            UserFonts.putInt(this, 2, "pref_badge_position");
        } else if (id == R.id.badge_position_bottom_right) {
            mTopLeft.setChecked(false);
            mTopRight.setChecked(false);
            mBottomLeft.setChecked(false);
            mBottomRight.setChecked(true);
            mBottomRightImage.setImageResource(badgeSizeRes[mSize]);
            mTopLeftImage.setVisibility(View.GONE);
            mTopRightImage.setVisibility(View.GONE);
            mBottomLeftImage.setVisibility(View.GONE);
            mBottomRightImage.setVisibility(View.VISIBLE);
            UserFonts.putInt(this, 3, "pref_badge_position");
        } else if (id == R.id.ll_badge_color) {
            // The picker is a Preference used outside a PreferenceScreen only to get its dialog.
            // Persisting is done explicitly in the listener below under the same key.
            ColorPickerPreference preference = new ColorPickerPreference(this);
            preference.setKey("pref_badge_color");
            preference.alphaSliderEnabled = false;
            preference.hexValueEnabled = false;
            preference.setInitialColor(UserFonts.getBadgeColor(this));
            preference.showPickerDialog();
            // The listener is attached after showPickerDialog(). It only fires when a color is
            // confirmed, so registering it at this point still catches the choice.
            preference.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        int intValue = ((Integer) newValue).intValue();
                        setColor(BadgeSettingActivity.this, intValue);
                        // Updates the swatch and every corner preview before saving, so the screen
                        // reflects the new color at once.
                        BadgeSettingActivity.getBadgeColorView(BadgeSettingActivity.this)
                        .setImageDrawable(
                            new ColorCircleDrawable(
                                getResources(),
                                BadgeSettingActivity.getColor(BadgeSettingActivity.this)
                            )
                        );
                        BadgeSettingActivity.applyColorFilter(BadgeSettingActivity.this);
                        UserFonts.putInt(
                            getApplicationContext(), 
                            BadgeSettingActivity.getColor(BadgeSettingActivity.this), 
                            "pref_badge_color"
                        );
                        return true;
                    }
                }
            );
        } else if (id == R.id.ll_badge_size) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final BadgeSettingActivity activity = this;
            builder.setSingleChoiceItems(
                R.array.badge_size_array, 
                UserFonts.getIntCustomDefault(getApplicationContext(), 1, "pref_badge_size"), 
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] items = activity.getResources().getStringArray(R.array.badge_size_array);
                        BadgeSettingActivity.getBadgeSizeView(activity).setText(items[which]);
                        // mSize must be set before refreshBadgeImage, which reads it to pick the
                        // drawable.
                        setSize(activity, which);
                        refreshBadgeImage(activity);
                        UserFonts.putInt(activity.getApplicationContext(), which, "pref_badge_size");
                        dialog.dismiss();
                    }
                }
            );
            builder.setCancelable(true);
            builder.create().show();
        }
    }

    public static ImageView getBadgeColorView(BadgeSettingActivity activity) {
        return activity.mBadgeColor;
    }

    public static int getColor(BadgeSettingActivity activity) {
        return activity.mColor;
    }

    public static void setColor(BadgeSettingActivity activity, int newColor) {
        activity.mColor = newColor;
    }

    public static void applyColorFilter(BadgeSettingActivity activity) {
        activity.setImageColorFilter();
    }

    public static TextView getBadgeSizeView(BadgeSettingActivity activity) {
        return activity.mBadgeSize;
    }

    public static void setSize(BadgeSettingActivity activity, int newSize) {
        activity.mSize = newSize;
    }

    /**
     * Re-reads the position from preferences and redraws only that corner's preview with the
     * current mSize. An unknown position changes nothing.
     */
    public static void refreshBadgeImage(BadgeSettingActivity activity) {
        int[] badgeSizeRes = activity.mBadgeSizeRes;
        activity.mPosition = UserFonts.getIntCustomDefault(activity.getApplicationContext(), 1, "pref_badge_position");
        switch (activity.mPosition) {
        case 0:
            activity.mTopLeftImage.setImageResource(badgeSizeRes[activity.mSize]);
            return;
        case 1:
            activity.mTopRightImage.setImageResource(badgeSizeRes[activity.mSize]);
            return;
        case 2:
            activity.mBottomLeftImage.setImageResource(badgeSizeRes[activity.mSize]);
            return;
        case 3:
            activity.mBottomRightImage.setImageResource(badgeSizeRes[activity.mSize]);
            return;
        default:
            return;
        }
    }
}
