package unnamed;

import androidx.fragment.app.Fragment;

/** The icon editor page for the shadow of an icon part. */
public class ShadowFragment extends Fragment {
    /**
     * There is one Shadow per fragment, and getShadow returns this same object, so edits through
     * it change this fragment's shadow.
     */
    public final Shadow shadow = new Shadow();

    public Shadow getShadow() {
        return shadow;
    }

    /** A shadow: its offset (fractions of the icon size), blur radius and opacity. */
    public static class Shadow {
        public float offsetX;
        public float offsetY;
        public float radius = 1f;
        public float opacity;

        public void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        public void setRadius(float radius) {
            this.radius = radius;
        }

        public void setOpacity(float opacity) {
            this.opacity = opacity;
        }
    }
}
