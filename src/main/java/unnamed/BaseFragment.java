package unnamed;

import androidx.fragment.app.Fragment;

/** Base of the icon editor's fragments. */
public class BaseFragment extends Fragment {
}
