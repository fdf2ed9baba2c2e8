package unnamed;

/** Lookup strategy that yields the second part, or the first when the second is empty. */
public final class SecondaryLookup extends LookupStrategy {
    @Override
    public String combine(String first, String second) {
        // An empty second falls back to first; a null second throws.
        return second.isEmpty() ? first : second;
    }
}
