package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.customization.model.mask.IconMaskOption;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon mask page of the icon editor: one mask is selected at a time, and a real mask needs an
 * icon back chosen in the back panel first. As the mask section's listener, the icon edit sheet
 * shows it.
 */
public class IconMaskFragment extends Fragment implements IconEditListener {
    public AppCompatActivity activity;
    /** The icon back panel beside the masks, holding the chosen back. */
    public BackPanel backPanel = new BackPanel();
    public ImageView selectedView;
    /**
     * Stays empty until a mask is picked; applySelection does nothing while it is empty.
     */
    public final ArrayList selectedOptions = new ArrayList();
    /** Told the result of the mask size sheet. */
    public IconEditListener dialogCallback;
    /** The masks offered. */
    public List options = new ArrayList();

    /** The chosen icon backs. */
    public static class BackPanel {
        public ArrayList selection = new ArrayList();
    }

    /** A cell per mask, named by it; a tap picks it (ClickHandler kind 2). */
    public View createPage(Context context) {
        LinearLayout page = new LinearLayout(context);
        // Each option must be an IconMaskOption, or the cast throws.
        for (Object option : options) {
            ImageView cell = new ImageView(context);
            cell.setContentDescription(((IconMaskOption) option).iconMaskName);
            cell.setBackgroundColor(0xFFBDBDBD);
            IconMaskHolder holder = new IconMaskHolder();
            holder.fragment = this;
            holder.host = cell;
            cell.setOnClickListener(new ClickHandler(2, holder, option));
            // 96 by 96 raw pixels, not dp, so cells look smaller on denser screens.
            page.addView(cell, 96, 96);
        }
        return page;
    }

    /** The masks are picked on the page itself. */
    @Override
    public void onIconEdit(int mode, int which) {
    }

    /** Saves the selected mask through the customization provider (ThemeTaskRunnable type 12). */
    public static void applySelection(IconMaskFragment fragment) {
        // Nothing is saved without a selection, or before activity is set.
        if (fragment.selectedOptions.isEmpty() || fragment.activity == null) {
            return;
        }
        IconMaskController controller = new IconMaskController(new IconMaskRepository(new CustomizationProviderClient(fragment.activity)));
        controller.options.addAll(fragment.selectedOptions);
        // run() is called directly on the calling thread, and no callback is set, so nobody is
        // told when the write ends.
        new ThemeTaskRunnable(12, controller).run();
    }
}
