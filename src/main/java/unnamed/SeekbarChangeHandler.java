/*
 * Writes the decoration screen's seek bar moves into the current decoration and then redraws the
 * decoration list. It acts only for kind 2 and only on user drags. Each bar is matched by identity
 * against the binding's seek bars.
 */
package unnamed;

import android.widget.SeekBar;

/**
 * Kind 2: the decoration screen's seek bars, the inverse of bindControls' mapping: rotation is
 * progress - 180, scale (progress + 50) / 100, opacity the progress, offsets (progress - 50) / 100.
 */
public final class SeekbarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    private final int kind;
    private final DecorationConfigFragment fragment;

    public SeekbarChangeHandler(int kind, DecorationConfigFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored, so loading a decoration into the bars never writes it
        // back.
        if (kind != 2 || !fromUser) {
            return;
        }
        DecorationConfigBinding binding = fragment.getBinding();
        com.iconlib.edit.studio.bean.Decoration decoration = fragment.getDecoration();
        // Progress 180 gives rotation 0, and 0 gives -180.
        if (seekBar == binding.rotationSeekbar.getBinding().seekBar) {
            decoration.setRotation(progress - 180);
        } else if (seekBar == binding.scaleSeekbar.getBinding().seekBar) {
            decoration.setScale((progress + 50f) / 100f);
        } else if (seekBar == binding.opacitySeekbar.getBinding().seekBar) {
            decoration.setOpacity(progress);
        } else if (seekBar == binding.offsetXSeekbar.getBinding().seekBar) {
            decoration.getOffset().setDx((progress - 50f) / 100f);
        } else if (seekBar == binding.offsetYSeekbar.getBinding().seekBar) {
            decoration.getOffset().setDy((progress - 50f) / 100f);
        }
        // Runs after any user change, even from a bar matching none of the five, so the list
        // re-renders the decoration.
        fragment.getDecorationListAdapter().notifyDataSetChanged();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
