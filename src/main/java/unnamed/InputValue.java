package unnamed;

/** The text value an input session starts with. */
public class InputValue {
}
