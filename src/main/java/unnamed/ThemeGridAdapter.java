/*
 * Backs a grid of online themes. Each cell reuses or inflates theme_grid_item, shows the thumbnail
 * through Glide and toggles the prime mark. A tap starts ThemeDownloadActivity with the ThemeInfo
 * as the "theme_data" extra. The adapter reads the list it was given, not a copy. After recycle,
 * cells are still built, but they get no image or click handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;

/** The online themes of one category as a grid of thumbnails, prime themes marked; a tap opens the theme's detail screen. */
public class ThemeGridAdapter extends BaseAdapter {
    private Context context;
    private final ArrayList themes;

    public ThemeGridAdapter(Context context, ArrayList themes) {
        this.context = context;
        this.themes = themes;
    }

    @Override
    public int getCount() {
        return themes.size();
    }

    @Override
    public Object getItem(int position) {
        return themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id changes whenever items are added or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, so every part that differs between themes must be
        // set again below.
        View item = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_grid_item, parent, false);
        ImageView image = item.findViewById(R.id.theme_thumb);
        ThemeInfo theme = (ThemeInfo) themes.get(position);
        // Visibility is set on every bind, because a reused cell may still show the mark from an
        // earlier prime theme.
        item.findViewById(R.id.prime_mark).setVisibility(theme.isPrime ? View.VISIBLE : View.GONE);
        // Once recycle has cleared the context, no Glide load or click listener is set up, so a
        // closed screen is not started from.
        if (context != null) {
            Glide.with(context).load(theme.thumbnailUrl).into(image);
            item.setOnClickListener(v -> context.startActivity(new Intent(context, ThemeDownloadActivity.class).putExtra("theme_data", theme)));
        }
        return item;
    }

    /** Lets go of the screen when it closes. */
    public void recycle() {
        context = null;
    }
}
