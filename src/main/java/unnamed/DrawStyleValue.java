package unnamed;

/** How shapes are drawn: filled or stroked (Compose DrawStyle). */
public interface DrawStyleValue {
}
