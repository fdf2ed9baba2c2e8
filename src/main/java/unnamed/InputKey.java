package unnamed;

/** The key a pointer input modifier restarts on. */
public class InputKey {
}
