package com.welrovan.theme.store;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

/** The "mine" tab of the theme store: the themes installed on the device. */
public class MineThemeView extends FrameLayout {
    public static final int defaultValue = 0;
    public final ArrayList themeList = new ArrayList();
    public RecyclerView recyclerView;

    public MineThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loaded themes. */
    public static void setThemeList(MineThemeView view, ArrayList themes) {
        synchronized (view.themeList) {
            view.themeList.clear();
            view.themeList.addAll(themes);
        }
        if (view.recyclerView != null && view.recyclerView.getAdapter() != null) {
            view.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** Whether the theme of this package is the one applied now. */
    public boolean checkIsApply(String packageName) {
        return packageName != null && packageName.equals(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("theme_package_name", ""));
    }
}
