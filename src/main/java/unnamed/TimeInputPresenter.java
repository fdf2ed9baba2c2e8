package unnamed;

import android.widget.RadioGroup;

/** The text-input presenter of a time picker: its AM/PM toggle is cleared when input is reset. */
public class TimeInputPresenter implements PickerPresenter {
    public final RadioGroup periodToggle;

    public TimeInputPresenter(RadioGroup periodToggle) {
        this.periodToggle = periodToggle;
    }

    public void resetChecked() {
        // Leaves neither AM nor PM chosen; the group's change listener gets -1.
        periodToggle.clearCheck();
    }

    @Override
    public void invalidate() {
        periodToggle.invalidate();
    }
}
