package unnamed;

/** An option of a picker list that the user can click. */
public interface BaseOption {
}
