package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

/**
 * Adds each customization section's view to the rows container and shows the content frame
 * (made invisible while the sections are built).
 */
public final class SectionViewBinder implements Consumer<Object> {
    public final DialogLauncher fragment;
    public final View contentView;
    public final View rootView;
    public final ViewGroup rowsContainer;

    public SectionViewBinder(DialogLauncher fragment, View contentView, View rootView, ViewGroup rowsContainer) {
        this.fragment = fragment;
        this.contentView = contentView;
        this.rootView = rootView;
        this.rowsContainer = rowsContainer;
    }

    @Override
    public void accept(Object object) {
        // Anything but a CustomizationSection throws ClassCastException.
        CustomizationSection section = (CustomizationSection) object;
        // Appended, so rows appear in the order the sections arrive.
        rowsContainer.addView(section.createView(fragment.getContext()));
        // Runs for every section, so the frame shows as soon as the first row is in.
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
