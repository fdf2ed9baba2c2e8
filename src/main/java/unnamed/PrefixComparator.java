package unnamed;

import kotlin.jvm.functions.Function1;

/** Predicate over strings: kind 1 matches strings starting with the prefix, other kinds strings equal to it. */
public final class PrefixComparator implements Function1 {
    public final String prefix;
    public final int kind;

    public PrefixComparator(String prefix, int kind) {
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        // Throws ClassCastException for a non-string value and NullPointerException for null. Any
        // kind other than 1 means exact equality.
        return kind == 1 ? text.startsWith(prefix) : text.equals(prefix);
    }
}
