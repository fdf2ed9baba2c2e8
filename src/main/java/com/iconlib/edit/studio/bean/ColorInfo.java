package com.iconlib.edit.studio.bean;

import java.util.ArrayList;
import java.util.List;

/** A colour of an edited icon part: one or more hex codes (several make a gradient) and an opacity. */
public class ColorInfo {
    /**
     * Starts empty, so a new colour has no hex code until one is added to this list.
     */
    private List<String> hexCode = new ArrayList<>();
    /**
     * Defaults to 255, while Decoration opacity defaults to 100.
     */
    private float opacity = 255f;

    public List<String> getHexCode() {
        return hexCode;
    }

    public void setHexCode(List<String> hexCode) {
        this.hexCode = hexCode;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
