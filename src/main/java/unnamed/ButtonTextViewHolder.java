/*
 * Holds one RecyclerView row's view; the image button and text label fields are not set by the
 * constructor, so callers must assign them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonTextViewHolder extends RecyclerView.ViewHolder {
    public ImageButton button;
    public TextView label;

    public ButtonTextViewHolder(View view) {
        super(view);
    }
}
