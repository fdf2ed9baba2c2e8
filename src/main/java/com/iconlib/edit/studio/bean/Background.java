package com.iconlib.edit.studio.bean;

/** The background of an edited icon: its fill colour, offset, rotation and size. */
public class Background {
    private final ColorInfo fill = new ColorInfo();
    private final Offset offset = new Offset();
    private float rotation;
    private float size = 1f;

    public ColorInfo getFill() {
        return fill;
    }

    public Offset getOffset() {
        return offset;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "Background{offset=" + offset + ", rotation=" + rotation + ", size=" + size + "}";
    }

    /** The offset of the background from the centre, as fractions of the icon size. */
    public static class Offset {
        private float dx;
        private float dy;

        public void setDx(float dx) {
            this.dx = dx;
        }

        public void setDy(float dy) {
            this.dy = dy;
        }

        @Override
        public String toString() {
            return "(" + dx + ", " + dy + ")";
        }
    }
}
