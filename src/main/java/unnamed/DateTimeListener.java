package unnamed;

/** A clock view told about time changes through TimeTickManager. */
public interface DateTimeListener extends TimeTickListener {
    /** Stops the view's own per-second updates. */
    void removeSecondUpdate();

    /**
     * The tick method that TimeTickManager calls on the view.
     */
    void onTimeTick();
}
