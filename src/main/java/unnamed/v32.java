package unnamed;

/** The keyboard actions of a text field. */
public class v32 {
}
