/*
 * An abstract data-binding class for one layout; it holds the layout's scheme view and passes the
 * binding component and root view to DataBinder.
 */
package unnamed;

import android.view.View;

/** The binding of material_color_test_layout: its scheme view. */
public abstract class MaterialColorTestLayoutBinding extends DataBinder {
    public static int bindFlag;

    public final View schemeView;

    protected MaterialColorTestLayoutBinding(Object bindingComponent, View root, View schemeView) {
        super(bindingComponent, root, 0);
        this.schemeView = schemeView;
    }
}
