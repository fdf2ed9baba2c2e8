package unnamed;

/** A time picker and the presenter of its current input mode. */
public class TimePickerHolder {
    /**
     * Null until a presenter is set.
     */
    public PickerPresenter activePresenter;
}
