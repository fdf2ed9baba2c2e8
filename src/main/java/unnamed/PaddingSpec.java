package unnamed;

/** Padding around content, in dp. */
public interface PaddingSpec {
}
