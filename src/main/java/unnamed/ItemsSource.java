package unnamed;

import androidx.compose.runtime.Composer;

/** The content of a lazy list: its item intervals, default keys, items and each item's composable. */
public interface ItemsSource {
    ItemIntervals getIntervals();

    /**
     * The key an item gets when no explicit key is given.
     */
    Object getDefaultKey(int index);

    Object itemAt(int index);

    void itemContent(int index, Composer composer);
}
