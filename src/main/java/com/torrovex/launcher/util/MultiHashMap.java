package com.torrovex.launcher.util;

import java.util.ArrayList;
import java.util.HashMap;

/** A map from a key to a list of values. */
public class MultiHashMap<K, V> extends HashMap<K, ArrayList<V>> {

    public MultiHashMap(int size) {
        super(size);
    }

    /**
     * The first value for a key creates its list; duplicates are kept in the order they were
     * added.
     */
    public void addToList(K key, V value) {
        ArrayList<V> list = get(key);
        if (list == null) {
            list = new ArrayList<>();
            put(key, list);
        }
        list.add(value);
    }
}
