package com.torrovex.launcher.setting.pref;

import android.content.Intent;
import android.widget.SeekBar;

/**
 * Saves the opacity while the seek bar moves, shows it as "NN%", and tells the launcher to apply
 * the darker overlay again.
 */
final class SeekBarDialogPreference$1 implements SeekBar.OnSeekBarChangeListener {
    final SeekBarDialogPreference owner;

    public SeekBarDialogPreference$1(SeekBarDialogPreference owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress is shown as a percent unchanged: 40 shows "40%".
        SeekBarDialogPreference.getTextView(owner).setText(progress + "%");
        owner.setValue(progress);
        // fromUser is not checked, so progress set from code is also saved and broadcast.
        owner.getContext().sendBroadcast(new Intent("action_change_desktop_darker_overlay_opacity").setPackage("com.welrovan.oreo"));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
