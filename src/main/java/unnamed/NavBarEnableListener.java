package unnamed;

import android.widget.CompoundButton;

import com.torrovex.launcher.setting.dock.DockBgSettingActivity;

/** The navigation-bar background switch: mode 0 shows it on the dock preview. */
public final class NavBarEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object owner;

    public NavBarEnableListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DockBgSettingActivity.setNavBgEnabled((DockBgSettingActivity) owner, isChecked);
    }
}
