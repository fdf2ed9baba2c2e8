/*
 * Lets the user choose between an online and a gallery source for the daily wallpaper and turn the
 * daily change on or off. Picking a source stores the type and a matching label in the manager's
 * preferences, reschedules work when daily changes are on, and restyles both source items. The
 * settings button is shown for any source other than online and hidden for online. onCreate
 * registers with ListAccessor before building the views and onDestroy unregisters, while image
 * results are handed to the callback held for this activity.
 */
package com.welrovan.dailywallpaper;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.welrovan.oreo.R;
import com.midelor.ToolbarActivity;

import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.BusEvent;
import unnamed.CheckedListener;
import unnamed.DailyWallpaperManager;
import unnamed.ImageCallback;
import unnamed.ImageTargetHolder;
import unnamed.InsetsListener;
import unnamed.InsetsPaddingListener;
import unnamed.ListAccessor;
import unnamed.RequestRegistry;
import unnamed.SourceClickListener;
import unnamed.WallpaperClickListener;

public class DailyWallpaperActivity extends ToolbarActivity implements RequestRegistry {
    public static final int DEFAULT_MODE = 0;

    public boolean refreshing = false;
    public DailyWallpaperManager wallpaperPrefs;
    public ImageView storeImage;
    public LinearLayout onlineItem, galleryItem;
    public ImageView onlineImage, onlineCheck, sourceImageGallery, galleryCheck;
    public TextView onlineLabel, galleryLabel;
    public ImageButton settingsButton;
    public FrameLayout refreshLayout;
    public ImageView refreshImage;
    public ProgressBar refreshProgress;

    public RelativeLayout bottomBar;
    public CheckBox bottomCheckBox;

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
     * Returns early when already in the requested state: showing needs both VISIBLE and full
     * alpha, so a button caught mid-fade still animates to the end, while hiding only checks for
     * INVISIBLE.
     */
    public void setSettingsVisible(boolean visible, boolean animate) {
        if (visible && settingsButton.getVisibility() == View.VISIBLE && settingsButton.getAlpha() == 1f)
            return;
        if (!visible && settingsButton.getVisibility() == View.INVISIBLE)
            return;

        if (!animate) {
            // Cancelling first stops a running fade, and a cancelled animation does not run its
            // end action, so a pending hide cannot override the state set below.
            settingsButton.animate().cancel();
            settingsButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            settingsButton.setAlpha(visible ? 1f : 0f);
            settingsButton.setRotation(visible ? 0f : -90f);
        } else {
            // The view must be visible for either fade to be seen; it only becomes INVISIBLE in
            // the end action, after alpha reaches 0 and rotation reaches -90 over 300 ms.
            settingsButton.setVisibility(View.VISIBLE);
            settingsButton.animate()
                    .alpha(visible ? 1f : 0f)
                    .rotation(visible ? 0f : -90f)
                    .setDuration(300)
                    .withLayer()
                    .withEndAction(() -> {
                        if (!visible) {
                            settingsButton.setVisibility(View.INVISIBLE);
                        }
                    })
                    .start();
        }
    }

    public void setSourceType(String type) {
        // Any value other than "gallery", null included, gets the online label; for example
        // "gallery" stores "Form my photos".
        String formLabel = "gallery".equals(type) ? "Form my photos" : "Form online wallpaper";
        wallpaperPrefs.prefs.edit().putString("source_type", type).putString("pref_change_wallpaper_form", formLabel).apply();
        // Work is rescheduled only while the daily change is on; otherwise the new source is just
        // stored.
        if (wallpaperPrefs.isDailyEnabled()) {
            wallpaperPrefs.scheduleWork(true);
        }
        // Animated here because the user made the change; the lifecycle refreshes pass false.
        updateSourceViews(true);
    }

