package unnamed;

/** Receives edit commands from the input source and hands them to the field's edit handler for the session in sessionRef. */
public class EditCommandCallback {
    public final Object pair;
    public final Object editHandler;
    public final ObjectHolder sessionRef;

    /**
     * All three references are final and are kept as given.
     */
    public EditCommandCallback(Object pair, Object editHandler, ObjectHolder sessionRef) {
        this.pair = pair;
        this.editHandler = editHandler;
        this.sessionRef = sessionRef;
    }
}
