package com.iconlib.edit.studio.bean;

/** The blur (shadow) of an edited logo: whether it is on, its angle, x/y offset and size. */
public class Blur {
    /**
     * Off by default. Turning it off leaves angle, offsets and size as they were.
     */
    private boolean enabled;
    /** Angle in degrees, -180 to 180. */
    private float angle;
    /** Offsets in percent, -50 to 50. */
    private float offsetX;
    private float offsetY;
    /** Size as a fraction, 0 to 1. */
    private float size;

    public boolean getEnabled() {
        return enabled;
    }

    public float getAngle() {
        return angle;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getSize() {
        return size;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The setters store values as given. Nothing here clamps them to the ranges above.
     */
    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
