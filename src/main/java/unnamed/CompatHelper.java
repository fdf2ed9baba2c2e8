package unnamed;

/** The compat variant of a version-specific helper, before API 28. */
public class CompatHelper {
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }
}
