package com.welrovan.sidebar;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.welrovan.oreo.R;

import unnamed.ActionClickListener;
import unnamed.ClickHandler;
import unnamed.DelayedAction;
import unnamed.FavoriteItem;
import unnamed.FavoriteItemView;
import unnamed.FavoritesPanel;
import unnamed.PreferenceHelper;
import unnamed.ThemeReceiver;

/**
 * The swipe-in sidebar of tools: a column of quick-tool buttons (BubbleTextView, whose label picks
 * the action), the eye protection, storage and cleaner entries and the favourite apps panel; while
 * open, a dimming overlay (overlayView) covers the screen behind it, and a tap on it closes the sidebar.
 */
public class SidebarContainerView extends FrameLayout {
    /** Read before the sidebar is opened (loads this class); it holds no setting. */
    public static final int defaultValue = 0;
    /** The quick tools, by the labels that BubbleTextView acts on. */
    static final String[] TOOLS = {"Torch", "Calc", "Alarm", "Battery", "Camera"};

    public View overlayView;
    public final FavoritesPanel panel = new FavoritesPanel();
    public final GridLayout favorites;
    /**
     * Created with an empty label; setEyeProtection gives it its text from the saved setting.
     */
    final BubbleTextView eyeProtection;
    /** Shows the eye protection state that EyeProtectionActivity broadcasts (kind 8). */
    final ThemeReceiver eyeProtectionReceiver = new ThemeReceiver(8, this);

    public SidebarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tools, then the eye protection, storage and cleaner entries, then the favourites grid,
        // stacked from top to bottom in that order.
        BaseContainer tools = new BaseContainer(context);
        tools.setOrientation(LinearLayout.VERTICAL);
        for (String label : TOOLS) {
            addTool(tools, label, null);
        }
        eyeProtection = addTool(tools, "", EyeProtectionActivity.class);
        setEyeProtection(PreferenceHelper.isProtectionEnabled(context));
        // Storage has no screen; this listener replaces the one addTool set on the button itself.
        addTool(tools, "Storage", null).setOnClickListener(new ActionClickListener(14, context));
        addTool(tools, "Cleaner", CleanerActivity.class);
        favorites = new GridLayout(context);
        // Three columns: at most nine favourites plus the add slot make up to four rows.
        favorites.setColumnCount(3);
        tools.addView(favorites);
        panel.context = context;
        addView(tools);
    }

    /** A tool button; one with a screen starts that screen of this app (BubbleTextView's stored class). */
    private BubbleTextView addTool(ViewGroup tools, String label, Class<?> screen) {
        BubbleTextView tool = new BubbleTextView(getContext());
        tool.setText(label);
        tool.setmContext(getContext());
        tool.setOnClickListener(tool);
        if (screen != null) {
            // The package and class name the screen to start; tools without a screen leave them
            // unset.
            tool.setmPackageName(getContext().getPackageName());
            tool.setmClassName(screen.getName());
        }
        // 8 pixels, not dp, above and below.
        tool.setPadding(0, 8, 0, 8);
        tools.addView(tool);
        return tool;
    }

    public void setEyeProtection(boolean on) {
        eyeProtection.setText(on ? "Eye protection: on" : "Eye protection: off");
    }

    /** Fills the favourites panel: the drawer's apps among the favourites (at most 9), then the add slot. */
    public void bindFavorites() {
        Launcher launcher = Launcher.getLauncher(getContext());
        // Both lists are cleared first so repeated binding does not duplicate items; panel.items
        // and the grid keep the same order.
        panel.items.clear();
        favorites.removeAllViews();
        for (AppInfo app : ((AllAppsContainerView) launcher.findViewById(R.id.apps_view)).favoriteApps(false)) {
            // Apps beyond the ninth are skipped, though the loop still visits them.
            if (panel.items.size() < 9) {
                FavoriteItem item = new FavoriteItem();
                item.component = app.componentName;
                item.intent = app.intent;
                addFavorite(item, app);
            }
        }
        // The add slot always comes last, so panel.items holds up to 10 entries.
        FavoriteItem add = new FavoriteItem();
        add.isAddButton = true;
        addFavorite(add, null);
    }

    private void addFavorite(FavoriteItem item, AppInfo app) {
        FavoriteItemView view = new FavoriteItemView(getContext());
        view.panel = panel;
        com.torrovex.launcher.BubbleTextView icon = new com.torrovex.launcher.BubbleTextView(getContext());
        if (app != null) {
            icon.applyFromApplicationInfo(app);
            icon.setTextColor(Color.WHITE);
        } else {
            icon.setText("+");
            icon.setTextSize(24);
        }
        // 64 by 64 pixels.
        view.addView(icon, 64, 64);
        view.setOnClickListener(new ClickHandler(0, view, item));
        panel.items.add(item);
        favorites.addView(view);
    }

    /** Slides the sidebar in, over the overlay. */
    public void show() {
        // The overlay is made once, on the first show, and reused after that.
        if (overlayView == null) {
            ViewGroup parent = (ViewGroup) getParent();
            overlayView = new View(getContext());
            overlayView.setBackgroundColor(0x66000000);
            // The close is posted, so it runs after the current click has finished.
            overlayView.setOnClickListener(v -> post(new DelayedAction(20, this)));
            // Inserted at the sidebar's index, so it draws just beneath the sidebar and above the
            // views before it.
            parent.addView(overlayView, parent.indexOfChild(this));
        }
        bindFavorites();
        setVisibility(View.VISIBLE);
        // Starts one width to the right and slides to 0 in 250 ms; before the first layout the
        // width is 0, so the sidebar appears without sliding.
        setTranslationX(getWidth());
        animate().translationX(0.0f).setDuration(250L).start();
    }

    /** Hides the sidebar's content at once. */
    public void hideContent() {
        // Cancelling first stops a running slide-in from moving a hidden view; the overlay is left
        // as it is.
        animate().cancel();
        setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so each registration pairs with one
        // removal; RECEIVER_NOT_EXPORTED admits only broadcasts from this app.
        ContextCompat.registerReceiver(getContext(), eyeProtectionReceiver,
                new IntentFilter("action_update_tools_view_eye_protection"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered before super, while the context is still in use by this view.
        getContext().unregisterReceiver(eyeProtectionReceiver);
        super.onDetachedFromWindow();
    }
}
