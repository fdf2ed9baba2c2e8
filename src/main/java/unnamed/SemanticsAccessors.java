package unnamed;

import kotlin.jvm.internal.PropertyReference;

/** The delegated semantics properties of the semantics helpers. */
public final class SemanticsAccessors {
    /**
     * Empty, so there is no entry to index.
     */
    public static final PropertyReference[] PROPERTIES = new PropertyReference[0];
}
