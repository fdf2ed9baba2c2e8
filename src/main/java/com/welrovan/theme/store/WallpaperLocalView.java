package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.welrovan.oreo.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.LiveWallpaperItem;
import unnamed.WallpaperApplyHelper;
import unnamed.WallpaperApplyTask;
import unnamed.WallpaperLocalAdapter;

/**
 * The local wallpapers page of the store: a "choose" tile that opens the wallpaper picker, then the
 * wallpapers saved in the store's wallpaper folder. A tap sets one as the clock live wallpaper, a
 * long press as the wave live wallpaper.
 */
public class WallpaperLocalView extends FrameLayout {
    /** The store's wallpaper folder, relative to the storage root. */
    public static final String WALLPAPER_DIR = ".ThemePlay/wallpaper";

    public Activity activity;
    public final ArrayList<String> wallpaperPaths = new ArrayList<>();
    public Drawable placeholder;
    public final GridView gridView;

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        placeholder = new ColorDrawable(0xFF9E9E9E);
        File[] files = new File(KKStoreTabHostActivity.sRootPath, WALLPAPER_DIR).listFiles(File::isFile);
        if (files != null) {
            for (File file : files) {
                wallpaperPaths.add(file.getAbsolutePath());
            }
        }
        gridView = new GridView(context);
        gridView.setNumColumns(getResources().getInteger(R.integer.theme_gire_wallpaper_column));
        gridView.setAdapter(new WallpaperLocalAdapter(this));
        WallpaperApplyHelper helper = new WallpaperApplyHelper(context);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null));
            } else {
                new WallpaperApplyTask(helper, new LiveWallpaperItem(wallpaperPaths.get(position - 1)), 0).run();
            }
        });
        gridView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (position > 0) {
                String path = wallpaperPaths.get(position - 1).substring(KKStoreTabHostActivity.sRootPath.length() + 1);
                new WallpaperApplyTask(helper, new LiveWallpaperItem(path), 1).run();
            }
            return position > 0;
        });
        addView(gridView);
    }
}
