/*
 * Fragment for the welcome guide's wallpaper step, showing a horizontal snapping list of built-in
 * entries followed by wallpaper items parsed from a JSON config. Config items are shared
 * process-wide in sWallpaperItems: addMoreWallpaperItems fetches and parses them, then notifies
 * the fragments registered in sListener and the showcase widgets in sWidgetListener. Each fragment
 * copies the shared items into its own wallpaperCfgInfoList through onAddMore, either at once when
 * the fifth card snaps and the items already exist, or later when a fetch completes. The adapter
 * and item decoration read the lists and the selected index through the static accessors, and
 * getWallpaperSelected maps that index back to an entry.
 */
package com.torrovex.launcher.welcomeguide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.databinding.WallpaperSelectLayoutBindingImpl;
import com.torrovex.launcher.widget.custom.ParallaxWallpaperDisplayWidgetView;
import com.parallax.compat.LiveWallpaperDisplayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CollectionUtils;
import unnamed.HideRunnable;
import unnamed.ClickDispatcher2;
import unnamed.PreferenceHelper;
import unnamed.TextCallback;
import unnamed.ThemeTaskRunnable;
import unnamed.ViewBinder;

public class WallpaperSelectFragment extends Fragment {
    /**
     * One-element array used as a mutable flag; checkProgress hides the loading view once its
     * value is true.
     */
    public static final Boolean[] wallpaperCopyState = {false};
    public static final HashMap<String, WallpaperItem> wallpaperInfos = new HashMap<>();
    /**
     * Config items shared by all fragments; appends and emptiness checks on the scroll path hold
     * this list's lock, and addMoreWallpaperItems does nothing while it is non-empty.
     */
    public static final ArrayList<WallpaperItem> sWallpaperItems = new ArrayList<>();
    /**
     * Fragments waiting for config items; each one present is sent onAddMore when a fetch
     * completes, and this class only ever adds to the set.
     */
    private static final HashSet<WallpaperSelectFragment> sListener = new HashSet<>();
    /** Wallpaper showcase widgets waiting for the items; each is handed them once, on the main thread. */
    public static final HashSet<ParallaxWallpaperDisplayWidgetView> sWidgetListener = new HashSet<>();

    private final ArrayList<WallpaperSelectFragment$WallpaperInfo> wallpaperInfoList = new ArrayList<>();
    private WallpaperSelectFragment$Adapter adapter;
    WallpaperSelectLayoutBindingImpl binding;
    private final ArrayList<WallpaperItem> wallpaperCfgInfoList = new ArrayList<>();
    private LiveWallpaperDisplayView displayView;
    /**
     * Index into the combined list, built-in entries first and config items after; -1 means
     * nothing is selected.
     */
    private int selected = -1;

    public static HashSet getListeners() {
        return sListener;
    }

    /**
     * Returns at once if shared items are already loaded. When the config text is empty, it is
     * fetched asynchronously and this method returns before any items exist; otherwise the text is
     * parsed here synchronously.
     */
    public static void addMoreWallpaperItems(QuickSettingActivity activity) {
        if (CollectionUtils.isNotEmpty(sWallpaperItems)) {
            return;
        }
        String config = "";
        if (TextUtils.isEmpty(config)) {
            // No bundled config, so fetch it from the server.
            String url = "https://config.example/wp/guide/parallax.txt";
            PreferenceHelper.fetchText(url, new Bundle(), new TextCallback() {
                @Override
                public final void back(String string) {
                    // An empty response is ignored and leaves the shared list empty, so a later
                    // call fetches again.
                    if (TextUtils.isEmpty(string)) {
                        return;
                    }
                    ArrayList<WallpaperItem> cfgInfoList = new ArrayList<>();
                    // Parsing into a local list first means the shared list is locked only for the
                    // append.
                    parseWallpaperCfg(string, cfgInfoList);
                    synchronized (sWallpaperItems) {
                        sWallpaperItems.addAll(cfgInfoList);
                    }
                    // onAddMore runs on the callback's thread, and each fragment then posts its
                    // own list refresh to its UI thread.
                    synchronized (sListener) {
                        Iterator<WallpaperSelectFragment> iterator = sListener.iterator();
                        while (iterator.hasNext()) {
                            WallpaperSelectFragment fragment = iterator.next();
                            fragment.onAddMore();
                        }
                    }
                    for (ParallaxWallpaperDisplayWidgetView widget : sWidgetListener) {
                        widget.post(widget::getWallpaperItems);
                    }
                    sWidgetListener.clear();
                    Boolean[] copyState = wallpaperCopyState;
                }
            });
            return;
        }
        // Synchronous path: the same parse, append and fragment notification as the callback, but
        // the widgets are not notified.
        ArrayList<WallpaperItem> cfgInfoList = new ArrayList<>();
        parseWallpaperCfg(config, cfgInfoList);
        synchronized (sWallpaperItems) {
            sWallpaperItems.addAll(cfgInfoList);
        }
        synchronized (sListener) {
            Iterator<WallpaperSelectFragment> iterator = sListener.iterator();
            while (iterator.hasNext()) {
                WallpaperSelectFragment fragment = iterator.next();
                fragment.onAddMore();
            }
        }
    }

