/*
 * Mutable entry for the theme list, filled by buildEntries; its defaults match the built-in type,
 * whose empty zip URL keeps startDownload from downloading it.
 */
package com.torrovex.launcher.widget.custom;

import androidx.annotation.Keep;

/**
 * Theme metadata for the theme list.
 * {@code type} is the theme id and also the name of its directory.
 */
@Keep
public final class ParallaxWeatherThemeRepo$ThemeEntry {
    private String type = "parallax_weather_key_2";
    private String previewUrl = "";
    private String previewName = "";
    private String zipUrl = "";
    private int version = 1;
    /**
     * Zero unless set; buildEntries sets it only for the built-in entry, whose preview comes from
     * app resources rather than previewUrl.
     */
    private int previewLocalResId;

    public final int getPreviewLocalResId() {
        return this.previewLocalResId;
    }

    public final String getPreviewName() {
        return this.previewName;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getZipUrl() {
        return this.zipUrl;
    }

    public final void setPreviewLocalResId(int i) {
        this.previewLocalResId = i;
    }

    public final void setPreviewName(String str) {
        // Each string setter calls getClass only so that null throws NullPointerException; with
        // non-null initial values, these fields therefore never hold null.
        str.getClass();
        this.previewName = str;
    }

    public final void setPreviewUrl(String str) {
        str.getClass();
        this.previewUrl = str;
    }

    public final void setType(String str) {
        str.getClass();
        this.type = str;
    }

    public final void setVersion(int i) {
        this.version = i;
    }

    public final void setZipUrl(String str) {
        str.getClass();
        this.zipUrl = str;
    }
}
