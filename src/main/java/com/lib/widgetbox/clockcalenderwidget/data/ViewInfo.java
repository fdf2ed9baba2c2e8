/*
 * Holds one view entry of a widget layer as it appears in the JSON config, with each field named
 * after its JSON key and read through a plain getter. The @Keep annotation stops code shrinking
 * from renaming or removing these members, so the names still match the keys. String fields start
 * as "", text_size as 0 and position as null until values are filled in.
 */
package com.lib.widgetbox.clockcalenderwidget.data;

import androidx.annotation.Keep;

/** One view of a widget layer from the JSON config: its id or type, background, text and position. */
@Keep
public final class ViewInfo {
    private String view_id = "";
    private String view_type = "";
    private String bg = "";
    private String bg_tint = "";
    private String bg_url = "";
    private String gravity = "";
    private String role_color = "";
    private String text = "";
    private String text_color = "";
    private String text_font = "";
    private float text_size;
    private ViewPosition position;

    public final String getView_id() {
        return this.view_id;
    }

    public final String getView_type() {
        return this.view_type;
    }

    public final String getBg() {
        return this.bg;
    }

    public final String getBg_tint() {
        return this.bg_tint;
    }

    public final String getBg_url() {
        return this.bg_url;
    }

    public final String getGravity() {
        return this.gravity;
    }

    public final String getRole_color() {
        return this.role_color;
    }

    public final String getText() {
        return this.text;
    }

    public final String getText_color() {
        return this.text_color;
    }

    public final String getText_font() {
        return this.text_font;
    }

    public final float getText_size() {
        return this.text_size;
    }

    /**
     * Null unless the config supplied a position; nothing here replaces it with a default.
     */
    public final ViewPosition getPosition() {
        return this.position;
    }
}
