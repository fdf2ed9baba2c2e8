/*
 * Applies a newly chosen theme to the launcher when the observed value changes. The theme's
 * package selects one of four presets, a Samsung adapter and three gradient variants. Each preset
 * sets a dock shape, switches every compose clock-weather widget to a preset type and loads one of
 * four icon adapter assets, and only the Samsung preset also queues a wallpaper. Afterwards the
 * package name, a file name cut from the package, and the app name are saved, and a restart is
 * flagged. O-launcher builds also reset the icon style and shape.
 */
package com.torrovex.launcher;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeSettings;
import com.torrovex.launcher.setting.SettingsProvider;
import com.torrovex.launcher.util.FileUtil;
import com.torrovex.launcher.widget.custom.ColorWidgetBean$Companion;
import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidget;
import com.torrovex.launcher.widget.custom.WidgetConfigUtils;

import java.util.ArrayList;

import unnamed.AppStatsTracker;
import unnamed.IconAdapterHelper;
import unnamed.IconAdapterHolder;
import unnamed.LauncherPrefs;
import unnamed.TaskRunner;
import unnamed.ThemeChangeHooks;
import unnamed.ThemeInfo;

final class ThemeChangeObserver implements Observer {
    final Launcher owner;

    public ThemeChangeObserver(Launcher launcher) {
        this.owner = launcher;
    }

