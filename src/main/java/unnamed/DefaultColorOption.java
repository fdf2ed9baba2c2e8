package unnamed;

import com.android.customization.model.color.ColorOption;

/** The default colors: choosing it alone resets the theme colors instead of saving color data. */
public class DefaultColorOption extends ColorOption {
    public DefaultColorOption() {
        // Every instance carries the "default" source from construction on.
        this.source = "default";
    }
}
