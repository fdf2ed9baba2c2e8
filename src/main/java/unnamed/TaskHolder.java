package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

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
}
