package unnamed;

/** Receives time changes (tick, time set, zone change) and date changes from TimeTickUtil. */
public interface TimeTickListener {
    void onTimeChange();

    void onDateChange();
}
