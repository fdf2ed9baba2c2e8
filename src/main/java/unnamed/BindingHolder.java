package unnamed;

import android.content.Context;
import android.widget.SeekBar;

import com.iconlib.edit.studio.bean.Blur;

/**
 * Callback holder: kind 9 (target the DialogLauncher) is the icon pack apply callback, which tells
 * the user the pack was applied; kind 15 (target a ModelViewModel) receives the loaded options;
 * kind 18 (target a BlurSettingsFragment) writes the moved blur seek bar's value to the Blur.
 */
public class BindingHolder implements SaveCallback, SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public BindingHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 15: the options loaded for the section. */
    public void onOptionsLoaded(java.util.List options) {
        // Replaces the held options with the loaded ones before posting.
        ModelViewModel model = (ModelViewModel) target;
        model.options.clear();
        model.options.addAll(options);
        // Posts the list that was passed in, not model.options.
        model.state.getFlow().postValue(options);
    }

    @Override
    public void onSuccess() {
        if (kind == 9) {
            // No toast is shown when the target has no context.
            Context context = ((DialogLauncher) target).getContext();
            if (context != null) {
                ToastHelper.makeText(context, 0, "Apply success").show();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    /** Kind 18: angle -180..180, offsets -50..50 and size 0..1 from the bars' progress. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Casts without checking kind; only a BlurSettingsFragment target works.
        BlurSettingsFragment fragment = (BlurSettingsFragment) target;
        BindingBase binding = fragment.getBinding();
        Blur blur = fragment.getBlur();
        // Bars are told apart by identity with each container's inner seek bar.
        if (seekBar == binding.angleSeekbar.getBinding().seekBar) {
            // Example: progress 90 gives angle -90.
            blur.setAngle(progress - 180.0f);
        } else if (seekBar == binding.offsetXSeekbar.getBinding().seekBar) {
            // Example: progress 75 gives offset 25.
            blur.setOffsetX(progress - 50.0f);
        } else if (seekBar == binding.offsetYSeekbar.getBinding().seekBar) {
            blur.setOffsetY(progress - 50.0f);
        } else if (seekBar == binding.sizeSeekbar.getBinding().seekBar) {
            // Float division: progress 40 gives size 0.4.
            blur.setSize(progress / 100.0f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
