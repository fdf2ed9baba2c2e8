package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.Decoration;

/** The icon editor page for the fill colour of a decoration. */
public class FillColorFragment extends Fragment {
    public Decoration decoration;

    /**
     * Returns the field as it is, which is null until it is assigned.
     */
    public Decoration getDecoration() {
        return decoration;
    }
}
