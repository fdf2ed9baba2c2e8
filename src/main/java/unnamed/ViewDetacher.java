package unnamed;

import java.util.function.Consumer;

/** Kind 1: releases a customization section (drops its view). */
public final class ViewDetacher implements Consumer<Object> {
    public final int kind;

    public ViewDetacher(int kind) {
        this.kind = kind;
    }

    /**
     * Kind is not read; section must be a CustomizationSection or the cast throws.
     */
    @Override
    public void accept(Object section) {
        ((CustomizationSection) section).release();
    }
}
