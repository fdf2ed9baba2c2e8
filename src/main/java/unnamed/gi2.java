package unnamed;

/** A view that can be highlighted. */
public class gi2 {
}
