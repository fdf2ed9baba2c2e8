/*
 * Adapter behind the wallpaper picker's horizontal list, reading its data straight from the owning
 * fragment: built-in entries come first, then config items, and the fragment's selected index
 * decides each card's selected look. The constructor attaches itself to the RecyclerView with a
 * horizontal LinearLayoutManager and registers a pre-draw CardSizer. Card sizes come from
 * itemWidth, itemHeight and leftGap, which start at 0 and are read at bind time. A click moves the
 * selection, clears the old card either directly or by having it rebound, and when the host is
 * QuickSettingActivity recolours the fragment's header text and toast icon.
 */
package com.torrovex.launcher.welcomeguide;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.oreo.R;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.torrovex.launcher.databinding.WallpaperSelectItemLayoutBindingImpl;

import unnamed.ViewBinder;

final class WallpaperSelectFragment$Adapter extends RecyclerView.Adapter {
    final int checkboxHeight;
    final WallpaperSelectFragment fragment;
    int itemHeight = 0;
    int itemWidth = 0;
    int leftGap = 0;

    public WallpaperSelectFragment$Adapter(WallpaperSelectFragment wallpaperSelectFragment, RecyclerView recyclerView) {
        this.fragment = wallpaperSelectFragment;
        // 32 dp converted to pixels with the system display density; with density 2.75 this gives
        // 88 px, which is taken off the card height for the background view.
        this.checkboxHeight = (int) (32.0F * Resources.getSystem().getDisplayMetrics().density);
        wallpaperSelectFragment.getActivity();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(wallpaperSelectFragment.getActivity(), 0, false));
        recyclerView.setAdapter(this);
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new WallpaperSelectFragment$Adapter$CardSizer(this, recyclerView));
    }

    @Override
    public final int getItemCount() {
        // Positions below the built-in count map to built-in entries and the rest map to config
        // items in order.
        return WallpaperSelectFragment.getWallpaperInfoList(this.fragment).size() + WallpaperSelectFragment.getWallpaperCfgInfoList(this.fragment).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        String str;
        final WallpaperSelectFragment$Holder holder = (WallpaperSelectFragment$Holder) viewHolder;
        View view = holder.itemView;
        // Sizes are applied only when the view already has layout params; with itemHeight 400 and
        // checkboxHeight 88 the card is 400 tall and its background 312.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = this.itemWidth;
            layoutParams.height = this.itemHeight;
        }
        WallpaperSelectItemLayoutBindingImpl itemBinding = holder.itemBinding;
        View themeSelectBg = itemBinding.themeSelectBg;
        TextView themeCheckTv = itemBinding.themeCheckTv;
        ShapeableImageView themeIv = itemBinding.themeIv;
        ViewGroup.LayoutParams layoutParams2 = themeSelectBg.getLayoutParams();
        if (layoutParams2 != null) {
            layoutParams2.width = this.itemWidth;
            layoutParams2.height = this.itemHeight - this.checkboxHeight;
        }

        // Every built-in entry binds the same bundled preview image and name string; calling
        // getClass() on the entry throws if that slot holds null.
        if (WallpaperSelectFragment.getWallpaperInfoList(this.fragment).size() > position) {
            ((WallpaperSelectFragment$WallpaperInfo) WallpaperSelectFragment.getWallpaperInfoList(this.fragment).get(position)).getClass();
            str = "Aurora light";
            themeIv.setImageResource(R.drawable.wallpaper_preview_aurora_light);
            themeCheckTv.setText(R.string.android_wallpaper_preview_name_1);
        } else {
            int size = WallpaperSelectFragment.getWallpaperInfoList(this.fragment).size();
            // A config item sits at position minus the built-in count, so position 3 with 1
            // built-in entry reads config item 2; its preview is loaded with Glide and
            // centre-cropped.
            if (WallpaperSelectFragment.getWallpaperCfgInfoList(this.fragment).size() + size > position) {
                WallpaperItem themeItem = (WallpaperItem) WallpaperSelectFragment.getWallpaperCfgInfoList(this.fragment).get(position - WallpaperSelectFragment.getWallpaperInfoList(this.fragment).size());
                String str2 = themeItem.name;

                Glide.with(this.fragment.getActivity()).load(themeItem.preview).centerCrop().into(themeIv);
                themeCheckTv.setText(str2);
                str = str2;
            } else {
                // A position beyond both lists sets no image or text on the card.
                str = "";
            }
        }

        // All four views compare the bound position with the fragment's selected index, so
        // rebinding a card alone restores its correct selected state.
        themeSelectBg.setSelected(position == WallpaperSelectFragment.getSelectedPosition(this.fragment));

        themeIv.setSelected(position == WallpaperSelectFragment.getSelectedPosition(this.fragment));
        itemBinding.themeCheckIv.setSelected(position == WallpaperSelectFragment.getSelectedPosition(this.fragment));
        themeCheckTv.setSelected(position == WallpaperSelectFragment.getSelectedPosition(this.fragment));

        // A new listener is set on every bind, replacing the one left from the card's previous
        // position.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WallpaperSelectItemLayoutBindingImpl itemBinding = holder.itemBinding;
                // The position is read at click time because the card may have moved since it was
                // bound.
                int absolutePosition = holder.getAbsoluteAdapterPosition();
                WallpaperSelectFragment fragment = WallpaperSelectFragment$Adapter.this.fragment;
                // Clicking the card that is already selected does nothing.
                if (absolutePosition != WallpaperSelectFragment.getSelectedPosition(fragment)) {
                    WallpaperSelectFragment$Holder selectedHolder = null;
                    // With no selection (-1) there is no old holder to look up.
                    if (WallpaperSelectFragment.getSelectedPosition(fragment) >= 0) {
                        selectedHolder = (WallpaperSelectFragment$Holder) fragment.binding.selectRv.findViewHolderForAdapterPosition(WallpaperSelectFragment.getSelectedPosition(fragment));
                    }

                    // If the old card is on screen its views are cleared here; otherwise it is
                    // marked changed, and its rebind runs in a later layout pass, after the new
                    // index is stored below, so it draws unselected.
                    if (selectedHolder != null) {
                        WallpaperSelectItemLayoutBindingImpl selectedBinding = selectedHolder.itemBinding;
                        selectedBinding.themeSelectBg.setSelected(false);
                        selectedBinding.themeIv.setSelected(false);
                        selectedBinding.themeCheckIv.setSelected(false);
                        selectedBinding.themeCheckTv.setSelected(false);
                    } else {
                        WallpaperSelectFragment$Adapter.this.notifyItemChanged(WallpaperSelectFragment.getSelectedPosition(fragment));
                    }
                    itemBinding.themeIv.setSelected(true);
                    itemBinding.themeSelectBg.setSelected(true);
                    itemBinding.themeCheckIv.setSelected(true);
                    itemBinding.themeCheckTv.setSelected(true);
                    // The new index is stored only after the old one has been used to find and
                    // clear the old card.
                    WallpaperSelectFragment.setSelectedPosition(fragment, holder.getAbsoluteAdapterPosition());
                    // Recolouring runs only after a preview view has been set through
                    // setPreviewView and when the host activity is QuickSettingActivity.
                    if (WallpaperSelectFragment.getDisplayView(fragment) != null) {
                        if (fragment.getActivity() instanceof QuickSettingActivity) {
                            // Uses the position captured at bind time: position 3 turns the header
                            // text and toast icon black, and any other position turns them white.
                            if (position == 3) {
                                fragment.binding.chooseStyle.setTextColor(Color.BLACK);
                                fragment.binding.styleToast.setColorFilter(Color.BLACK);
                                ((QuickSettingActivity) fragment.getActivity()).updateTextViewColor(false);
                            } else {
                                ((QuickSettingActivity) fragment.getActivity()).updateTextViewColor(true);
                                fragment.binding.chooseStyle.setTextColor(Color.WHITE);
                                fragment.binding.styleToast.setColorFilter(Color.WHITE);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item layout is inflated without attaching it to the parent; the binding is kept on
        // the holder so bind and click code reach the views through fields.
        WallpaperSelectItemLayoutBindingImpl itemBinding = (WallpaperSelectItemLayoutBindingImpl) ViewBinder.inflate(LayoutInflater.from(this.fragment.getContext()), R.layout.wallpaper_select_item_layout, viewGroup, false);
        WallpaperSelectFragment$Holder holder = new WallpaperSelectFragment$Holder(itemBinding.getRoot());
        holder.itemBinding = itemBinding;
        return holder;
    }
}
