package com.iconlib.edit.studio.bean;

/** A decoration drawn over an edited icon: its art, placement, colours and which icons get it. */
public class Decoration {
    /**
     * Defaults to "" rather than null, so reading the name of a new decoration never gives null.
     */
    private String name = "";
    private float rotation;
    /**
     * Scale 1 and rotation 0 leave the art at its own size and angle.
     */
    private float scale = 1f;
    private float opacity = 100f;
    /**
     * Final and without a setter: move the decoration through getOffset().setDx/setDy.
     */
    private final Offset offset = new Offset();
    /** Bit mask of the icons that get the decoration: 1 and 256 name the two icon groups. */
    private int target = 257;
    /** 1 draws the decoration in front of the icon, 0 behind it. */
    private int displaymode;
    /** Whether the decoration is painted with the fill colour instead of its own colours. */
    private boolean fillColor;
    /**
     * Fill and colour have no setters. Callers change them in place through the getters.
     */
    private ColorInfo fill = new ColorInfo();
    private ColorInfo color = new ColorInfo();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public Offset getOffset() {
        return offset;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getDisplaymode() {
        return displaymode;
    }

    public void setDisplaymode(int displaymode) {
        this.displaymode = displaymode;
    }

    public boolean getFillColor() {
        return fillColor;
    }

    public void setFillColor(boolean fillColor) {
        this.fillColor = fillColor;
    }

    public ColorInfo getFill() {
        return fill;
    }

    public ColorInfo getColor() {
        return color;
    }

    /** The decoration's offset from the icon centre, as fractions of the icon size. */
    public static class Offset {
        /**
         * Both 0 by default, which keeps the decoration on the icon centre.
         */
        private float dx;
        private float dy;

        public float getDx() {
            return dx;
        }

        public void setDx(float dx) {
            this.dx = dx;
        }

        public float getDy() {
            return dy;
        }

        public void setDy(float dy) {
            this.dy = dy;
        }
    }
}
