package unnamed;

/** The platform-backed variant of a version-specific helper, from API 28 on. */
public class Api28Impl {
}
