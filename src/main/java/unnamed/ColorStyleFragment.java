package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.Decoration;

/** The icon editor page for the colour style of a decoration. */
public class ColorStyleFragment extends Fragment {
    public Decoration decoration;

    public Decoration getDecoration() {
        return decoration;
    }
}
