package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.welrovan.sidebar.EyeProtectionActivity;

/**
 * The time picker's OK button on the eye protection screen: kind 0 stores the picked time as the
 * turn-on time, any other kind as the turn-off time, in the "H:M" form the screen parses.
 */
public final class TimeSetListener implements View.OnClickListener {
    public final int kind;
    public final EyeProtectionActivity activity;
    public final MaterialTimePicker picker;

    public TimeSetListener(int kind, EyeProtectionActivity activity, MaterialTimePicker picker) {
        this.kind = kind;
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // Fields are not zero-padded: 9 hours 5 minutes gives "9:5"; the hour runs 0 to 23.
        String time = picker.getHour() + ":" + picker.getMinute();
        // The preference and the label always get the same text.
        if (kind == 0) {
            PreferenceHelper.setTurnOnTime(activity, time);
            activity.turnOnTimeText.setText(time);
        } else {
            PreferenceHelper.setTurnOffTime(activity, time);
            activity.turnOffTimeText.setText(time);
        }
    }
}
