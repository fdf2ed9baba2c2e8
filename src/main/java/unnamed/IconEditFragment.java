package unnamed;

import androidx.fragment.app.Fragment;

/** The icon editor's page that draws an app's icon in the style being edited. */
public final class IconEditFragment extends Fragment {
}