    public void updateSourceViews(boolean animateSettingsButton) {
        // Only the exact string "online" counts as online; any other value, null included, styles
        // the gallery item as selected.
        boolean isOnline = "online".equals(wallpaperPrefs.getSourceType());
        int primaryColor = Color.parseColor("#86ffab");

        if (isOnline) {
            // SRC_ATOP tints the icon's opaque pixels with the highlight color, while the other
            // item is reset to white.
            onlineImage.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
            onlineLabel.setTextColor(primaryColor);
            onlineCheck.setVisibility(View.VISIBLE);

            sourceImageGallery.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            galleryLabel.setTextColor(Color.WHITE);
            galleryCheck.setVisibility(View.INVISIBLE);
            setSettingsVisible(false, animateSettingsButton);
        } else {
            sourceImageGallery.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
            galleryLabel.setTextColor(primaryColor);
            galleryCheck.setVisibility(View.VISIBLE);

            onlineImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            onlineLabel.setTextColor(Color.WHITE);
            onlineCheck.setVisibility(View.INVISIBLE);
            setSettingsVisible(true, animateSettingsButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the layout is set and is undone in onDestroy.
        ListAccessor.register(this, this);
        setContentView(R.layout.activity_daily_wallpaper);

        wallpaperPrefs = DailyWallpaperManager.getInstance(this);

        ImageView bgWallpaper = findViewById(R.id.iv_bg_wallpaper);
        storeImage = findViewById(R.id.iv_store);
        onlineItem = findViewById(R.id.item_online);
        onlineImage = findViewById(R.id.source_image_online);
        onlineCheck = findViewById(R.id.cb_online);
        onlineLabel = findViewById(R.id.tv_online);
        galleryItem = findViewById(R.id.item_gallery);
        sourceImageGallery = findViewById(R.id.source_image_gallery);
        galleryCheck = findViewById(R.id.cb_gallery);
        galleryLabel = findViewById(R.id.tv_gallery);
        settingsButton = findViewById(R.id.source_settings_button);
        refreshLayout = findViewById(R.id.layout_refresh);
        refreshImage = findViewById(R.id.source_refresh);
        refreshProgress = findViewById(R.id.pb_refresh);

        bottomBar = findViewById(R.id.bottom_bg);
        bottomCheckBox = findViewById(R.id.bottom_checked);

        // Hands the bottom bar and store image to the base class's bottom-padding and top-margin
        // lists.
        getBottomPaddingViews().add(bottomBar);
        getTopMarginViews().add(storeImage);

        // The saved state is applied before the listener is attached further down, so restoring it
        // does not trigger the change handler.
        bottomCheckBox.setChecked(wallpaperPrefs.isDailyEnabled());

        // Apply insets
        ViewCompat.setOnApplyWindowInsetsListener(storeImage, new InsetsListener(2, this));
        ViewCompat.setOnApplyWindowInsetsListener(refreshLayout, new InsetsPaddingListener(this, 1));
        ViewCompat.setOnApplyWindowInsetsListener(bottomBar, new InsetsPaddingListener(this, 0));

        // The index passed to each shared listener selects the action it runs
        storeImage.setOnClickListener(new WallpaperClickListener(this, 0));

        // One listener instance serves both the row and its icon, so either tap runs the same
        // action; the gallery pair below works the same way.
        SourceClickListener onlineClick = new SourceClickListener(this, 0);
        onlineItem.setOnClickListener(onlineClick);
        onlineImage.setOnClickListener(onlineClick);
        ActivityClickListener galleryClick = new ActivityClickListener(1, this);
        galleryItem.setOnClickListener(galleryClick);
        sourceImageGallery.setOnClickListener(galleryClick);

        settingsButton.setOnClickListener(new WallpaperClickListener(this, 1));

        refreshImage.setOnClickListener(new SourceClickListener(this, 1));

        bottomCheckBox.setOnCheckedChangeListener(new CheckedListener(1, this));

        bottomBar.setOnClickListener(new WallpaperClickListener(this, 2));

        // Styles the stored source without animation so the settings button starts in its final
        // state.
        updateSourceViews(false);
    }

    @Override
    public void onDestroy() {
        ListAccessor.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the stored source each time the screen returns to the foreground, again
        // without animation.
        updateSourceViews(false);
    }

    @Override
    public void setupWindowInsets(View target, boolean moveOnlyInset) {
        // Ignores both arguments and always passes the root container with true to the base
        // implementation.
        super.setupWindowInsets(findViewById(R.id.root_container), true);
    }
}
