package unnamed;

/** A request to apply a theme: its package, the theme's name in the package, and whether it applies at once. */
public final class ThemeChange {
    public final String packageName;
    public final String themeName;
    public final boolean immediate;

    public ThemeChange(String packageName, String themeName, boolean immediate) {
        this.packageName = packageName;
        this.themeName = themeName;
        this.immediate = immediate;
    }
}
