package com.torrovex.launcher.widget.custom;

import androidx.annotation.Keep;

/** Server resources of a compose clock widget; name and preview url are copied from its node. */
@Keep
public final class ComposeWidgetBean {
    /**
     * Both start empty, so they are null only if a setter is given null.
     */
    private String name = "";
    private String previewUrl = "";

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
