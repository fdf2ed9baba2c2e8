package unnamed;

import android.widget.CompoundButton;

import com.torrovex.launcher.setting.dock.DockBgSettingActivity;

/** The dock background switch: mode 0 turns the dock background preview on or off. */
public final class DockEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final DockBgSettingActivity activity;

    public DockEnableListener(int mode, DockBgSettingActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DockBgSettingActivity.applyDockBgEnabled(activity, isChecked);
    }
}
