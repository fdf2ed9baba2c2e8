package unnamed;

/** Controls text input for one field: whether it is active, its handlers and its current session. */
public class InputController {
    public boolean active;
    public Object pair;
    public Object editHandler;
    public Object actionHandler;
    public InputSession session;

    public boolean isActive() {
        return active;
    }
}
