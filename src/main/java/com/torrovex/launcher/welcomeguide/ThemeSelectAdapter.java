/*
 * Binds the fragment's theme list into a horizontal RecyclerView and handles taps on it. The
 * constructor attaches itself to the list and registers a GapPreDrawListener. itemWidth,
 * itemHeight and leftGap start at zero and are read on each bind and by GapItemDecoration.
 * fragment.selected is the selection state shared with the fragment: a tap moves the highlight,
 * saves the theme package, sets the dock shape and may start a wallpaper task.
 */
package com.torrovex.launcher.welcomeguide;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;
import com.welrovan.theme.ThemeSettings;
import com.torrovex.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.torrovex.launcher.setting.SettingsProvider;

import unnamed.TaskRunner;
import unnamed.ViewBinder;

final class ThemeSelectAdapter extends RecyclerView.Adapter {

    final ThemeSelectFragment fragment;

    int itemWidth = 0;
    int itemHeight = 0;
    int leftGap = 0;

    /**
     * This is 40dp in pixels at the system density, truncated. For example, density 2.75 gives 110
     * px. It is taken off the background height to leave room for the checkbox row.
     */
    final int checkboxHeight = (int) (40 * Resources.getSystem().getDisplayMetrics().density);

    public ThemeSelectAdapter(ThemeSelectFragment fragment, RecyclerView selectRv) {
        this.fragment = fragment;
        fragment.getActivity();
        selectRv.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), RecyclerView.HORIZONTAL, false));
        selectRv.setAdapter(this);
        selectRv.getViewTreeObserver().addOnPreDrawListener(new GapPreDrawListener(this, selectRv));

    }

    @Override
    public int getItemCount() {
        // The count reads the fragment's list directly, because the adapter keeps no copy of its
        // own.
        return ThemeSelectFragment.getThemeInfoList(fragment).size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ThemeSelectHolder holder = (ThemeSelectHolder) holder1;
        View view = holder.itemView;
        ThemeSelectItemLayoutBindingImpl itemBinding = holder.itemBinding;
        // The size is set on every bind because holders are recycled across positions.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
        }
        final ThemeInfo info = ThemeSelectFragment.getThemeInfoList(fragment).get(position);
        // The drawable is found by name in the given package. If no match is found the lookup
        // returns 0, and the image stays as it was.
        @SuppressLint("DiscouragedApi")
        int iconRes = fragment.getResources().getIdentifier(info.iconId, "drawable", "com.welrovan.oreo");
        if (iconRes > 0) {
            itemBinding.themeIv.setImageResource(iconRes);
        }

        TextView textView = itemBinding.themeCheckTv;
        final View themeBg = itemBinding.themeSelectBg;
        textView.setText(info.titleId);

        ViewGroup.LayoutParams params = themeBg.getLayoutParams();
        if (params != null) {
            params.width = itemWidth;
            // For example, an itemHeight of 600 with a checkboxHeight of 110 gives a background
            // 490 px tall.
            params.height = itemHeight - (checkboxHeight);
        }

        // All four selection states are set on every bind, so a recycled holder never keeps the
        // highlight from another position.
        themeBg.setSelected(position == fragment.selected);
        itemBinding.themeIv.setSelected(position == fragment.selected);
        itemBinding.themeCheckIv.setChecked(position == fragment.selected);
        itemBinding.themeCheckTv.setSelected(position == fragment.selected);

        itemBinding.getRoot().setOnClickListener(v -> {
            final String themePkg = info.themePkg;
            final ThemeSelectItemLayoutBindingImpl binding = holder.itemBinding;
            // The position is read when the tap happens, not captured at bind time, because the
            // item may have moved since it was bound.
            final int pos1 = holder.getAbsoluteAdapterPosition();
            if (pos1 != fragment.selected) {
                // If the old selection is on screen, it is cleared directly. If not, it is marked
                // changed so that its next bind draws it unselected.
                ThemeSelectHolder selectHolder = (ThemeSelectHolder) fragment.binding.selectRv.findViewHolderForAdapterPosition(fragment.selected);
                if (selectHolder != null) {
                    ThemeSelectItemLayoutBindingImpl itemBinding1 = selectHolder.itemBinding;
                    itemBinding1.themeSelectBg.setSelected(false);
                    itemBinding1.themeIv.setSelected(false);
                    itemBinding1.themeCheckIv.setChecked(false);
                    itemBinding1.themeCheckTv.setSelected(false);
                } else {
                    notifyItemChanged(fragment.selected);
                }
                binding.themeIv.setSelected(true);
                binding.themeSelectBg.setSelected(true);
                binding.themeCheckIv.setChecked(true);
                binding.themeCheckTv.setSelected(true);
                // selected must be updated before the dock-shape check below, because that check
                // reads it.
                fragment.selected = holder.getAbsoluteAdapterPosition();
                ThemeSettings.setThemePackageName(fragment.getActivity(), themePkg);
                // Only the first two themes have a matching dock shape.
                if (fragment.selected == 1 || fragment.selected == 0) {
                    SettingsProvider.setDockShape(fragment.getContext(), fragment.selected);
                } else {
                    SettingsProvider.setDockShape(fragment.getContext(), -1);
                }
                // Every other package hands a WallpaperApplyTask with this theme's info to
                // TaskRunner.
                if (!themePkg.equals("com.oro.launcher.o.s8")) {
                    TaskRunner.execute(new WallpaperApplyTask(this, info));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated without attaching to the parent, because RecyclerView attaches
        // items itself. The binding is kept on the holder so bind can reach the item's views.
        ThemeSelectItemLayoutBindingImpl binding = (ThemeSelectItemLayoutBindingImpl) ViewBinder.inflate(LayoutInflater.from(fragment.getContext()), R.layout.theme_select_item_layout, parent, false);
        ThemeSelectHolder holder = new ThemeSelectHolder(binding.getRoot());
        holder.itemBinding = binding;
        return holder;
    }
}
