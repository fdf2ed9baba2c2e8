/*
 * Shows the latest themes as a staggered grid inside a tab. The constructor inflates the layout
 * and onCreate looks up the grid and loading views. On the first attach to a window, data loading
 * starts and the adapter and layout manager are set up once; later attaches return early. update
 * reloads data and refreshes the adapter, warning first when the list is empty and there is no
 * connection.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.widget.SafeStaggeredGridLayoutManager;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.NetworkChecker;
import unnamed.PreferenceHelper;
import unnamed.SwitchRunnable;
import unnamed.ThemeErrorCallback;
import unnamed.ThemeLatestAdapter;
import unnamed.ToastUtils;

public class ThemeLatestView extends TabView {
    public final ArrayList dataList = new ArrayList();
    public ThemeLatestAdapter adapter;
    public RecyclerView recyclerView;
    public final Activity activity;
    public View loadingView;
    public int page = 0;

    public ThemeLatestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        LayoutInflater.from(activity).inflate(R.layout.theme_latest_view, this, true);
    }

    /**
     * Each call starts with a fresh list. PreferenceHelper.execute gets a success runnable and an
     * error callback that share this list and this view.
     */
    public final void loadData() {
        ArrayList dataListTemp = new ArrayList();
        PreferenceHelper.execute(new SwitchRunnable(12, this, dataListTemp, false),
                new ThemeErrorCallback(26, this, dataListTemp, false));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The adapter doubles as a first-attach flag, so detaching and reattaching never rebuilds
        // the grid or reloads data.
        if (adapter != null) {
            return;
        }
        // recyclerView must already be set by onCreate, since it is used right below.
        loadData();
        adapter = new ThemeLatestAdapter(activity, dataList);
        adapter.latestMode = true;
        SafeStaggeredGridLayoutManager staggeredGridLayoutManager = new SafeStaggeredGridLayoutManager();
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemViewCacheSize(4);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Allows up to eight recycled views of type 0 in a pool owned by this grid alone.
        pool.setMaxRecycledViews(0, 8);
        recyclerView.setRecycledViewPool(pool);
        recyclerView.addItemDecoration(adapter.itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onCreate() {
        recyclerView = findViewById(R.id.grid_view);
        loadingView = findViewById(R.id.progress_loading);
    }

    @Override
    public final void onDestroy() {
        // Clears the adapter's callback and context so it no longer points back at the activity
        // after the tab is destroyed.
        if (adapter != null) {
            adapter.callback = null;
            adapter.context = null;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void update() {
        // The warning appears only when nothing is loaded yet and there is no connection; the
        // reload below runs in every case.
        if (CollectionUtils.isEmpty(dataList)
                && !NetworkChecker.isConnected()) {
            ToastUtils.makeToast(activity, 0, "Network is not available, please check").show();
        }

        loadData();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public ThemeLatestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
