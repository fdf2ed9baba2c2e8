package unnamed;

/** A metadata frame identified by a tag id such as "----". */
public abstract class TaggedFrame extends Frame {
    public final String id;

    public TaggedFrame(String id) {
        // Fixed at construction.
        this.id = id;
    }
}
