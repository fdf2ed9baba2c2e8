package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Lists the prime features (labels) on the prime purchase screen. */
public class PrimeAdapter extends RecyclerView.Adapter<PrimeAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<CharSequence> features = new ArrayList<>();

    public PrimeAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(features.get(position));
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    /** One feature row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
