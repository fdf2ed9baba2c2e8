package com.torrovex.launcher.flip;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet that configures a flip widget; an edit made in it is applied once it is posted (DelayedAction id 10). */
public class FlipWidgetConfigBottomSheet extends BottomSheetDialogFragment {
    /** The edit waiting to be applied, or null. */
    public Runnable pendingUpdate;

    public static void applyPendingUpdate(FlipWidgetConfigBottomSheet sheet) {
        // The edit is cleared before it runs. An edit posted while it runs is kept, and a repeated
        // call runs nothing.
        Runnable update = sheet.pendingUpdate;
        sheet.pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }
}
