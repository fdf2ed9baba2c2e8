package unnamed;

/** The callback of a database open helper. */
public interface KeyMapper {
}
