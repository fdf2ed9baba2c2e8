package unnamed;

import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The icon mask page of the icon editor: one mask is selected at a time, and a real mask needs an
 * icon back chosen in the back panel first.
 */
public class IconMaskFragment extends Fragment {
    public AppCompatActivity activity;
    /** The icon back panel beside the masks, holding the chosen back. */
    public BackPanel backPanel = new BackPanel();
    public ImageView selectedView;
    public final ArrayList selectedOptions = new ArrayList();
    /** Told the result of the mask size sheet. */
    public IconEditListener dialogCallback;

    /** The chosen icon backs. */
    public static class BackPanel {
        public ArrayList selection = new ArrayList();
    }

    /** Stores the selected mask as the preview mask that the icon cache draws previews with. */
    public static void applySelection(IconMaskFragment fragment) {
        if (fragment.selectedOptions.isEmpty() || fragment.activity == null) {
            return;
        }
        String json = new Gson().toJson(fragment.selectedOptions.get(0));
        PreferenceManager.getDefaultSharedPreferences(fragment.activity).edit()
                .putString("theme_icon_mask_preview", json).apply();
    }
}
