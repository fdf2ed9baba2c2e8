package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;

/** Grid of store themes shown by their thumbnails; a tap opens the theme's detail screen. */
public class ThemeLatestAdapter extends RecyclerView.Adapter<ThemeLatestAdapter.Holder> {
    public Context context;
    public final ArrayList themes;
    /** True on the latest themes tab. */
    public boolean latestMode;
    /** Called with the tapped thumbnail before the detail screen opens, when set. */
    public View.OnClickListener callback;
    /** Keeps a gap between the thumbnails. */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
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
        ImageView image = new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ThemeInfo theme = (ThemeInfo) themes.get(position);
        if (context == null) {
            return;
        }
        Glide.with(context).load(theme.thumbnailUrl).into(holder.image);
        holder.image.setOnClickListener(v -> {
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

    /** One thumbnail. */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
