/*
 * Copies a colour chosen in the colour picker into the fill of the decoration being edited.
 */
package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

/** Takes a picked fill colour back to the decoration settings sheet (kind 3). */
public final class FillResultCallback implements ColorSelectFragment.Listener {
    public final int kind;
    public final DecorationConfigFragment target;

    public FillResultCallback(int kind, DecorationConfigFragment target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The existing fill object is changed in place, so anything already holding that ColorInfo
     * sees the new hex code and opacity.
     */
    @Override
    public void onColorSelected(ColorInfo picked) {
        ColorInfo fill = target.getDecoration().getFill();
        fill.setHexCode(picked.getHexCode());
        fill.setOpacity(picked.getOpacity());
    }
}
