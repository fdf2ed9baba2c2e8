package unnamed;

import com.google.common.base.Preconditions;
import java.util.Objects;

import java.util.AbstractMap;

/**
 * List view of the map's entries; entry i is built from the key and value stored at slots 2*i and
 * 2*i+1 of the map's interleaved array.
 */
public final class ImmutableMapEntrySet extends ImmutableListBase {
    public final CompactImmutableMap map; /* Ссылка на иммутабельную карту, из которой берутся ключи и значения. */

    public ImmutableMapEntrySet  (CompactImmutableMap map) { /* Конструктор с передачей иммутабельной карты. */
        this.map = map;
    }

    @Override
    public final boolean isPartialView                          ()    { return true; }
    @Override
    public final Object get                                      (int index) {
        CompactImmutableMap map = this.map;
        Preconditions.checkElementIndex(index,map.size);
        Object[] array = map.keysAndValues;
        // Ключи и значения лежат в массиве поочередно: ключ, затем его значение.
        int i = index + index;
        Object returnable = array[i];
        // A null key or value in a used slot throws here instead of producing an entry with a null
        // half.
        Objects.requireNonNull(returnable);
        Object value = array[i + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(returnable,value);
    }
    @Override
    public final int size() { /* Возвращает количество пар ключ-значение в иммутабельной карте. */
        return map.size;
    }
}
