package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

/** Base binding of the overwrite settings layout: its angle, opacity and radius seek bars and its two switches. */
public abstract class AbstractOverwriteBinding extends DataBinder {
    public final SeekbarContainerView angle;
    public final SwitchMaterial enableSwitch;
    public final SeekbarContainerView opacity;
    public final SwitchMaterial overwriteLogo;
    public final SeekbarContainerView radius;

    /**
     * The arguments follow the fields in alphabetical order, so a swapped pair of seek bars or
     * switches still compiles.
     */
    protected AbstractOverwriteBinding(Object bindingComponent, View root, SeekbarContainerView angle,
            SwitchMaterial enableSwitch, SeekbarContainerView opacity, SwitchMaterial overwriteLogo,
            SeekbarContainerView radius) {
        super(bindingComponent, root, 0);
        this.angle = angle;
        this.enableSwitch = enableSwitch;
        this.opacity = opacity;
        this.overwriteLogo = overwriteLogo;
        this.radius = radius;
    }
}
