package unnamed;

/** A source of a widget style configuration: the id of the chosen style and its value. */
public interface ConfigSource {
    /**
     * ConfigHolder returns its styleId field here without any check.
     */
    int getStyleId();

    String getStyleValue();
}
