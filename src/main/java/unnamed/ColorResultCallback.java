package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

/**
 * Takes a picked colour back to where the picker was opened: kind 2 the colour edit sheet, kind 5
 * the fill colour page; the picked codes replace the ones of the edited colour.
 */
public final class ColorResultCallback implements ColorSelectFragment.Listener {
    public final int kind;
    public final Object target;

    public ColorResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorSelected(ColorInfo picked) {
        // Any kind other than 2 is treated as a FillColorFragment target.
        ColorInfo edited = kind == 2
                ? ((ColorEditBottomSheetFragment) target).getColorInfo()
                : ((FillColorFragment) target).getDecoration().getFill();
        // The edited ColorInfo is changed in place; its other fields stay as they were.
        edited.setHexCode(picked.getHexCode());
        edited.setOpacity(picked.getOpacity());
    }
}
