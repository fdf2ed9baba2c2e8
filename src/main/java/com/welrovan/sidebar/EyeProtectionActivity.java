/*
 * Settings screen for an eye-protection overlay: two switches turn the tint on and schedule it,
 * two seek bars set tint strength and dimming, and the values persist in preferences. onCreate
 * picks one of two overlay implementations, then restores saved values, which fires the same
 * listeners that handle user changes. Turning protection on first checks the vendor popup and
 * draw-over-apps permissions and undoes the switch if one is missing; otherwise the change is
 * saved and broadcast to this package. isInProtectionTime compares the clock with the saved
 * turn-on and turn-off times, including windows that cross midnight.
 */
package com.welrovan.sidebar;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.torrovex.launcher.BaseActivity;
import com.torrovex.launcher.util.Themes;
import com.welrovan.oreo.R;

import java.util.Calendar;
import java.util.WeakHashMap;

import unnamed.AlertDialogBuilder;
import unnamed.AppUtils;
import unnamed.ClickDispatcher2;
import unnamed.ClickListener2;
import unnamed.DeviceChecker;
import unnamed.DialogClickListener;
import unnamed.DialogListener;
import unnamed.DialogThemes;
import unnamed.DrawableWrapper;
import unnamed.OverlayView;
import unnamed.PermissionDialogListener;
import unnamed.PreferenceHelper;
import unnamed.SettingsManager;
import unnamed.ThemeHelper;
import unnamed.ViewCompat;
import unnamed.ViewOffsetListener;
import unnamed.XiaomiOverlayView;

