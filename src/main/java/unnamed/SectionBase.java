package unnamed;

import android.content.Context;
import android.view.View;

/** Common part of the customization sections: the view it built, dropped on release. */
public abstract class SectionBase implements CustomizationSection {
    public View sectionView;

    /** The section title shown above its content. */
    protected abstract CharSequence title(Context context);

    @Override
    public boolean isAvailable(Context context) {
        // Every section is offered unless a subclass overrides this.
        return true;
    }

    @Override
    public View createView(Context context) {
        // Kept so release can detach it; a second call replaces the field without detaching the
        // earlier view.
        sectionView = SectionViews.titled(context, title(context));
        return sectionView;
    }

    @Override
    public void release() {
        // Before createView the field is null and nothing is removed.
        SectionViews.remove(sectionView);
        sectionView = null;
    }
}
