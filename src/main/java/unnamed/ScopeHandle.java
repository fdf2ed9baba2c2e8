package unnamed;

/** The scope a scroll animation runs in. */
public class ScopeHandle {
}
