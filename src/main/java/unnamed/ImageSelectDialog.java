package unnamed;

import androidx.fragment.app.DialogFragment;

/** Dialog choosing an image for an icon part; imageType names the part, e.g. "decoration". */
public class ImageSelectDialog extends DialogFragment {
    public String imageType;
}
