/*
 * Decides, one object at a time, whether a customization section stays in a list. Each call casts
 * its argument to CustomizationSection, so any other object throws ClassCastException. Keeping a
 * section also saves it into the DialogLauncher field that matches its runtime type. This side
 * effect means the predicate changes the fragment's state while it filters.
 */
package unnamed;

import com.android.customization.model.color.ColorSectionController;

import java.util.function.Predicate;

/**
 * Kind 0: keeps the customization sections available on the device and, for each one kept,
 * records it in the DialogLauncher field of its type, so apply and restore can reach it.
 */
public final class FilterPredicate implements Predicate<Object> {
    public final int kind;
    public final DialogLauncher fragment;

    public FilterPredicate(int kind, DialogLauncher fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean test(Object object) {
        CustomizationSection section = (CustomizationSection) object;
        // Unavailable sections are rejected before any field is set, so this call never stores a
        // section that it filters out.
        if (!section.isAvailable(fragment.getContext())) {
            return false;
        }
        // The chain stops at the first match, so a section of several listed types lands only in
        // the earliest-listed field. A later section of the same type overwrites the earlier one.
        // Sections of none of these types are kept but stored nowhere.
        if (section instanceof WallpaperSection) {
            fragment.wallpaperSection = (WallpaperSection) section;
        } else if (section instanceof RecommendWallpaperSection) {
            fragment.recommendWallpaperSection = (RecommendWallpaperSection) section;
        } else if (section instanceof ColorSectionController) {
            fragment.colorSection = (ColorSectionController) section;
        } else if (section instanceof StrokeSection) {
            fragment.strokeSection = (StrokeSection) section;
        } else if (section instanceof ShadowIconPackSection) {
            fragment.shadowIconPackSection = (ShadowIconPackSection) section;
        } else if (section instanceof IconPackAdapterSection) {
            fragment.iconPackAdapterSection = (IconPackAdapterSection) section;
        } else if (section instanceof ModelViewModel) {
            fragment.iconMaskSection = (ModelViewModel) section;
        } else if (section instanceof TaskHolder) {
            fragment.iconShapeSection = (TaskHolder) section;
        }
        return true;
    }
}
