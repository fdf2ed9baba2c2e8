package unnamed;

/** Lookup strategy that yields the first part, or the second when the first is empty. */
public final class PrimaryLookup extends LookupStrategy {
    @Override
    public String combine(String first, String second) {
        // Throws NullPointerException if first is null. For example, combine("", "b") returns "b".
        return first.isEmpty() ? second : first;
    }
}
