package unnamed;

/** A state object whose fields are written by a {@link FieldWriteReceiver}. */
public interface FieldState {
}
