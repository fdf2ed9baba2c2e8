/*
 * Holds the context, icon shape manager, shape cache and theme view model of the app grid section,
 * and gives the section its fixed title.
 */
package unnamed;

import android.content.Context;

/** The app grid section of the customization page. */
public class GridSection extends SectionBase {
    public final Context context;
    public final IconShapeManager shapeManager;
    public final ShapeCache shapeCache;
    public final ThemeViewModel themeViewModel;

    public GridSection(Context context, IconShapeManager shapeManager, ShapeCache shapeCache, ThemeViewModel themeViewModel) {
        this.context = context;
        this.shapeManager = shapeManager;
        this.shapeCache = shapeCache;
        this.themeViewModel = themeViewModel;
    }

    @Override
    protected CharSequence title(Context context) {
        // The title is a constant string, the same whatever context is passed.
        return "App grid";
    }
}
