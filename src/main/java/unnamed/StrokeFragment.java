package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** The icon editor page for the stroke around an icon part. */
public class StrokeFragment extends Fragment {
    /**
     * One stroke per page. getStroke returns this same instance, so edits through it change the
     * page's stroke.
     */
    public final Stroke stroke = new Stroke();

    public Stroke getStroke() {
        return stroke;
    }

    /** A stroke: its width (a fraction of the icon size) and colour. */
    public static class Stroke {
        public float width;
        /**
         * Final: the colour is changed in place through getFill, never replaced.
         */
        public final ColorInfo fill = new ColorInfo();

        public void setWidth(float width) {
            this.width = width;
        }

        public ColorInfo getFill() {
            return fill;
        }
    }
}
