/*
 * Lists dock icons keyed by cell index. The constructor sorts the map's keys into mCells, which
 * fixes both the order and the item count. Binding looks each icon up in the map by its cell and
 * shrinks the cells that setFolders names.
 */
package com.torrovex.launcher.setting.dock;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Shows the dock's icons in cell order on the dock background preview. */
public class DockPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final Map<Integer, Drawable> mIcons;
    private final ArrayList<Integer> mCells;
    private Set<Integer> mFolders = new HashSet<>();

    public DockPreviewAdapter(Context context, Map<Integer, Drawable> icons) {
        mContext = context;
        mIcons = icons;
        // The cell list is taken once here, so the count doesn't follow later key changes in the
        // map, though icons are still read from the map at bind time.
        mCells = new ArrayList<>(icons.keySet());
        Collections.sort(mCells);
    }

    /** The cells that hold folders; their icons are drawn a little smaller. */
    public void setFolders(Set<Integer> folders) {
        // The set is kept as passed in, not copied, and every row is then rebound.
        mFolders = folders;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(mContext);
        int size = mContext.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        // Each row fills the width and is one and a half icon sizes tall; a 48 px icon size gives
        // 72 px rows.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size * 3 / 2));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        int cell = mCells.get(position);
        view.setImageDrawable(mIcons.get(cell));
        // Folder cells draw at 80%, and Y copies X to keep the icon's proportions. Setting 1 for
        // the other cells resets recycled views that were folders.
        view.setScaleX(mFolders.contains(cell) ? 0.8f : 1f);
        view.setScaleY(view.getScaleX());
    }

    @Override
    public int getItemCount() {
        return mCells.size();
    }
}
