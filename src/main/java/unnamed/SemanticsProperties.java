package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;

/** A semantics property that carries no value (set to Unit). */
public final class SemanticsProperties {
    /**
     * Merging keeps the first value and drops the second.
     */
    public static final SemanticsPropertyKey<Unit> UNIT_PROPERTY = new SemanticsPropertyKey<>("UnitProperty", (a, b) -> a);
}
