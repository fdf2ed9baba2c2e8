package unnamed;

import android.widget.CompoundButton;

import com.torrovex.launcher.setting.dock.DockBgSettingActivity;

/** The navigation-bar background switch: mode 0 shows it on the dock preview; mode 1 is the logo blur switch of the icon editor. */
public final class NavBarEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object owner;

    public NavBarEnableListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any mode other than 1 takes the dock path.
        if (mode == 1) {
            ((BlurSettingsFragment) owner).getBlur().setEnabled(isChecked);
            return;
        }
        // Here owner must be a DockBgSettingActivity, or the cast throws ClassCastException.
        DockBgSettingActivity.setNavBgEnabled((DockBgSettingActivity) owner, isChecked);
    }
}
