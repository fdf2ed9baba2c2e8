package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/** The icon shape section: its options, the selected ones, and what it needs to load and show them. */
public class TaskHolder extends SectionBase {
    public ArrayList options;
    public ArrayList selectedOptions;
    /** How many rows of shapes the section shows. */
    public int displayRows;
    public IconShapeManager manager;
    public Context activity;
    public Context appContext;
    public ThemeViewModel themeViewModel;
    public WallpaperViewModel wallpaperViewModel;
    public LifecycleOwner lifecycleOwner;
    public Object optionsCallback;
    /** The items offered in the edit dialog, the activity that shows it and its listener. */
    public ArrayList items;
    public Context context;
    public IconEditListener callback;
    /** The view that shows the shapes, once built. */
    public View view;
    public final ObservableState state = new ObservableState();

    @Override
    protected CharSequence title(Context context) {
        return "Icon shape";
    }

    /**
     * The options are the nodes the page fetched onto the wallpaper view model (DispatchConsumer's
     * default kind); a tap opens the icon edit sheet on them (ClickDispatcher2 kind 7).
     */
    @Override
    public View createView(Context context) {
        // The base view is built first so the click listener has something to attach to.
        view = super.createView(context);
        view.setOnClickListener(new ClickDispatcher2(7, this));
        // Observes with lifecycleOwner, so updates stop when it is destroyed. wallpaperViewModel,
        // lifecycleOwner and options must be set before createView.
        wallpaperViewModel.themedIcons.observe(lifecycleOwner, nodes -> {
            // Cleared first so each emission replaces the options instead of adding to them.
            options.clear();
            ((List) nodes).forEach(new DispatchConsumer(2, this));
        });
        return view;
    }
}
