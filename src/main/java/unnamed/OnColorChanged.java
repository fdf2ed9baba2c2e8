package unnamed;

import java.util.List;

/** Told when the selected icon colours change, with the new selection. */
public interface OnColorChanged {
    void onColorChanged(List selected);
}
