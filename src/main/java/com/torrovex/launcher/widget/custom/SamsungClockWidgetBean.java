package com.torrovex.launcher.widget.custom;

import androidx.annotation.Keep;

/** Server resources of one Samsung-style clock widget shown in the clock style sheet. */
@Keep
public final class SamsungClockWidgetBean {
    /**
     * Null until filled in, unlike the string fields below, which start empty.
     */
    private String style;
    private int version;
    /** The zip of the style's files. */
    private String zip_url = "";
    private String name = "";
    private String previewUrl = "";

    public final String getStyle() {
        return this.style;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getZip_url() {
        return this.zip_url;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /** The key that the downloaded preview is cached under. */
    public final String getPreview_name() {
        // Example: name Neon gives parallax_clock_Neon, so renaming a style changes its cache key.
        return "parallax_clock_" + this.name;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