public class EyeProtectionActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Default brightness read when none is stored, which gives full seek-bar progress in onCreate.
     */
    public static final int UNSET = 0;
    public SeekBar colorSeekBar, brightnessSeekBar;
    public boolean protectionEnabled = false;
    public OverlayView overlay;
    public XiaomiOverlayView xiaomiOverlay;
    public SwitchMaterial protectionSwitch;
    public SwitchMaterial timingSwitch;
    public LinearLayout turnOnTimeLayout;
    public LinearLayout turnOffTimeLayout;
    public TextView turnOnTimeText;
    public TextView turnOffTimeText;
    /**
     * Chooses which overlay every call uses; only the matching overlay field is set, and the other
     * stays null.
     */
    public boolean useXiaomiOverlay;

    /**
     * True when the second time is strictly later than the first: (15, 0, 17, 0) is true, while
     * (17, 0, 17, 0) is false.
     */
    public static boolean isTimeBefore(int h, int m, int otherH, int otherM) {
        return otherH > h || (h == otherH && otherM > m);
    }

    public final void showOverlay() {
        if (useXiaomiOverlay) {
            xiaomiOverlay.show();
        } else {
            // forceShow is set on the standard overlay before show; the other overlay is shown as
            // is.
            overlay.forceShow = true;
            overlay.show();
        }

    }

    public final boolean isInProtectionTime() {
        String start = PreferenceHelper.getTurnOnTime(this);
        String end = PreferenceHelper.getTurnOffTime(this);

        Calendar calendar = Calendar.getInstance();
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);

        // Both stored times must be hour:minute strings; a missing part or non-digit text throws
        // from the split indexing or from Integer.valueOf.
        String[] split = start.split(":");
        int sh = Integer.valueOf(split[0]);
        int sm = Integer.valueOf(split[1]);

        split = end.split(":");
        int eh = Integer.valueOf(split[0]);
        int em = Integer.valueOf(split[1]);

        boolean protectionTime;
        if (isTimeBefore(sh, sm, eh, em)) { // e.g: 15:00 - 17:00
            // For a same-day window, protection is on from start inclusive to end exclusive. For
            // 15:00-17:00 at 16:30, 16:30 is not before 15:00 and is before 17:00, so the result
            // is true; at 17:00 it is false.
            if (!isTimeBefore(h, m, sh, sm) && isTimeBefore(h, m, eh, em)) {
                protectionTime = true;
            } else {
                protectionTime = false;
            }
        } else { // e.g 20:00 - 07:00, from 20:00 to 23:59:59 ++ 00:00 to 07:00
            // Equal start and end means protection is never on. Otherwise only the stretch from
            // end up to start is off: for 20:00-07:00 at 12:00, 12:00 is before 20:00 and not
            // before 07:00, so the result is false; at 06:00 the second test fails, so it is true.
            if ((sh == eh && sm == em)
                || (isTimeBefore(h, m, sh, sm) && !isTimeBefore(h, m, eh, em))) {
                protectionTime = false;
            } else {
                protectionTime = true;
            }
        }
        return protectionTime;
    }

    public final void showOverlayPermissionDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, DialogThemes.resolveTheme(this));
        alertDialogBuilder.setTitle(R.string.notice);
        alertDialogBuilder.setMessage(R.string.request_draw_over_app);
        alertDialogBuilder.setPositiveButton(R.string.got_it, new DialogListener(1, this));
        Drawable drawable = alertDialogBuilder.params.icon;
        // A wrapped icon is sized to 28 dp in pixels, for example 56 px at density 2.0.
        if (drawable instanceof DrawableWrapper) {
            ((DrawableWrapper) drawable).setIntrinsicSize((int) (28 *
                Resources.getSystem().getDisplayMetrics().density));
        }
        alertDialogBuilder.show();
    }

    public final void showXiaomiPermissionDialog() {
        // A one-element array lets the button listener and the dismiss listener share a mutable
        // flag while the local itself stays final.
        final boolean[] clicked = new boolean[]{false};

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, DialogThemes.resolveTheme(this));
        alertDialogBuilder.setTitle(R.string.notice);
        alertDialogBuilder.setMessage(R.string.set_popup_window_perm_on_xiaomi_text);
        alertDialogBuilder.setPositiveButton(R.string.got_it, new PermissionDialogListener(this, clicked));
        alertDialogBuilder.params.dismissListener = new DialogClickListener(this, clicked);
        alertDialogBuilder.show();
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == protectionSwitch) {
            protectionEnabled = protectionSwitch.isChecked();
            // This combines the brand check with the vendor version test; when the popup
            // permission is missing, the dialog shows instead of enabling protection.
            if (protectionEnabled && TextUtils.equals("Xiaomi", android.os.Build.BRAND)
                    && (Themes.getMiuiVersion() > 8 || DeviceChecker.isMiui) && !DeviceChecker.hasPopupPermission(this)) {
                showXiaomiPermissionDialog();
                // Unchecking fires this listener again with protection off, which saves false,
                // removes the overlay and broadcasts, so the stored state matches the switch.
                protectionSwitch.setChecked(false);
                return;
            }
            if (protectionEnabled && DeviceChecker.isMiui && !AppUtils.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
                protectionSwitch.setChecked(false);
                return;
            }

            PreferenceHelper.setProtectionEnabled(this, protectionEnabled);

            if (protectionEnabled) {
                if (useXiaomiOverlay) {
                    xiaomiOverlay.show();
                } else {
                    overlay.attach();
                }
            } else {
                if (useXiaomiOverlay) {
                    xiaomiOverlay.remove();
                } else {
                    overlay.remove();
                }
            }

            // setPackage limits the broadcast to this app's own receivers, and it carries the new
            // state under eyeProtection.
            Intent intent = new Intent();
            intent.setAction("action_update_tools_view_eye_protection");
            intent.putExtra("eyeProtection", protectionEnabled);
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        } else if (buttonView == timingSwitch) {
            boolean timingEnabled = timingSwitch.isChecked();
            if (timingEnabled && TextUtils.equals("Xiaomi", android.os.Build.BRAND)
                    && (Themes.getMiuiVersion() > 8 || DeviceChecker.isMiui) && !DeviceChecker.hasPopupPermission(this)) {
                showXiaomiPermissionDialog();
                timingSwitch.setChecked(false);
                return;
            }
            if (timingEnabled && DeviceChecker.isMiui && !AppUtils.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
                timingSwitch.setChecked(false);
                return;
            }
            // commit writes synchronously, so the value is stored before the overlay is shown.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pref_protection_timing", timingEnabled).commit();

            if (timingEnabled) {
                showOverlay();
            }
            // Inside the window the protection switch is checked, which runs the protection branch
            // above; if it is already checked, nothing fires.
            if (timingEnabled && isInProtectionTime()) {
                protectionSwitch.setChecked(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.eye_protection_mode);
        AppUtils.setLightSystemBars(getWindow().getDecorView(), true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayUseLogoEnabled(false);
            }
        }
        protectionSwitch = findViewById(R.id.eye_protection_switch);
        protectionSwitch.setOnCheckedChangeListener(this);

        timingSwitch = findViewById(R.id.eye_protection_timing_switch);
        timingSwitch.setOnCheckedChangeListener(this);
        turnOnTimeLayout = (LinearLayout) findViewById(R.id.eye_turn_on_time);
        turnOffTimeLayout = (LinearLayout) findViewById(R.id.eye_end_time);
        turnOnTimeText = (TextView) findViewById(R.id.eye_turn_on_tv);
        turnOffTimeText = (TextView) findViewById(R.id.eye_turn_off_tv);

        turnOnTimeLayout.setOnClickListener(new ClickDispatcher2(4, this));
        turnOffTimeLayout.setOnClickListener(new ClickListener2(6, this));

        colorSeekBar = findViewById(R.id.eye_protection_seekBar);
        brightnessSeekBar = findViewById(R.id.eye_protection_brightness_seekBar);
        colorSeekBar.setOnSeekBarChangeListener(this);
        brightnessSeekBar.setOnSeekBarChangeListener(this);

        // The vendor overlay is used only for that brand on version 8 below API 25 (N_MR1);
        // everything else uses OverlayView. Both must exist before the setProgress calls below,
        // which reach them through onProgressChanged.
        if (TextUtils.equals("Xiaomi", android.os.Build.BRAND) && Themes.getMiuiVersion() == 8 &&
            android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            xiaomiOverlay = XiaomiOverlayView.create(this);
            overlay = null;
            useXiaomiOverlay = true;
        } else {
            overlay = OverlayView.create(this);
            xiaomiOverlay = null;
            useXiaomiOverlay = false;
        }

        View layout = findViewById(R.id.toolbar_container);
        View view = getWindow().getDecorView();
        ViewOffsetListener onApplyWindowInsetsListener = new ViewOffsetListener(layout);
        WeakHashMap tags = ViewCompat.sViewPropertyAnimatorMap;
        // Window insets on the decor view go to ViewOffsetListener, which was built with the
        // toolbar container.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, onApplyWindowInsetsListener);

        // set progress
        int alpha = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_eye_protection_color", 64);
        // The listeners are already set and the overlay already exists, so this setProgress runs
        // onProgressChanged. The default alpha 64 gives 64 * 100 / 255 = 25.
        colorSeekBar.setProgress(alpha * 100 / 255);
        float dim = PreferenceManager.getDefaultSharedPreferences(this)
            .getFloat("pref_eye_protection_brightness", UNSET);
        // The stored dim is inverted: the default 0 gives progress 100, which onProgressChanged
        // turns into max(0.09, 0) = 0.09 and saves.
        brightnessSeekBar.setProgress((int) ((1 - dim) * 100));

        // set on/off state
        boolean enabled = PreferenceHelper.isProtectionEnabled(this);
        // setChecked fires onCheckedChanged when it changes the switch's state, so restoring an
        // enabled state can attach the overlay, show a permission dialog and broadcast.
        protectionSwitch.setChecked(enabled);
        protectionEnabled = enabled;

        boolean timing = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_protection_timing", false);
        timingSwitch.setChecked(timing);
        String turnOnTime = PreferenceHelper.getTurnOnTime(this);
        turnOnTimeText.setText(turnOnTime);
        String turnOffTime = PreferenceHelper.getTurnOffTime(this);
        turnOffTimeText.setText(turnOffTime);
        ActionBar actionBarCompat2 = getSupportActionBar();
        if (actionBarCompat2 == null) {
            return;
        }
        String title = getResources().getString(R.string.eye_protection_mode);
        actionBarCompat2.setTitle(title);
        actionBarCompat2.setDisplayShowCustomEnabled(true);
        actionBarCompat2.setDisplayHomeAsUpEnabled(true);
        actionBarCompat2.setDisplayShowTitleEnabled(false);
        // Looks up the platform's up button id by name, where 0 means not found; a missing view or
        // a view of another type is caught and the default icon stays.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (id > 0) {
            try {
                ImageView homeView = (ImageView) getWindow().findViewById(id);
                homeView.setImageResource(R.drawable.back);
                // 17 dp converted to pixels for the current display.
                int dp17 = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.0f, getResources().getDisplayMetrics()));
                homeView.setPadding(dp17, 0, dp17, 0);
            } catch(Exception ignored) {}
        }
        actionBarCompat2.setElevation(0);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish is called, yet the item is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == colorSeekBar) {
            // Progress 25 gives (int) 63.75 = 63.
            int alpha = (int) (progress / 100.0f * 255.0f);
            // A stored alpha that the bar already shows as this progress is kept, so filling the
            // bar on open does not overwrite it with a truncated value.
            int stored = PreferenceManager.getDefaultSharedPreferences(this).getInt("pref_eye_protection_color", 64);
            if (stored * 100 / 255 != progress) {
                SettingsManager.getInstance(this).putInt(alpha, SettingsManager.getPrefsName(this), "pref_eye_protection_color");
            }
            // the overlay colors take the alpha as a percentage
            if (useXiaomiOverlay) {
                XiaomiOverlayView xiaomi = xiaomiOverlay;
                if (xiaomi.overlayView == null) {
                    xiaomi.initOverlay();
                    xiaomi.addOverlay();
                }
                // 63 / 2.55 = 24.7, which the cast turns into 24.
                xiaomi.overlayView.setBackgroundColor(XiaomiOverlayView.toOverlayColor((int) (alpha / 2.55)));
                return;
            }
            OverlayView normal = overlay;
            // The standard overlay is rebuilt when its view, window manager or params is missing;
            // unlike the other branch, it is not attached here.
            if (normal.overlayView == null || normal.windowManager == null || normal.layoutParams == null) {
                normal.initOverlay();
            }
            normal.overlayView.setBackgroundColor(OverlayView.toOverlayColor((int) (alpha / 2.55)));
        } else if (seekBar == brightnessSeekBar) {
            // Progress is inverted into a dim amount with a floor of 0.09: progress 100 gives 0.09
            // and progress 40 gives 0.6.
            float t = Math.max(0.09f, (100 - progress) * 1.0f / 100);
            SettingsManager.getInstance(this).putFloat(SettingsManager.getPrefsName(this), "pref_eye_protection_brightness", t);
            if (useXiaomiOverlay) {
                XiaomiOverlayView xiaomi = xiaomiOverlay;
                WindowManager.LayoutParams params = xiaomi.layoutParams;
                if (params != null) {
                    params.dimAmount = t;
                    FrameLayout overlayView = xiaomi.overlayView;
                    // The new dimAmount is kept in params, but the window is only updated while
                    // the overlay is attached.
                    if (overlayView != null && xiaomi.isAttached) {
                        xiaomi.windowManager.updateViewLayout(overlayView, params);
                    }
                }
            } else {
                OverlayView normal = overlay;
                WindowManager.LayoutParams params = normal.layoutParams;
                if (params != null) {
                    params.dimAmount = t;
                    FrameLayout overlayView = normal.overlayView;
                    if (overlayView != null && normal.isAttached) {
                        normal.windowManager.updateViewLayout(overlayView, params);
                    }
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
