package unnamed;

/** Controls a level and restores it. */
public interface LevelController {
    void restoreState();

    /**
     * restoreState takes no saved data, unlike LevelListener, which restores from a Bundle.
     */
    void setLevel(int level);
}
