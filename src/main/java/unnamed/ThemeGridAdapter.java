package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.util.ArrayList;

/** The online themes of one category as a grid of thumbnails; a tap opens the theme's detail screen. */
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ThemeInfo theme = (ThemeInfo) themes.get(position);
        if (context != null) {
            Glide.with(context).load(theme.thumbnailUrl).into(image);
            image.setOnClickListener(v -> context.startActivity(new Intent(context, ThemeDownloadActivity.class).putExtra("theme_data", theme)));
        }
        return image;
    }

    /** Lets go of the screen when it closes. */
    public void recycle() {
        context = null;
    }
}