    @Override
    public final void onChanged(Object obj) {
        Launcher launcher = this.owner;
        ThemeInfo themeInfo = (ThemeInfo) obj;
        // The stats and theme-change hooks run first, before any setting is changed.
        AppStatsTracker.INSTANCE.onScreen("Launcher");
        ThemeChangeHooks.onThemeChange();
        String themePackage = themeInfo.packageName;
        String appName = themeInfo.appName;
        String themeFileName;
        // The theme file name follows the 19-character "com.welrovan.theme." prefix.
        if (!themePackage.isEmpty() && themePackage.length() > 19) {
            // For example, "com.welrovan.theme.Dark" gives "Dark", and a package of 19 characters
            // or fewer gives an empty name. Packages with any other prefix are cut at the same
            // position.
            themeFileName = themePackage.substring(19);
        } else {
            themeFileName = "";
        }
        // One-element array used as a changeable holder. The gradient branches replace the package
        // with their shared base name, and index 0 is the value that gets saved.
        String[] selectedPackage = {themePackage};
        Launcher.State state = Launcher.mState;
        // Asset index 3 serves the Samsung preset, and indexes 0, 1 and 2 serve gradient variants
        // 1, 2 and 3.
        String[] adapterFiles = {"icon_adapter1.json", "icon_adapter2.json", "icon_adapter3.json", "icon_adapter4.json"};
        // Non-zero only in the Samsung branch, which is the only trigger for the wallpaper task at
        // the end.
        int wallpaperResId;
        if (TextUtils.equals(themePackage, "com.oro.launcher.wallpaper_adapter_samsung")) {
            // Dock shape is -1 here and for gradient variant 3; variants 1 and 2 use 0 and 1.
            SettingsProvider.setDockShape(launcher, -1);
            // Walks a copy of the model's widget list, so the model's own list isn't iterated
            // while widgets are being updated.
            for (LauncherAppWidgetInfo launcherAppWidgetInfo : new ArrayList<>(LauncherModel.sBgDataModel.appWidgets)) {
                if (launcherAppWidgetInfo.isCustomWidget()) {
                    ComponentName componentName = launcherAppWidgetInfo.providerName;
                    // Lets through only custom widgets whose provider is non-null and whose class
                    // name equals ComposeClockWeatherWidget's.
                    if (!(componentName == null || !TextUtils.equals(componentName.getClassName(), ComposeClockWeatherWidget.class.getName()))) {
                        int appWidgetId = launcherAppWidgetInfo.appWidgetId;
                        int stableFlag = WidgetConfigUtils.stableFlag;
                        // The Samsung preset uses compose_clock_1; gradient variants 1, 2 and 3
                        // use compose_clock_2, compose_clock_4 and compose_clock_3.
                        ColorWidgetBean$Companion.setWidgetType(launcher, appWidgetId, "compose_clock_1");
                    }
                }
            }
            IconAdapterHelper helper = IconAdapterHolder.INSTANCE;
            IconAdapterHelper.applyConfig(launcher, FileUtil.readAssetFile(launcher, adapterFiles[3]));
            wallpaperResId = R.drawable.ic_wallpaper_lan;
        } else {
            // Each gradient variant sets its own dock shape, clock type and icon adapter but saves
            // the same base package name. A package matching none of the four presets skips
            // straight to saving, with no dock, widget or icon change.
            if (TextUtils.equals(themePackage, "com.oro.launcher.wallpaper_adapter_gradient_samsung_1")) {
                SettingsProvider.setDockShape(this.owner, 0);
                selectedPackage[0] = "com.oro.launcher.wallpaper_adapter_gradient_samsung";
                for (LauncherAppWidgetInfo launcherAppWidgetInfo : new ArrayList<>(LauncherModel.sBgDataModel.appWidgets)) {
                    if (launcherAppWidgetInfo.isCustomWidget()) {
                        ComponentName componentName = launcherAppWidgetInfo.providerName;
                        if (!(componentName == null || !TextUtils.equals(componentName.getClassName(), ComposeClockWeatherWidget.class.getName()))) {
                            int appWidgetId = launcherAppWidgetInfo.appWidgetId;
                            int stableFlag = WidgetConfigUtils.stableFlag;
                            ColorWidgetBean$Companion.setWidgetType(this.owner, appWidgetId, "compose_clock_2");
                        }
                    }
                }
                IconAdapterHelper helper = IconAdapterHolder.INSTANCE;
                IconAdapterHelper.applyConfig(this.owner, FileUtil.readAssetFile(this.owner, adapterFiles[0]));
            } else if (TextUtils.equals(themePackage, "com.oro.launcher.wallpaper_adapter_gradient_samsung_2")) {
                SettingsProvider.setDockShape(this.owner, 1);
                selectedPackage[0] = "com.oro.launcher.wallpaper_adapter_gradient_samsung";
                for (LauncherAppWidgetInfo launcherAppWidgetInfo : new ArrayList<>(LauncherModel.sBgDataModel.appWidgets)) {
                    if (launcherAppWidgetInfo.isCustomWidget()) {
                        ComponentName componentName = launcherAppWidgetInfo.providerName;
                        if (!(componentName == null || !TextUtils.equals(componentName.getClassName(), ComposeClockWeatherWidget.class.getName()))) {
                            int appWidgetId = launcherAppWidgetInfo.appWidgetId;
                            int stableFlag = WidgetConfigUtils.stableFlag;
                            ColorWidgetBean$Companion.setWidgetType(this.owner, appWidgetId, "compose_clock_4");
                        }
                    }
                }
                IconAdapterHelper helper = IconAdapterHolder.INSTANCE;
                IconAdapterHelper.applyConfig(this.owner, FileUtil.readAssetFile(this.owner, adapterFiles[1]));
            } else if (TextUtils.equals(themePackage, "com.oro.launcher.wallpaper_adapter_gradient_samsung_3")) {
                SettingsProvider.setDockShape(this.owner, -1);
                selectedPackage[0] = "com.oro.launcher.wallpaper_adapter_gradient_samsung";
                for (LauncherAppWidgetInfo launcherAppWidgetInfo : new ArrayList<>(LauncherModel.sBgDataModel.appWidgets)) {
                    if (launcherAppWidgetInfo.isCustomWidget()) {
                        ComponentName componentName = launcherAppWidgetInfo.providerName;
                        if (!(componentName == null || !TextUtils.equals(componentName.getClassName(), ComposeClockWeatherWidget.class.getName()))) {
                            int appWidgetId = launcherAppWidgetInfo.appWidgetId;
                            int stableFlag = WidgetConfigUtils.stableFlag;
                            ColorWidgetBean$Companion.setWidgetType(this.owner, appWidgetId, "compose_clock_3");
                        }
                    }
                }
                IconAdapterHelper helper = IconAdapterHolder.INSTANCE;
                IconAdapterHelper.applyConfig(this.owner, FileUtil.readAssetFile(this.owner, adapterFiles[2]));
            }
            // Gradient and unmatched themes never apply a wallpaper.
            wallpaperResId = 0;
        }
        // For the gradient variants this is the shared base name, not the incoming package.
        String packageName = selectedPackage[0];
        ThemeSettings.setThemePackageName(this.owner, packageName);
        ThemeSettings.setThemeFileName(this.owner, themeFileName);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.owner);
        try {
            // commit writes synchronously. If the write throws ClassCastException, the fallback
            // removes the key and puts the value again in a single edit.
            defaultSharedPreferences.edit().putString("pref_theme_app_name", appName).commit();
        } catch (ClassCastException e) {
            defaultSharedPreferences.edit().remove("pref_theme_app_name").putString("pref_theme_app_name", appName).commit();
        }
        // Static flag, set on every theme change whichever branch ran.
        Launcher.mNeedRestart = true;
        if (Utilities.IS_O_LAUNCHER) {
            // The Oppo icon style turns on only for that exact package name, and in this build the
            // icon shape is reset to squircle for every theme.
            LauncherPrefs.setOppoIconStyle(launcher, TextUtils.equals(packageName, "com.welrovan.theme.Oppo Theme"));
            LauncherPrefs.setIconShape(launcher, "squircle");
        }
        // Android resource ids are positive, so this holds exactly when the Samsung branch
        // assigned its drawable. The wallpaper is then applied through TaskRunner rather than
        // inline.
        if (wallpaperResId > 0) {
            TaskRunner.execute(new ApplyWallpaperRunnable(this, wallpaperResId));
        }
    }
}
