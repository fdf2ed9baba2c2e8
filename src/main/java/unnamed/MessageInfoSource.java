package unnamed;

/** Gives the schema info of lite message classes. */
public interface MessageInfoSource {
    /**
     * Paired with isSupported, which tells whether messageType is covered.
     */
    MessageSchemaInfo messageInfoFor(Class messageType);

    boolean isSupported(Class messageType);
}
