package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.iconlib.edit.studio.bean.ColorInfo;

/** Bottom sheet that picks a colour for an icon part; mode 0 picks a fill, mode 1 a colour to edit. */
public class ColorSelectFragment extends BottomSheetDialogFragment {
    public int selectMode;
    public ColorInfo colorInfo;
    /**
     * Told of each pick; ColorResultCallback is one such listener.
     */
    public Listener listener;

    /** Told the colour the user picked. */
    public interface Listener {
        void onColorSelected(ColorInfo picked);
    }
}
