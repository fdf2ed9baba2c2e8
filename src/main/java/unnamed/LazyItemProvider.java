package unnamed;

import androidx.compose.runtime.Composer;

/** Provides the count, keys and composable content of the items of a lazy layout. */
public interface LazyItemProvider {
    int getCount();

    /**
     * Maps a key back to its current index, the reverse of getKey.
     */
    int indexOf(Object key);

    Object getKey(int index);

    Object getItem(int index);

    void renderItem(int index, int changed, Composer composer, Object key);
}
