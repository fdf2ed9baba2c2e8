package unnamed;

/** Tags views with the time they were shown, and clears another tag; -1 turns either off. */
public class ViewTagger {
    public final int timestampTagId;
    public final int clearTagId;

    public ViewTagger(int timestampTagId, int clearTagId) {
        this.timestampTagId = timestampTagId;
        this.clearTagId = clearTagId;
    }
}
