/*
 * A customization section titled "Icon stroke". It holds the stroke manager, the theme view model,
 * a fresh IconStrokeOption to edit, and a raw list of selected options.
 */
package unnamed;

import android.content.Context;

import com.android.customization.model.stroke.IconStrokeOption;

import java.util.ArrayList;

/** The icon stroke section: the stroke being edited and the selected stroke options. */
public class StrokeSection extends SectionBase {
    public final StrokeManager manager;
    public final ThemeViewModel themeViewModel;
    public IconStrokeOption strokeOption = new IconStrokeOption();
    public final ArrayList selectedOptions = new ArrayList();

    public StrokeSection(StrokeManager manager, ThemeViewModel themeViewModel) {
        this.manager = manager;
        this.themeViewModel = themeViewModel;
    }

    @Override
    protected CharSequence title(Context context) {
        // The context is not read, and the title is a fixed string.
        return "Icon stroke";
    }
}
