package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** One section (wallpaper, colors, icons...) of the customization page. */
public interface CustomizationSection {
    /** Whether the section is shown on this device. */
    boolean isAvailable(Context context);

    /** Builds the section's view. */
    View createView(Context context);

    /** Saves the section's state into the bundle. */
    default void onSaveInstanceState(Bundle savedInstanceState) {
    }

    /** Restores the section's state from a bundle saved by onSaveInstanceState. */
    default void restoreInstanceState(Bundle savedInstanceState) {
    }

    /** Applies the arguments the page was opened with (":settings:fragment_args_key"). */
    default void onFragmentArgs() {
    }

    /** Drops the section's view and listeners. */
    default void release() {
    }
}
