package unnamed;

/** The keyboard options an input session starts with. */
public class InputOptions {
}
