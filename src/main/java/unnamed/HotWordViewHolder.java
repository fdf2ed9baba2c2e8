package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One trending word cell of the search screen. */
public class HotWordViewHolder extends RecyclerView.ViewHolder {
    public final TextView word;

    /**
     * The cell is the text view itself, with no wrapping layout.
     */
    public HotWordViewHolder(TextView word) {
        super(word);
        this.word = word;
    }
}
