/*
 * Feeds the prime purchase screen's feature list to a RecyclerView. The activity's parallel arrays
 * featureIcons and featureTitles supply one row per index. Each row is the activity_prime_s20_item
 * layout wrapped in its data-binding class and held by Holder.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.ad.billing.PrimeActivityNew;
import com.torrovex.launcher.databinding.ActivityPrimeS20ItemBindingImpl;
import com.welrovan.oreo.R;

/** Lists the prime features of the prime purchase screen: each one's icon and title. */
public class PrimeAdapter extends RecyclerView.Adapter<PrimeAdapter.Holder> {
    public final PrimeActivityNew activity;

    /**
     * Casts to PrimeActivityNew, so passing any other activity throws ClassCastException here.
     */
    public PrimeAdapter(Activity activity) {
        this.activity = (PrimeActivityNew) activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        return new Holder(new ActivityPrimeS20ItemBindingImpl(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_prime_s20_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Icons and titles share the position index, so featureIcons must be at least as long as
        // featureTitles.
        holder.binding.iv.setImageResource(activity.featureIcons[position]);
        holder.binding.tv.setText(activity.featureTitles[position]);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the titles alone.
        return activity.featureTitles.length;
    }

    /** One feature. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ActivityPrimeS20ItemBindingImpl binding;

        public Holder(ActivityPrimeS20ItemBindingImpl binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
