package unnamed;

/** Base of a record editor: holds the record it edits (target) and readies it before each write. */
public abstract class TaskBase {
    /**
     * Null after the no-argument constructor, until set.
     */
    public Object target;

    public TaskBase() {
    }

    public TaskBase(Object record) {
        this.target = record;
    }

    /** Readies the target for a change; the record is edited in place. */
    public void prepareForWrite() {
    }
}
