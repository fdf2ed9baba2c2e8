package unnamed;

import android.widget.SeekBar;

/** The views of a seek bar row of the icon editor. */
public class SeekbarBinding {
    public final SeekBar seekBar;

    /**
     * Stored as given; null is not checked.
     */
    public SeekbarBinding(SeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
