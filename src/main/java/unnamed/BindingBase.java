package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

/** Binding of lib_logo_blur_bottom_container: the enable switch and the angle, offset and size seek bars. */
public abstract class BindingBase extends DataBinder {
    /** Read by users to make sure the binding class is loaded. */
    public static int initMarker;

    /**
     * BindingHolder kind 18 maps progress p to angle p - 180, offsets p - 50 and size p / 100.
     */
    public final SeekbarContainerView angleSeekbar;
    public final SwitchMaterial enableSwitch;
    public final SeekbarContainerView offsetXSeekbar;
    public final SeekbarContainerView offsetYSeekbar;
    public final SeekbarContainerView sizeSeekbar;

    /**
     * Takes views that the generated binding has already looked up.
     */
    protected BindingBase(Object bindingComponent, View root, SeekbarContainerView angleSeekbar,
            SwitchMaterial enableSwitch, SeekbarContainerView offsetXSeekbar, SeekbarContainerView offsetYSeekbar,
            SeekbarContainerView sizeSeekbar) {
        super(bindingComponent, root, 0);
        this.angleSeekbar = angleSeekbar;
        this.enableSwitch = enableSwitch;
        this.offsetXSeekbar = offsetXSeekbar;
        this.offsetYSeekbar = offsetYSeekbar;
        this.sizeSeekbar = sizeSeekbar;
    }
}
