/*
 * Looks up, once, every view of the decoration settings sheet that the fragment reads or wires:
 * the art and decoration lists, the shuffle switch, five seek bars, the toggles, the fill color
 * view and the action view. Callers inflate LAYOUT, pass its root here, and then use the public
 * fields instead of calling findViewById again.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.oreo.R;

/** The views of the decoration settings sheet (layout lib_decoration_config_bottom_container). */
public final class DecorationConfigBinding {
    /**
     * This is the layout the root passed to the constructor is expected to come from, because each
     * id below is looked up inside it.
     */
    public static final int LAYOUT = R.layout.lib_decoration_config_bottom_container;

    /**
     * The root is kept so a host can attach the whole sheet through getRoot.
     */
    private final View root;
    public final RecyclerView horizontalRecyclerView;
    public final SwitchCompat shuffleSwitch;
    public final SeekbarContainerView rotationSeekbar;
    public final SeekbarContainerView scaleSeekbar;
    public final SeekbarContainerView opacitySeekbar;
    public final SeekbarContainerView offsetXSeekbar;
    public final SeekbarContainerView offsetYSeekbar;
    public final CompoundButton targetHighBitToggle;
    public final CompoundButton targetLowBitToggle;
    public final CompoundButton displayModeToggle;
    public final RecyclerView decorationRecyclerView;
    public final CompoundButton fillColorToggle;
    public final View fillColorView;
    public final View actionView;

    /**
     * findViewById returns null for an id the inflated root does not contain, so a root from
     * another layout leaves the matching fields null.
     */
    public DecorationConfigBinding(View root) {
        this.root = root;
        horizontalRecyclerView = root.findViewById(R.id.horizontal_recycler_view);
        shuffleSwitch = root.findViewById(R.id.shuffle_switch);
        rotationSeekbar = root.findViewById(R.id.rotation_seekbar);
        scaleSeekbar = root.findViewById(R.id.scale_seekbar);
        opacitySeekbar = root.findViewById(R.id.opacity_seekbar);
        offsetXSeekbar = root.findViewById(R.id.offset_x_seekbar);
        offsetYSeekbar = root.findViewById(R.id.offset_y_seekbar);
        targetHighBitToggle = root.findViewById(R.id.target_high_bit_toggle);
        targetLowBitToggle = root.findViewById(R.id.target_low_bit_toggle);
        displayModeToggle = root.findViewById(R.id.display_mode_toggle);
        decorationRecyclerView = root.findViewById(R.id.decoration_recycler_view);
        fillColorToggle = root.findViewById(R.id.fill_color_toggle);
        fillColorView = root.findViewById(R.id.fill_color_view);
        actionView = root.findViewById(R.id.action_view);
    }

    /**
     * This is the same view that was passed in, not a new inflation.
     */
    public View getRoot() {
        return root;
    }
}
