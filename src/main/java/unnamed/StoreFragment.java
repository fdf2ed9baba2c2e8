package unnamed;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

/** The first page of the theme store, itself made of tabs. */
public class StoreFragment extends Fragment {
    public ViewPager2 tabPager;

    /** Shows the tab at the index. */
    public void selectTab(int index) {
        // The pager may not exist yet; selecting a tab before then does nothing.
        if (tabPager != null) {
            tabPager.setCurrentItem(index);
        }
    }
}