    // Polls until the wallpaper copy has finished, then hides the loading view.
    private void checkProgress(){
        if (wallpaperCopyState[0]) {
            binding.loading.setVisibility(View.GONE);
        } else if (isAdded()) {
            binding.loading.postDelayed(new HideRunnable(24, this), 1000);
        }
    }

    /**
     * Parses a JSON array of package objects into WallpaperItems appended to fillInto. name, url
     * and preview are required, while the other fields fall back to 0, an empty string or
     * cfg_version 1. Any parse error ends parsing silently and keeps the items added so far.
     */
    public static void parseWallpaperCfg(String configString, ArrayList<WallpaperItem> fillInto) {
        try {
            JSONArray packages = new JSONArray(configString);
            // The tab arrays are declared outside the loop, so an item with no tab list of its own
            // gets the previous item's arrays.
            String[] tabs = null;
            String[] tabsCn = null;
            for (int i = 0; i < packages.length(); i++) {
                JSONObject pkg = packages.getJSONObject(i);
                String name = pkg.getString("name");
                WallpaperItem item = new WallpaperItem();
                item.name = (name);

                String url = pkg.getString("url");
                String preview = pkg.getString("preview");
                int version = pkg.optInt("version", 0);
                long size = pkg.optLong("size", 0);
                int downloads = pkg.optInt("downloads", 0);
                int upvote = pkg.optInt("upvote", 0);
                int type = pkg.optInt("type", 0);
                String category = pkg.optString("category", "");
                String category_cn = pkg.optString("category_cn", "");
                String hd = pkg.optString("hd_wallpaper", "");
                long hdSize = pkg.optLong("hd_wallpaper_size", 0);
                // prime is true only when the value is exactly 1.
                boolean prime = pkg.optInt("prime", 0) == 1;

                int configVersion = pkg.optInt("cfg_version", 1);
                // Items with cfg_version above 3 are skipped and do not count toward the limit.
                if (configVersion <= 3) {
                    JSONArray tabarry = pkg.optJSONArray("tab");
                    if (tabarry != null && tabarry.length() > 0) {
                        tabs = new String[tabarry.length()];
                        for (int t = 0; t < tabarry.length(); t++) {
                            tabs[t] = tabarry.getString(t);
                        }
                    }
                    tabarry = pkg.optJSONArray("tab_cn");
                    if (tabarry != null && tabarry.length() > 0) {
                        tabsCn = new String[tabarry.length()];
                        for (int t = 0; t < tabarry.length(); t++) {
                            tabsCn[t] = tabarry.getString(t);
                        }
                    }

                    item.url = (url);
                    item.preview = (preview);
                    item.version = (version);
                    item.size = (size);
                    item.downloads = (downloads);
                    item.upvote = (upvote);
                    item.tabs = (tabs);
                    item.tabsCn = (tabsCn);
                    item.type = (type);
                    item.category = (category);
                    item.categoryCn = (category_cn);
                    item.hdWallpaper = (hd);
                    item.hdWallpaperSize = (hdSize);
                    item.prime = (prime);
                    fillInto.add(item);

                    // Only the first five items are kept.
                    if (fillInto.size() > 4) {
                        // The size check includes anything already in fillInto, so a list that
                        // arrives holding 3 items gains at most 2 more here.
                        break;
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Reports the newly added config items as inserted after the built-in entries. For example,
     * with 1 built-in entry and 5 config items, this reports positions 1 to 5 as inserted.
     */
    public static void refreshAdapter(WallpaperSelectFragment fragment) {
        // Does nothing until onCreateView has created the adapter.
        if (fragment.adapter != null) {
            fragment.adapter.notifyItemRangeInserted(
                    fragment.wallpaperInfoList.size(), fragment.wallpaperCfgInfoList.size());
        }
    }

    public static void updateProgress(WallpaperSelectFragment fragment) {
        fragment.checkProgress();
    }

    public static LiveWallpaperDisplayView getDisplayView(WallpaperSelectFragment fragment) {
        return fragment.displayView;
    }

    /**
     * The adapter and its click listener read and write the selection through these accessors.
     */
    public static int getSelectedPosition(WallpaperSelectFragment fragment) {
        return fragment.selected;
    }

    public static void setSelectedPosition(WallpaperSelectFragment fragment, int selected) {
        fragment.selected = selected;
    }

    public static ArrayList getWallpaperCfgInfoList(WallpaperSelectFragment fragment) {
        return fragment.wallpaperCfgInfoList;
    }

    public static ArrayList getWallpaperInfoList(WallpaperSelectFragment fragment) {
        return fragment.wallpaperInfoList;
    }

    /**
     * Maps the selected index back to its entry: with 1 built-in entry, index 0 returns that
     * entry, index 3 returns config item 2, and -1 or an index past both lists returns null.
     */
    public final Object getWallpaperSelected() {
        if (selected >= 0) {
            if (selected < wallpaperInfoList.size()) {
                return wallpaperInfoList.get(selected);
            }
            int index = selected - wallpaperInfoList.size();
            if (index < wallpaperCfgInfoList.size()) {
                return wallpaperCfgInfoList.get(selected - wallpaperInfoList.size());
            }
        }
        return null;
    }

    /**
     * Copies the whole shared list into this fragment's list under that list's lock, then posts a
     * ThemeTaskRunnable to the UI thread; a fragment with no activity gets the items but nothing
     * is posted.
     */
    public final void onAddMore() {
        synchronized (wallpaperCfgInfoList) {
            wallpaperCfgInfoList.addAll(sWallpaperItems);
            if (getActivity() != null) {
                getActivity().runOnUiThread(new ThemeTaskRunnable(25, this));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (WallpaperSelectLayoutBindingImpl) ViewBinder.inflate(layoutInflater, R.layout.wallpaper_select_layout,
                viewGroup, false);

        // Cleared first because onCreateView can run again on the same fragment instance, whose
        // lists keep their contents.
        wallpaperInfoList.clear();
        // Only the parallax build adds the single built-in entry, so config items start at index 1
        // there and at index 0 otherwise.
        if (Utilities.IS_PARALLAX_LAUNCHER) {
            wallpaperInfoList.add(new WallpaperSelectFragment$WallpaperInfo());
        }
        // Created after the built-in entry is added; the constructor attaches the adapter and
        // layout manager to selectRv.
        adapter = new WallpaperSelectFragment$Adapter(this, binding.selectRv);

        // The snap helper settles one card into place after each scroll, and the listener below
        // reads that card's position.
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.selectRv);
        binding.selectRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
            }

            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
                // State 0 is SCROLL_STATE_IDLE, so the check runs only after scrolling has
                // stopped.
                if (i == 0) {
                    View snap = snapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snap == null) {
                        return;
                    }
                    int count = recyclerView.getChildAdapterPosition(snap);
                    // Load more wallpapers once the fifth item snaps into place.
                    if (count != 4) {
                        return;
                    }

                    // Skips once this fragment already has config items, so they are copied in
                    // only once per view.
                    if (getWallpaperCfgInfoList(WallpaperSelectFragment.this).size() != 0) {
                        return;
                    }
                    // The check and the registration happen under the shared-list lock, so a fetch
                    // that finishes in between either makes the items visible here or finds this
                    // fragment already registered.
                    synchronized (sWallpaperItems) {
                        if (CollectionUtils.isNotEmpty(sWallpaperItems)) {
                            onAddMore();
                        } else {
                            synchronized (sListener) {
                                sListener.add(WallpaperSelectFragment.this);
                            }
                        }
                    }
                }
            }
        });

        // The host activity must implement View.OnClickListener, or this cast throws
        // ClassCastException.
        View.OnClickListener listener = (View.OnClickListener) getActivity();
        binding.themeSelectGoto.setOnClickListener(listener);
        binding.styleToast.setOnClickListener(new ClickDispatcher2(15, this));
        // Starts polling the copy flag so the loading view hides once the copy has finished.
        checkProgress();

        return (View) this.binding.getRoot();
    }

    /**
     * Until this is called the display view stays null, and selection clicks do not recolour the
     * header.
     */
    public final void setPreviewView(LiveWallpaperDisplayView displayView) {
        this.displayView = displayView;
    }
}
