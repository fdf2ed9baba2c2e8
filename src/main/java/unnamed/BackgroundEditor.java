package unnamed;

import com.iconlib.edit.studio.bean.Background;

/** Edits an icon background. */
public interface BackgroundEditor {
    /**
     * The Background that is currently being edited.
     */
    Background getBackground();
}
