/*
 * Shows a bottom sheet of parallax weather themes in a two-column grid. The list starts with one
 * bundled "beach" entry, and ParallaxWeatherThemeRepo then fetches more asynchronously through
 * ThemesCallback. Each item shows a preview, marks the entry whose type equals the widget view's
 * current type, and passes clicks to ThemeClickListener. The list field is shared with
 * ParallaxWeatherItemDecoration. The parallaxWeatherWidgetView field is shared with
 * ParallaxWeatherThemeResultCallback. Both must be set before items bind.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.welrovan.oreo.R;
import com.lib.request.Request;
import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.CollectionUtils;
import unnamed.DataBinder;
import unnamed.DispatchRunnable2;
import unnamed.ThemeClickListener;

public final class ParallaxWeatherWidgetBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * This field is assigned by the code that opens the sheet. Binding reads its type, and
     * ParallaxWeatherThemeResultCallback reads its widgetId. It must be non-null before the first
     * bind.
     */
    public ParallaxWeatherView parallaxWeatherWidgetView;

    /**
     * The adapter reads this list and ParallaxWeatherItemDecoration reads its size. It is cleared
     * on each onCreateView so a recreated view does not duplicate the bundled entry.
     */
    public final ArrayList<ParallaxWeatherThemeRepo$ThemeEntry> list = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ParallaxWeatherWidgetBottomDialogFragment fragment = this;
        inflater.getClass();
        View view = inflater.inflate(R.layout.compose_clock_req_dialog_layout, container, false);

        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        View progress = view.findViewById(R.id.progress);
        // The progress view starts hidden. It is handed to each item's click listener, and
        // ParallaxWeatherThemeResultCallback hides it again when a fetch completes.
        progress.setVisibility(View.GONE);
        // The root is kept at least 300dp tall even while the grid holds only the single local
        // entry.
        int minHeight = (int) (Resources.getSystem().getDisplayMetrics().density * 300.0f);
        view.setMinimumHeight(minHeight);

        getContext();
        // This grid has 2 spans, orientation 1 (vertical) and no reversal. That matches the two
        // columns assumed by the item decoration.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2, 1, false));
        ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
        // -2 is WRAP_CONTENT, so the grid is only as tall as its rows.
        layoutParams.height = -2;

        ArrayList<ParallaxWeatherThemeRepo$ThemeEntry> arrayList = this.list;
        arrayList.clear();

        // A positive preview resource id makes binding use this bundled drawable instead of
        // loading a preview by name and URL.
        ParallaxWeatherThemeRepo$ThemeEntry themeEntry = new ParallaxWeatherThemeRepo$ThemeEntry();
        themeEntry.setType("parallax_weather_key_2");
        themeEntry.setPreviewLocalResId(R.drawable.parallax_beach_weather_preview);
        themeEntry.setPreviewName("beach");
        arrayList.add(themeEntry);

        // This is posted with zero delay rather than run directly, so it runs on a later main-loop
        // pass after onCreateView has returned.
        view.postDelayed(new DispatchRunnable2(19, rv, fragment), 0L);

        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            @Override
            public final int getItemCount() {
                return list.size();
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ComposeClockWeatherReqUtil.Holder itemHolder = (ComposeClockWeatherReqUtil.Holder) holder;
                // The fixed 170x80dp size matches the 170dp column width in
                // ParallaxWeatherItemDecoration's spacing math. Changing one without the other
                // misaligns the columns.
                FrameLayout.LayoutParams itemParams = new FrameLayout.LayoutParams((int) (Resources.getSystem().getDisplayMetrics().density * 170.0f), (int) (Resources.getSystem().getDisplayMetrics().density * 80.0f));
                itemHolder.getItemBinding().getRoot().setLayoutParams(itemParams);
                Object obj = list.get(position);
                obj.getClass();
                ParallaxWeatherThemeRepo$ThemeEntry entry = (ParallaxWeatherThemeRepo$ThemeEntry) obj;
                // Entries without a positive local resource id load their preview through Request
                // using the entry's preview name and URL.
                if (entry.getPreviewLocalResId() > 0) {
                    itemHolder.getItemBinding().iv.setImageResource(entry.getPreviewLocalResId());
                } else {
                    HashMap hashMap = Request.cache;
                    Context requireContext = fragment.requireContext();
                    requireContext.getClass();
                    ImageView iv = itemHolder.getItemBinding().iv;
                    iv.getClass();
                    Request.Companion.loadPreview(requireContext, iv, entry.getPreviewName(), entry.getPreviewUrl());
                }

                // 0 is VISIBLE and 8 is GONE. Only the entry whose type equals the widget view's
                // current type shows the marker.
                itemHolder.getItemBinding().selected.setVisibility(CollectionUtils.areEqual(entry.getType(), parallaxWeatherWidgetView.getType()) ? 0 : 8);
                itemHolder.getItemBinding().iv.setOnClickListener(new ThemeClickListener(entry, progress, fragment, this));
            }

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater itemInflater = LayoutInflater.from(getContext());
                // The item is inflated with no parent and not attached. onBindViewHolder then
                // replaces its layout params with FrameLayout params.
                WidgetThemesItemLayoutBinding binding = (WidgetThemesItemLayoutBinding) DataBinder.inflateInternal(itemInflater, R.layout.widget_themes_item_layout, (ViewGroup) null, false, null);
                return new ComposeClockWeatherReqUtil.Holder(Objects.requireNonNull(binding));
            }
        };

        rv.setAdapter(adapter);

        Context context = fragment.requireContext();
        context.getClass();
        // The fetched themes are handled by ThemesCallback. It receives the root view, this
        // fragment and the adapter.
        ParallaxWeatherThemeRepo.requestThemes(context, new ThemesCallback(view, fragment, adapter, 1));

        return view;
    }
}
