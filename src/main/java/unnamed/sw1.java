package unnamed;

import android.content.Context;

/** Handles a click on an ad overlay. */
public interface sw1 {
    /**
     * The boolean's meaning is set by each implementation.
     */
    void e(boolean flag, Context context, ze6 source);
}
