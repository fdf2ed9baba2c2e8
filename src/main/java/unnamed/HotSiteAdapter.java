/*
 * Builds each grid cell in code as a vertical LinearLayout holding an image over one line of text,
 * then fills it by the item's runtime type. Binding stores the position as the cell's tag and sets
 * the shared click listener, so a listener such as HotSiteClickListener can read the Integer tag
 * to find the tapped item. The items list is public and swapped or filled by the caller, and
 * getItemCount follows its size.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of cells for a list of items: a photo path (String) shows the photo, a HotSite its icon
 * and name, any other item its text. Each cell's tag is its position and a tap goes to the listener.
 */
public final class HotSiteAdapter extends RecyclerView.Adapter<HotSiteAdapter.Holder> {
    public Context context;
    public ArrayList items = new ArrayList();
    public View.OnClickListener listener;

    /**
     * Leaves context and listener null, so cells get a null click listener until one is set.
     */
    public HotSiteAdapter() {
    }

    public HotSiteAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** One cell: an image above a line of text. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        Holder(LinearLayout cell, ImageView image, TextView text) {
            super(cell);
            this.image = image;
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        // Sizes are in dp and scaled by display density: at density 2.0 the padding is 8 px and
        // the image 240 px tall.
        int pad = (int) (4 * density);
        cell.setPadding(pad, pad, pad, pad);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // 120 dp is the photo height; onBindViewHolder changes it per item, so this is only the
        // starting value.
        cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * density)));
        TextView text = new TextView(parent.getContext());
        text.setSingleLine(true);
        text.setGravity(Gravity.CENTER);
        cell.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, image, text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        // Holders are recycled between item types, so every branch sets both views' visibility
        // again, and the image branches set the height again, or a cell would keep the last item's
        // layout.
        if (item instanceof String) {
            holder.image.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
            // A photo fills a 120 dp center-cropped box with no caption; the String is taken as a
            // file path.
            holder.image.getLayoutParams().height = (int) (120 * density);
            Glide.with(holder.itemView.getContext()).load(new File((String) item)).centerCrop().into(holder.image);
        } else if (item instanceof HotSite) {
            HotSite site = (HotSite) item;
            holder.image.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.VISIBLE);
            // A site icon is drawn smaller, 40 dp, and fitted whole instead of cropped, with the
            // site name shown beneath.
            holder.image.getLayoutParams().height = (int) (40 * density);
            Glide.with(holder.itemView.getContext()).load(site.iconUrl).fitCenter().into(holder.image);
            holder.text.setText(site.name);
        } else {
            // Any other item shows only its toString text, and the image is hidden rather than
            // cleared.
            holder.image.setVisibility(View.GONE);
            holder.text.setVisibility(View.VISIBLE);
            holder.text.setText(String.valueOf(item));
        }
        // The tag is the adapter position at bind time; the click listener uses it as an index
        // into its own list of sites.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
