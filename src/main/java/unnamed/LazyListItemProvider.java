/*
 * Serves items to a lazy list. The count comes from the items source's intervals, and keys and
 * indexes come from a key-index map. renderItem composes each item inside a pinnable wrapper that
 * shares the state holder's pinned list. Equality and hashing depend only on the items source, so
 * providers over equal sources compare equal even if their key maps differ.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class LazyListItemProvider implements LazyItemProvider {

    public final LazyListStateHolder slotTable;
    public final ItemsSource itemsSource;
    public final KeyProvider keyProvider;
    public final LazyLayoutKeyIndexMap keyMapper;

    public LazyListItemProvider(LazyListStateHolder slotTable, ItemsSource itemsSource, KeyProvider keyProvider, LazyLayoutKeyIndexMap keyMapper) {
        this.slotTable = slotTable;
        this.itemsSource = itemsSource;
        this.keyProvider = keyProvider;
        this.keyMapper = keyMapper;
    }

    @Override
    public final int getCount() {
        return this.itemsSource.getIntervals().size;
    }

    @Override
    public final int indexOf(Object obj) {
        return this.keyMapper.getIndex(obj);
    }

    @Override
    public final Object getKey(int i) {
        Object e = this.keyMapper.getKey(i);
        // If the map has no key for index i, the source's default key for that index is used.
        return e == null ? this.itemsSource.getDefaultKey(i) : e;
    }

    @Override
    public final Object getItem(int i) {
        return this.itemsSource.itemAt(i);
    }

    @Override
    public final void renderItem(int i, int i2, Composer composer, Object obj) {
        Composer w = composer;
        w.startRestartGroup(-462424778);
        // Each input gets a pair of change bits: 4 or 2 for i, 32 or 16 for obj, and 256 or 128
        // for this (changed or unchanged). The caller's flags in i2 are ORed in.
        int dirty = (w.changed(i) ? 4 : 2) | i2 | (w.changed(obj) ? 32 : 16) | (w.changedInstance(this) ? 256 : 128);
        // The mask 147 is 1|2|16|128, so a result of 146 means all three inputs are unchanged and
        // bit 1 is clear. The body is skipped only in that case, and only while the composer is
        // skipping.
        if ((dirty & 147) == 146 && w.getSkipping()) {
            w.skipToGroupEnd();
        } else {
            // The flags are remapped for the callee's parameter order. Shifting right by 3 moves
            // obj's 16/32 bits to 2/4 for the first slot. Shifting left by 3 moves i's 2/4 bits to
            // 16/32 for the second slot.
            LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(obj, i, this.slotTable.pinnedList, (Function2) ComposableLambdaKt.composableLambda(w, -824725566, true, new ItemContentLambda(this, i, 1)), w, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        }
        ScopeUpdateScope r = w.endRestartGroup();
        if (r != null) {
            // The restart lambda captures i, obj and i2, so the composer can re-run renderItem for
            // this one item.
            r.updateScope(new RecomposeLambda(this, i, obj, i2, 3));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LazyListItemProvider) && CollectionUtils.areEqual(this.itemsSource, ((LazyListItemProvider) obj).itemsSource);
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
