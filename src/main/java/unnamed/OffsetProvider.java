package unnamed;

import android.view.ViewGroup;

/** Gives the size and edge offsets of a view in one of its states. */
public interface OffsetProvider {
    int getExtraOffset();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    int getStartOffset();

    int getWidth();
}
