package unnamed;

/** A text value of a semantics node; equal when the texts are equal. */
public class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // The text must not be null, or equals and hashCode throw.
        return other instanceof TextValue && text.equals(((TextValue) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
