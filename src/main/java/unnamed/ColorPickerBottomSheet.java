/*
 * Builds its content in code as a grid of coloured squares; a click on a square hands its colour
 * to callback when one is set and always dismisses the sheet.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.android.customization.model.color.ColorPickerAction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet of colour swatches; the picked colour goes to the callback (kind 0: icon colours). */
public final class ColorPickerBottomSheet extends BottomSheetDialogFragment {
    /**
     * Eighteen opaque colours, filling three rows of the six-column grid.
     */
    private static final int[] SWATCHES = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3,
            0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E, Color.BLACK};

    private final int kind;
    /**
     * May stay null; a pick then only closes the sheet.
     */
    public ColorPickerAction callback;

    /**
     * The no-argument form gives kind 0.
     */
    public ColorPickerBottomSheet() {
        this(0);
    }

    public ColorPickerBottomSheet(int kind) {
        this.kind = kind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(6);
        // Squares are 48dp, truncated to whole pixels: 48 at density 2.625 is 126 px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int color : SWATCHES) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            // The lambda captures this swatch's colour, so each square reports its own.
            swatch.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onColorPicked(color);
                }
                dismiss();
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = size;
            lp.height = size;
            grid.addView(swatch, lp);
        }
        return grid;
    }
}
