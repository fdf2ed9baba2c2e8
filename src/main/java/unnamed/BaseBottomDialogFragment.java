package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** The bottom sheets of the launcher's widgets. */
public class BaseBottomDialogFragment extends BottomSheetDialogFragment {
}
