/*
 * Builds the 3D icon pack section: a four-column grid of pack tiles appended to the base section
 * layout, then an empty page indicator row. The adapter takes its items from an IconPackHolder
 * that a BackgroundTask fills, while this section's options list records the picked pack. Tapping
 * a tile replaces the pick and rebinds every tile so the blue frame moves.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconpack.IconPack2Option;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/** The 3D (shadowed) icon pack section; options holds the picked pack first. */
public class ShadowIconPackSection extends SectionBase {
    public final IconShapeManager shapeManager;
    public final SettingsViewModel settingsViewModel;
    public final ThemeViewModel themeViewModel;
    /**
     * A tile click clears this list before adding its pack, so after a click it holds exactly that
     * pack; it starts empty, so no tile is framed until the first tap.
     */
    public final ArrayList options = new ArrayList();

    public ShadowIconPackSection(IconShapeManager shapeManager, SettingsViewModel settingsViewModel, ThemeViewModel themeViewModel) {
        this.shapeManager = shapeManager;
        this.settingsViewModel = settingsViewModel;
        this.themeViewModel = themeViewModel;
    }

    @Override
    protected CharSequence title(Context context) {
        return "3D icons";
    }

    /** The packs as tiles (the picked one framed blue) over the page indicator, filled by BackgroundTask 4. */
    @Override
    public View createView(Context context) {
        // The cast requires the base view to be a LinearLayout; the grid and the indicator are
        // added after whatever the base already holds.
        LinearLayout layout = (LinearLayout) super.createView(context);
        IconPackHolder holder = new IconPackHolder();
        holder.context = context;
        holder.rootView = layout;
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        holder.adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.icon_pack_option, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                // Items come from the holder's list; the section's options only decide the frame
                // colour.
                IconPack2Option option = (IconPack2Option) holder.options.get(position);
                View tile = viewHolder.itemView;
                ((ImageView) tile.findViewById(R.id.color_preview_empty)).setImageResource(option.previewResId);
                tile.findViewById(R.id.color_preview_colors_group).setVisibility(View.GONE);
                // contains compares with equals, so a pack equal to the picked one is framed too.
                tile.findViewById(R.id.stroke).setBackgroundColor(options.contains(option) ? 0xFF1A73E8 : 0xFFBDBDBD);
                tile.setContentDescription(option.name);
                tile.setOnClickListener(v -> {
                    options.clear();
                    options.add(option);
                    // Rebinds all tiles, because both the previous pick and the new one change
                    // frame colour.
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                // The count is read from the holder's list on every call, not copied.
                return holder.options.size();
            }
        };
        grid.setAdapter(holder.adapter);
        layout.addView(grid);
        LinearLayout indicator = new LinearLayout(context);
        indicator.setId(R.id.indicator);
        layout.addView(indicator);
        // The built-in packs; the code names no server list of further packs.
        new BackgroundTask(holder, new ArrayList(), new ArrayList(), 4).run();
        return layout;
    }
}
