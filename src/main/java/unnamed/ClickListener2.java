/*
 * Dispatches a click by the kind fixed at construction, casting the stored target to the screen
 * that kind expects; a target of the wrong type throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.example.search.SearchActivity;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.sidebar.EyeProtectionActivity;

/**
 * Click listener picked by kind: 6 picks the eye protection turn-off time, 12 clears the search
 * box, 13 cancels the select-apps screen.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                EyeProtectionActivity activity = (EyeProtectionActivity) target;
                // The stored time is "hour:minute".
                String[] time = PreferenceHelper.getTurnOffTime(activity).split(":");
                // A stored value of 22:30 opens the 24-hour clock dial at hour 22, minute 30; a
                // part that is not a number makes parseInt throw.
                MaterialTimePicker picker = new MaterialTimePicker.Builder()
                        .setHour(Integer.parseInt(time[0]))
                        .setMinute(Integer.parseInt(time[1]))
                        .setTimeFormat(TimeFormat.CLOCK_24H)
                        .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                        .build();
                // Only the positive button gets a listener, and it receives both the activity and
                // the picker.
                picker.addOnPositiveButtonClickListener(new TimeSetListener(1, activity, picker));
                picker.show(activity.getSupportFragmentManager(), "time_set");
                return;
            }
            case 12: {
                SearchActivity activity = (SearchActivity) target;
                activity.sbv.queryText.setText("");
                return;
            }
            // Any kind other than 6 or 12 reaches this branch, not only 13, so the target must
            // then be a SelectAppsActivity.
            default: {
                SelectAppsActivity activity = (SelectAppsActivity) target;
                // 0 is RESULT_CANCELED: nothing was chosen.
                activity.setResult(0);
                activity.finish();
            }
        }
    }
}
