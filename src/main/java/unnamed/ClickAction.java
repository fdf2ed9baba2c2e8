package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** A sheet's or dialog's action button; kind 3 closes the decoration settings sheet it is on. */
public class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind dismisses. The target must be a DialogFragment, or the cast throws.
     */
    @Override
    public void onClick(View view) {
        ((DialogFragment) target).dismiss();
    }
}
