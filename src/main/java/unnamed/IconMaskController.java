package unnamed;

import java.util.ArrayList;

/** Applies the icon mask options (the first is written, ThemeTaskRunnable type 12) through the repository. */
public class IconMaskController {
    public final IconMaskRepository repository;
    public final ArrayList options = new ArrayList();
    /** Told once the mask was written. */
    public SaveCallback callback;

    public IconMaskController(IconMaskRepository repository) {
        this.repository = repository;
    }
}
