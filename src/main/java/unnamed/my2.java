package unnamed;

/** A colour option of the colour section. */
public class my2 {
}
