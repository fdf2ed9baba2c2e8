package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torrovex.launcher.BaseActivity;

/** The theme store's host screen, opened on one of its tabs. Only its entry point is written here; the store's tabs are the store's job. */
public class KKStoreTabHostActivity extends BaseActivity {
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_FROM_GUIDE = "from_guide";
    /** The storage root under which the store keeps its ".ThemePlay" folders. */
    public static final String sRootPath = Environment.getExternalStorageDirectory().getPath();

    /** The store's tab pages and their adapter, once the tabs are built. */
    public ViewPager2 viewPager;
    public RecyclerView.Adapter tabAdapter;

    public static void launch(Context context, String tab, boolean fromGuide) {
        context.startActivity(new Intent(context, KKStoreTabHostActivity.class)
                .putExtra(EXTRA_TAB, tab).putExtra(EXTRA_FROM_GUIDE, fromGuide));
    }
}
