package unnamed;

import androidx.viewpager.widget.ViewPager;

/** A pager listener that takes the scroll as (offset, position), without the pixel offset. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pixel offset is dropped, and implementers get the fractional offset and the position
        // in swapped order.
        onPageScrolled(positionOffset, position);
    }
}
