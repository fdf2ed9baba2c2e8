package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The 3D (shadowed) icon pack section; options holds the picked pack first. */
public class ShadowIconPackSection extends SectionBase {
    public final IconShapeManager shapeManager;
    public final SettingsViewModel settingsViewModel;
    public final ThemeViewModel themeViewModel;
    public final ArrayList options = new ArrayList();

    public ShadowIconPackSection(IconShapeManager shapeManager, SettingsViewModel settingsViewModel, ThemeViewModel themeViewModel) {
        this.shapeManager = shapeManager;
        this.settingsViewModel = settingsViewModel;
        this.themeViewModel = themeViewModel;
    }

    @Override
    protected CharSequence title(Context context) {
        return "3D icons";
    }
}
