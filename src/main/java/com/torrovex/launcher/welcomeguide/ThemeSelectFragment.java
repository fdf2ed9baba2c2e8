/*
 * Hosts the theme picker page of the welcome guide. onCreateView inflates the layout and rebuilds
 * themeInfoList from scratch: four entries when Utilities.IS_RR_LAUNCHER is true, and an empty
 * list otherwise. It then creates a ThemeSelectAdapter that attaches itself to the RecyclerView.
 * The adapter and GapItemDecoration share the list through getThemeInfoList and the selection
 * through selected.
 */
package com.torrovex.launcher.welcomeguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welrovan.oreo.R;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.databinding.ThemeSelectLayoutBindingImpl;

import java.util.ArrayList;

import unnamed.TaskRunner;
import unnamed.IndexedClickListener;
import unnamed.IndexedRunnable;
import unnamed.ViewBinder;

public class ThemeSelectFragment extends Fragment {

    private final ArrayList<ThemeInfo> themeInfoList = new ArrayList<>();
    ThemeSelectLayoutBindingImpl binding;
    /**
     * This is an index into themeInfoList and defaults to the first entry.
     */
    public int selected = 0;
    private boolean init = false;

    /**
     * Returns the live list itself, so callers see every clear and add made here.
     */
    public static ArrayList<ThemeInfo> getThemeInfoList(ThemeSelectFragment fragment) {
        return fragment.themeInfoList;
    }

    /**
     * Returns null when selected is out of range. For example, an empty list with selected 0 gives
     * null.
     */
    public ThemeInfo getThemeSelected() {
        if (selected < themeInfoList.size()) {
            return themeInfoList.get(selected);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init is set only in onCreateView, so this task is queued only if no view has yet been
        // created on this instance.
        if (!init){
            TaskRunner.execute(new IndexedRunnable(22, this));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ThemeSelectLayoutBindingImpl) ViewBinder.inflate(inflater, R.layout.theme_select_layout, container, false);
        init = true;
        // The list is cleared first so that a repeated onCreateView does not duplicate entries.
        themeInfoList.clear();
        if (Utilities.IS_RR_LAUNCHER) {
            themeInfoList.add(new ThemeInfo("com.oro.launcher.wallpaper_adapter_gradient_samsung", R.string.android_wallpaper_adapter_gradient_samsung_1, "theme_preview_android_wp_samsung_1_large", 0));
            themeInfoList.add(new ThemeInfo("com.oro.launcher.wallpaper_adapter_gradient_samsung", R.string.android_wallpaper_adapter_gradient_samsung_2, "theme_preview_android_wp_samsung_2_large", 0));
            themeInfoList.add(new ThemeInfo("com.oro.launcher.wallpaper_adapter_gradient_samsung", R.string.android_wallpaper_adapter_gradient_samsung_3, "theme_preview_android_wp_samsung_3_large", 0));
            themeInfoList.add(new ThemeInfo("com.oro.launcher.wallpaper_adapter_samsung", R.string.android_wallpaper_adapter_samsung, "theme_preview_android_wp_samsung_large", R.drawable.ic_wallpaper_lan));
        }
        // The adapter is not stored anywhere, because its constructor registers it with the
        // RecyclerView.
        new ThemeSelectAdapter(this, binding.selectRv);
        binding.styleToast.setOnClickListener(new IndexedClickListener(16, this));
        return binding.getRoot();
    }

}
