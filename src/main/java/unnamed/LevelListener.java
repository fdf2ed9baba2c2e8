package unnamed;

import android.os.Bundle;

/** Takes a level and restores it from saved state. */
public interface LevelListener {
    void setLevel(int level);

    /**
     * Restores the level from a saved Bundle rather than from state held elsewhere.
     */
    void onRestoreState(Bundle bundle);
}
