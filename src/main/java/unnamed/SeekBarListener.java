package unnamed;

import android.widget.SeekBar;

/**
 * Passes the seek bar position to the owner's listener as a scale that starts
 * at 0.8, and shows that scale as a percentage.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ScaleDialog owner;

    public SeekBarListener(ScaleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 maps to a scale of 0.8.
        float scale = (progress + 80) / 100.0F;

        ScaleDialog dlg = owner;
        ScaleListener listener = dlg.listener;
        if (listener != null) {
            listener.onScale(scale);

            // Update the percent label as well
            int percent = (int) (scale * 100.0F);
            dlg.views.percentLabel.setText(percent + "%");
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
