/*
 * Binds a list of store themes (ThemeInfo) to grid cells that show each thumbnail through Glide
 * and mark prime themes. onCreateViewHolder inflates a cell, and Holder looks up its two views.
 * onBindViewHolder fills those views and sets a tap handler that first calls the optional callback
 * and then opens ThemeDownloadActivity with the theme as the "theme_data" extra. The
 * itemDecoration only takes effect once the owner adds it to the RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;

/** Grid of store themes shown by their thumbnails, prime themes marked; a tap opens the theme's detail screen. */
public class ThemeLatestAdapter extends RecyclerView.Adapter<ThemeLatestAdapter.Holder> {
    public Context context;
    /**
     * This is a raw list, and each element is cast to ThemeInfo on bind, so any other element type
     * throws ClassCastException there. The constructor keeps the caller's list as it is, without
     * copying it.
     */
    public final ArrayList themes;
    /** True on the latest themes tab. */
    public boolean latestMode;
    /** Called with the tapped thumbnail before the detail screen opens, when set. */
    public View.OnClickListener callback;
    /** Keeps a gap between the thumbnails. */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The gap is 4 dp converted to pixels. At density 2.0 it is 8 px on every side, so
            // neighbouring cells end up 16 px apart.
            int gap = (int) (4 * view.getResources().getDisplayMetrics().density);
            outRect.set(gap, gap, gap, gap);
        }
    };

    public ThemeLatestAdapter(Context context, ArrayList themes) {
        this.context = context;
        this.themes = themes;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ThemeInfo theme = (ThemeInfo) themes.get(position);
        // Binding stops here when the context has been cleared, and the cell keeps whatever it
        // showed before.
        if (context == null) {
            return;
        }
        Glide.with(context).load(theme.thumbnailUrl).into(holder.image);
        holder.primeMark.setVisibility(theme.isPrime ? View.VISIBLE : View.GONE);
        // The theme is captured at bind time. The context is checked again at tap time because it
        // may have been cleared in between.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick(v);
            }
            if (context != null) {
                context.startActivity(new Intent(context, ThemeDownloadActivity.class).putExtra("theme_data", theme));
            }
        });
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    /** One thumbnail, with the prime mark on prime themes. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View primeMark;

        public Holder(View item) {
            super(item);
            this.image = item.findViewById(R.id.theme_thumb);
            this.primeMark = item.findViewById(R.id.prime_mark);
        }
    }
}
