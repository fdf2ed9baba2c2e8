package com.torrovex.launcher.util;

/** A value that is worked out only when it is asked for. */
public abstract class Provider<T> {

    public abstract T get();

    /** A provider that hands back the given value. */
    public static <T> Provider<T> of(final T value) {
        // The value is fixed when this is created; get does no work and returns the same object
        // each time.
        return new Provider<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }
}
