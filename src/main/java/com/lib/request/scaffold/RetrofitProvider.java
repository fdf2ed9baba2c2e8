package com.lib.request.scaffold;

import java.util.concurrent.ConcurrentHashMap;

/** Keeps one Retrofit instance per base URL, built on first use. */
public final class RetrofitProvider {
    /**
     * Raw ConcurrentHashMap: keys and values must not be null.
     */
    public static final ConcurrentHashMap retrofitCache = new ConcurrentHashMap();

    /**
     * Private constructor: only the static map is used.
     */
    private RetrofitProvider() {
    }
}
