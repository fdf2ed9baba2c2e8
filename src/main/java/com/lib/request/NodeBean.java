package com.lib.request;

import androidx.annotation.Keep;

/** One node of a server resource list: its name, preview image url and typed resources. */
@Keep
public final class NodeBean<T> {
    /**
     * Name and preview default to "". Resources stay null when the document lacks them.
     */
    private String name = "";
    private String preview = "";
    private T resources;

    public final String getName() {
        return this.name;
    }

    public final String getPreview() {
        return this.preview;
    }

    public final T getResources() {
        return this.resources;
    }
}
