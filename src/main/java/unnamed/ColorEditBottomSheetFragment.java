package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;

/** Bottom sheet that edits one colour of an icon part. */
public class ColorEditBottomSheetFragment extends BottomSheetDialogFragment {
    public ColorInfo colorInfo;

    /**
     * ColorResultCallback kind 2 writes the picked codes straight into this object.
     */
    public ColorInfo getColorInfo() {
        return colorInfo;
    }
}
