package com.lib.request;

import androidx.annotation.Keep;

import java.util.ArrayList;

/** A server resource list document: the nodes it holds. */
@Keep
public final class JsonResult<T> {
    /**
     * Null when the document has no nodes field, so callers check before use.
     */
    private ArrayList<NodeBean<T>> nodes;

    public final ArrayList<NodeBean<T>> getNodes() {
        return this.nodes;
    }
}
