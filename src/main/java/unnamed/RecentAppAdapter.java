/*
 * Shows recent apps in a RecyclerView grid. Each cell is built in code, holding an icon above a
 * single-line title. Binding fills the cell from the AppInfo2 at that position and installs a
 * click listener that starts the app's intent. A failed launch shows a toast rather than crashing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of the search page's recent apps: icon and name of each, a tap opens the app. A blank entry
 * (no intent) shows nothing and does nothing.
 */
public final class RecentAppAdapter extends RecyclerView.Adapter<RecentAppAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<AppInfo2> apps;
    public final boolean isLauncherPackage;

    public RecentAppAdapter(Activity activity, ArrayList<AppInfo2> apps, boolean isLauncherPackage) {
        this.activity = activity;
        this.apps = apps;
        this.isLauncherPackage = isLauncherPackage;
    }

    /** One cell: the icon above the name. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        Holder(LinearLayout cell, ImageView icon, TextView title) {
            super(cell);
            this.icon = icon;
            this.title = title;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout sizes are in dp and scaled by density. At density 2.0, the 48 dp icon becomes 96
        // px and the 8 dp padding becomes 16 px.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(parent.getContext());
        int size = (int) (48 * density);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(parent.getContext());
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, icon, title);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AppInfo2 app = apps.get(position);
        Object icon = app.icon;
        // The icon can be a Bitmap or a Drawable.
        if (icon instanceof Bitmap) {
            holder.icon.setImageBitmap((Bitmap) icon);
        } else if (icon instanceof Drawable) {
            holder.icon.setImageDrawable((Drawable) icon);
        } else {
            // Clears the image so a recycled cell does not keep the previous app's icon.
            holder.icon.setImageDrawable(null);
        }
        holder.title.setText(app.title);
        // The listener is replaced on each bind and captures this position's app, so a recycled
        // cell never opens an older entry.
        holder.itemView.setOnClickListener(v -> {
            if (app.intent == null) {
                return;
            }
            try {
                activity.startActivity(app.intent);
            } catch (Exception e) {
                Toast.makeText(activity, "App not found", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
