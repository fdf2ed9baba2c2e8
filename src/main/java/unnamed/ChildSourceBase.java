package unnamed;

/** Base of a source that can hand out child sources (see ChildSource). */
public interface ChildSourceBase {
}
