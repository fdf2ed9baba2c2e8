package unnamed;

import android.view.View;

/** A picker option that draws its own tile and knows whether it is the applied one. */
public interface OptionItem extends BaseOption {

    /** Fills the option's tile view (inflated from getLayoutResId()). */
    void bindThumbnailTile(View view);

    int getLayoutResId();

    String getTitle();

    /** Whether the option is the one applied now. */
    boolean isActive(OptionHost host);
}
