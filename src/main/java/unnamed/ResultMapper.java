package unnamed;

/** Maps the outcome of one task to the result of the next. */
public interface ResultMapper {
    /**
     * Declared to throw any Exception, so a mapper can pass checked errors on.
     */
    Object map(TaskState source) throws Exception;
}
