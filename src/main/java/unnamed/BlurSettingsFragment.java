/*
 * Shows the settings for one Blur object. It inflates a layout, copies the blur's enabled flag,
 * angle, X and Y offsets and size into a switch and four seek bars, and then attaches change
 * listeners to those controls. The blur field must be assigned before the view is created, because
 * getBlur throws while it is still null.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iconlib.edit.studio.bean.Blur;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.oreo.R;

public final class BlurSettingsFragment extends BaseFragment {
    public Blur blur;
    public BindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        int i = BindingBase.initMarker;
        // The inflated view is not attached to the container (false); the fragment returns its
        // root instead.
        BindingBase bindingBase = (BindingBase) ViewBinder.inflate(inflater, R.layout.lib_logo_blur_bottom_container, container, false);
        bindingBase.getClass();
        this.binding = bindingBase;
        getBinding().enableSwitch.setChecked(getBlur().getEnabled());
        // The switch state is set before its listener is attached, so the initial value is not
        // reported as a change.
        getBinding().enableSwitch.setOnCheckedChangeListener(new NavBarEnableListener(1, this));
        // A single listener object is shared by all four seek bars below.
        BindingHolder sbListener = new BindingHolder(18, this);
        SeekbarContainerView angleLayout = getBinding().angleSeekbar;
        // Adding 180 keeps negative angles at non-negative progress: an angle of -90 becomes
        // progress 90, and the int cast truncates any fraction.
        angleLayout.getBinding().seekBar.setProgress((int) (getBlur().getAngle() + 180.0f));
        SeekbarContainerView offsetXLayout = getBinding().offsetXSeekbar;
        // Offsets are shifted by 50 in the same way: an offset of -20 gives progress 30.
        offsetXLayout.getBinding().seekBar.setProgress((int) (getBlur().getOffsetX() + 50.0f));
        SeekbarContainerView offsetYLayout = getBinding().offsetYSeekbar;
        offsetYLayout.getBinding().seekBar.setProgress((int) (getBlur().getOffsetY() + 50.0f));
        SeekbarContainerView sizeLayout = getBinding().sizeSeekbar;
        // Size is scaled by 100, so 0.5 gives progress 50.
        sizeLayout.getBinding().seekBar.setProgress((int) (getBlur().getSize() * 100.0f));
        // Listeners are attached only after every initial progress value is set, so those values
        // do not reach sbListener.
        getBinding().sizeSeekbar.setOnSeekbarChangeListener(sbListener);
        getBinding().angleSeekbar.setOnSeekbarChangeListener(sbListener);
        getBinding().offsetXSeekbar.setOnSeekbarChangeListener(sbListener);
        getBinding().offsetYSeekbar.setOnSeekbarChangeListener(sbListener);
        View root = getBinding().getRoot();
        return root;
    }

    /**
     * Returns the binding assigned in onCreateView. Before that it calls throwUninitialized, and
     * the trailing throw null ensures the method never returns normally.
     */
    public final BindingBase getBinding() {
        BindingBase bindingBase = this.binding;
        if (bindingBase != null) {
            return bindingBase;
        }
        CollectionUtils.throwUninitialized("binding");
        throw null;
    }

    /**
     * Same pattern as getBinding, for the blur that the caller must supply.
     */
    public final Blur getBlur() {
        Blur blur = this.blur;
        if (blur != null) {
            return blur;
        }
        CollectionUtils.throwUninitialized("blur");
        throw null;
    }
}
