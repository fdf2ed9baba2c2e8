package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/** The icon mask section: its options, the selected ones, and what it needs to load and show them. */
public class ModelViewModel extends SectionBase {
    public ArrayList options;
    public ArrayList selectedOptions;
    public IconMaskManager manager;
    public Context activity;
    public Context appContext;
    public ThemeViewModel themeViewModel;
    public WallpaperViewModel wallpaperViewModel;
    public LifecycleOwner lifecycleOwner;
    public Object optionsCallback;
    public OptionLoader loader;
    public Object request;
    /** The items offered in the edit dialog, the activity that shows it and its listener. */
    public ArrayList items;
    public Object host;
    public IconEditListener callback;
    public final ObservableState state = new ObservableState();

    @Override
    protected CharSequence title(Context context) {
        // The title is fixed English text, not a resource.
        return "Icon mask";
    }

    /** A tap opens the icon edit sheet on the masks (ClickDispatcher kind 4). */
    @Override
    public View createView(Context context) {
        View view = super.createView(context);
        // Replaces any click listener the base view set. Kind 4 selects the icon edit sheet path
        // in ClickDispatcher.
        view.setOnClickListener(new ClickDispatcher(4, this));
        return view;
    }
}
