package unnamed;

/** Lookup strategy that yields both parts joined. */
public final class TertiaryLookup extends LookupStrategy {
    @Override
    public String combine(String first, String second) {
        // Plain concatenation with no separator; a null part becomes the text "null".
        return first + second;
    }
}
