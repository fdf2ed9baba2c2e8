package unnamed;

/** A style configuration held as data that is saved as JSON with the widget. */
public class ConfigHolder implements ConfigSource {
    public Object data;
    /**
     * Plain fields with no checks, returned as they are through ConfigSource.
     */
    public int styleId;
    public String styleValue;

    @Override
    public int getStyleId() {
        return styleId;
    }

    @Override
    public String getStyleValue() {
        return styleValue;
    }
}
