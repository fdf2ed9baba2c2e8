package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet offering the icon edits of a mode; the pick goes to the listener. */
public class IconEditBottomSheet extends BottomSheetDialogFragment {
    public int mode;
    public IconEditListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The mask section's listener is its mask page, shown instead of the edits.
        if (listener instanceof IconMaskFragment) {
            return ((IconMaskFragment) listener).createPage(inflater.getContext());
        }
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        String[] choices = {"Edit icon", "Reset icon"};
        // which is the index in choices: 0 to edit, 1 to reset.
        for (int i = 0; i < choices.length; i++) {
            TextView item = new TextView(inflater.getContext());
            item.setText(choices[i]);
            // Copied into a final local so each click lambda keeps its own index.
            final int which = i;
            item.setOnClickListener(v -> {
                // Without a listener the tap still dismisses the sheet.
                if (listener != null) {
                    listener.onIconEdit(mode, which);
                }
                dismiss();
            });
            layout.addView(item);
        }
        return layout;
    }
}
