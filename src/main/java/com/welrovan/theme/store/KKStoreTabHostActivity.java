/*
 * Builds the store's three pages in code and puts them in a ViewPager through an inline
 * PagerAdapter that hands out those same view objects. The ThemeTab strip and the pager drive each
 * other: tapping a tab turns the pager, and a page change moves the tab. Categories are gathered
 * by a job passed to PreferenceHelper.execute, whose second callback writes them into the list the
 * category adapter shows. latestView follows the activity's lifecycle: onCreate when it is built,
 * then onStart, update on every resume and onDestroy.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.torrovex.launcher.BaseActivity;
import com.welrovan.oreo.R;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.TreeSet;

import unnamed.PreferenceHelper;

/**
 * The theme store's host screen: a ThemeTab strip over the store's pages, the latest themes, the
 * theme categories (each opens ThemeEachCategoryActivity) and the local wallpapers. The "tab"
 * extra "WALLPAPER" opens it on the wallpapers.
 */
public class KKStoreTabHostActivity extends BaseActivity {
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_FROM_GUIDE = "from_guide";
    /** The storage root under which the store keeps its ".ThemePlay" folders. */
    public static final String sRootPath = Environment.getExternalStorageDirectory().getPath();

    /** The store's tab pages and their adapter, once the tabs are built. */
    public ViewPager2 viewPager;
    public RecyclerView.Adapter tabAdapter;

    public ThemeTab themeTab;
    public ViewPager pager;
    public ThemeLatestView latestView;
    public WallpaperLocalView wallpaperView;
    /**
     * categoryAdapter is built on this very list, so it must be changed in place and never
     * replaced.
     */
    public final ArrayList<String> categories = new ArrayList<>();
    public ArrayAdapter<String> categoryAdapter;

    /**
     * Starts the store with the tab extra, which onCreate checks for WALLPAPER, and the from-guide
     * flag.
     */
    public static void launch(Context context, String tab, boolean fromGuide) {
        context.startActivity(new Intent(context, KKStoreTabHostActivity.class)
                .putExtra(EXTRA_TAB, tab).putExtra(EXTRA_FROM_GUIDE, fromGuide));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kk_store_tab_host);
        themeTab = findViewById(R.id.store_tab);
        pager = findViewById(R.id.store_pager);

        latestView = new ThemeLatestView(this, null);
        latestView.onCreate();
        ListView categoryList = new ListView(this);
        categoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories);
        categoryList.setAdapter(categoryAdapter);
        // The tapped category's text goes to ThemeEachCategoryActivity as the wallpaper_data
        // extra.
        categoryList.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ThemeEachCategoryActivity.class).putExtra("wallpaper_data", categories.get(position))));
        wallpaperView = new WallpaperLocalView(this, null);

        View[] pages = {latestView, categoryList, wallpaperView};
        int[] titles = {R.string.store_tab_latest, R.string.store_tab_category, R.string.store_tab_wallpaper};
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own key, because instantiateItem returns the view itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same view objects are added every time, so destroyItem must remove a page
                // before it is added again; a view can have only one parent.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // A limit equal to the page count keeps all three pages attached, so each keeps its state
        // while the user swipes.
        pager.setOffscreenPageLimit(pages.length);
        for (int i = 0; i < pages.length; i++) {
            // The index is copied into a final local, so each tab's lambda turns the pager to its
            // own page.
            final int page = i;
            themeTab.addTab(i, getString(titles[i]), rippleView -> pager.setCurrentItem(page));
        }
        themeTab.setViewPager(pager);
        // Keeps the strip in step when the user swipes rather than taps.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                themeTab.setCurrentTab(position);
            }
        });
        // A missing or other tab extra opens the latest page (0); WALLPAPER opens page 2.
        int start = "WALLPAPER".equals(getIntent().getStringExtra(EXTRA_TAB)) ? 2 : 0;
        pager.setCurrentItem(start);
        themeTab.currentPosition = start;
        themeTab.setCurrentTab(start);
        loadCategories();
    }

    /** Lists the first category of each theme in the store's config, in the config's order, once each ignoring case. */
    public void loadCategories() {
        // With CASE_INSENSITIVE_ORDER, adding Nature after nature returns false, so only the first
        // spelling met is kept; found holds the config's order, which the sorted set does not
        // keep.
        TreeSet<String> seen = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        ArrayList<String> found = new ArrayList<>();
        PreferenceHelper.execute(() -> {
            try {
                // layer_themes is read before themes, so a category first met in layer_themes
                // keeps its place and spelling from there.
                JSONObject config = new JSONObject(ThemeConfigService.getThemeConfig());
                for (String key : new String[]{"layer_themes", "themes"}) {
                    JSONArray themes = config.optJSONArray(key);
                    for (int i = 0; themes != null && i < themes.length(); i++) {
                        JSONArray names = themes.getJSONObject(i).optJSONArray("category_name");
                        // Only the first entry of category_name counts, and a theme whose array is
                        // missing or empty is skipped.
                        if (names != null && names.length() > 0 && seen.add(names.getString(0))) {
                            found.add(names.getString(0));
                        }
                    }
                }
            } catch (Exception e) {
                // No config yet: the list stays empty.
            }
        }, () -> {
            // The shared list is emptied and refilled in place so the adapter, which holds it,
            // shows the new categories after the notify.
            categories.clear();
            categories.addAll(found);
            categoryAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        latestView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the latest page refreshes each time the store comes back to the
        // front.
        latestView.update();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        latestView.onDestroy();
    }
}
