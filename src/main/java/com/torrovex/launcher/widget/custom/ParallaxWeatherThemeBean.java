/*
 * Plain data holder for one parallax weather theme entry: a name, a preview URL, a preview name,
 * an archive URL and a version number, kept intact by @Keep against shrinking.
 */
package com.torrovex.launcher.widget.custom;

import androidx.annotation.Keep;

@Keep
public final class ParallaxWeatherThemeBean {
    /**
     * Text fields default to empty strings, not null, and the version starts at 1.
     */
    private String name = "";
    private String previewUrl = "";
    private String preview_name = "";
    private String zip_url = "";
    private int version = 1;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {

        this.name = name;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final void setPreviewUrl(String previewUrl) {

        this.previewUrl = previewUrl;
    }

    public final String getPreview_name() {
        return this.preview_name;
    }

    public final void setPreview_name(String preview_name) {

        this.preview_name = preview_name;
    }

    public final String getZip_url() {
        return this.zip_url;
    }

    public final void setZip_url(String zip_url) {

        this.zip_url = zip_url;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }
}
