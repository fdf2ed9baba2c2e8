package unnamed;

import androidx.fragment.app.Fragment;

/** The options page of one icon layer: shows and edits that layer's switches. */
public class LayerOptionsFragment extends Fragment {
    /**
     * One layer per fragment, created with it and never replaced.
     */
    public final Layer layer = new Layer();

    public Layer getLayer() {
        return layer;
    }

    /** The edited layer: shown or not, filled with the colour or not, and its target bits. */
    public static class Layer {
        private boolean enabled;
        private boolean fillColor;
        /**
         * A bit set; callers combine and test the bits themselves.
         */
        private int target;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setFillColor(boolean fillColor) {
            this.fillColor = fillColor;
        }

        public int getTarget() {
            return target;
        }

        public void setTarget(int target) {
            this.target = target;
        }
    }
}
