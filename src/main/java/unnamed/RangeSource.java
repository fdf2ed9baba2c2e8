package unnamed;

/** Something whose items change in ranges. */
public interface RangeSource {
}
