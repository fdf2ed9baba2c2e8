/*
 * Shows the photos picked for the daily wallpaper in a three-column grid and switches to an empty
 * layout when there are none. onCreate applies the theme and registers with ListAccessor before
 * inflating, binds the back and add buttons, then copies the manager's stored photos into the
 * adapter's list and refreshes both the adapter and the empty state. Image results are forwarded
 * to the callback held for this activity, and onDestroy unregisters.
 */
package com.welrovan.dailywallpaper;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.AppBarInsetsListener;
import unnamed.AppUtils;
import unnamed.BusEvent;
import unnamed.ClickDispatcher2;
import unnamed.DailyWallpaperManager;
import unnamed.HotSiteAdapter;
import unnamed.ImageCallback;
import unnamed.ImageTargetHolder;
import unnamed.ItemActionListener;
import unnamed.ListAccessor;
import unnamed.RecyclerPaddingListener;
import unnamed.RequestRegistry;
import unnamed.ThemeHelper;
import unnamed.ViewClickListener;

/**
 * DailyWallpaperGalleryActivity - Gallery activity for daily wallpaper mode.
 * Displays RecyclerView of the photos chosen for the daily wallpaper.
 */
public class DailyWallpaperGalleryActivity extends AppCompatActivity implements RequestRegistry {
    public static final int DEFAULT_MODE = 0;

    public DailyWallpaperManager wallpaperPrefs;
    public HotSiteAdapter photoAdapter;
    public LinearLayout appBarLayout;
    public RecyclerView photoList;
    public LinearLayout emptyLayout;

    @Override
    public void onUriResult(Uri uri) {
        ImageTargetHolder holder = (ImageTargetHolder) RequestRegistry.holders.get(this);
        if (holder != null) {
            ImageCallback callback = holder.callback;
            if (callback != null) {
                callback.onUriResult(uri);
            }
        }
    }

    @Override
    public void onUrisResult(List list) {
        ImageTargetHolder holder = (ImageTargetHolder) RequestRegistry.holders.get(this);
        if (holder != null) {
            ImageCallback callback = holder.callback;
            if (callback != null) {
                callback.onUrisResult(list);
            }
        }
    }

    @Override
    public void onEventReceived(BusEvent event) {
        ListAccessor.dispatchEvent(this, event);
    }

    /**
     * Exactly one of the empty layout and the grid is visible; with 0 items the grid is GONE. Call
     * it after any change to the adapter's items, since it reads their size directly.
     */
    public void updateEmptyState() {
        boolean hasPhotos = photoAdapter.items.size() > 0;
        emptyLayout.setVisibility(hasPhotos ? View.GONE : View.VISIBLE);
        photoList.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate and setContentView, so anything it sets on the activity
        // is in place before the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        ListAccessor.register(this, this);
        AppUtils.setLightSystemBars(getWindow().getDecorView(), true);
        setContentView(R.layout.activity_daily_wallpaper_gallery);

        wallpaperPrefs = DailyWallpaperManager.getInstance(this);

        appBarLayout = findViewById(R.id.layout_app_bar);
        photoList = findViewById(R.id.rv_photos);
        emptyLayout = findViewById(R.id.layout_empty);

        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new ClickDispatcher2(0, this));

        findViewById(R.id.btn_add_top).setOnClickListener(new ViewClickListener(2, this));
        ((Button) findViewById(R.id.btn_add_empty)).setOnClickListener(new ActivityClickListener(2, this));

        // Three photos per row.
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new HotSiteAdapter(this, new ItemActionListener(2, this));
        photoList.setAdapter(photoAdapter);

        ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, new AppBarInsetsListener());

        ViewCompat.setOnApplyWindowInsetsListener(photoList, new RecyclerPaddingListener(1, this));

        ArrayList photos = wallpaperPrefs.loadGalleryPhotos();
        ArrayList items = photoAdapter.items;
        // Clearing before adding replaces the contents in place, so the adapter keeps the same
        // list object and no photo appears twice.
        items.clear();
        items.addAll(photos);
        // The whole grid is redrawn because every item was replaced, and the empty state is then
        // computed from the new size.
        photoAdapter.notifyDataSetChanged();
        updateEmptyState();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        ListAccessor.unregister(this);
        super.onDestroy();
    }

}
