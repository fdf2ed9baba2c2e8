package com.android.customization.model.color;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LoadStatus;
import unnamed.NoneOption;
import unnamed.OnColorChanged;
import unnamed.OptionHost;
import unnamed.SectionBase;
import unnamed.SettingsManager;

/**
 * The icon colour section of the picker: the options it shows (wallpaper, preset and custom
 * colours, optionally grouped by tag) and the options the user selected. The picker's colour
 * section (ColorSectionController) is this model with its view.
 */
public abstract class ColorSectionModel extends SectionBase implements OptionHost {
    /** The option handled last, so that a repeated click on it is ignored. */
    public static Object lastOption;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<ColorOption> selected = new ArrayList<>();
    /** The options shown. */
    public final ArrayList displayed = new ArrayList();
    /** The custom options by tag, when grouped. */
    public final HashMap tagGroups = new HashMap();
    public final ArrayList<String> tags = new ArrayList<>();
    public final ArrayList<Integer> tagPositions = new ArrayList<>();
    public ArrayList primary = new ArrayList();
    public ArrayList secondary = new ArrayList();
    public ArrayList custom = new ArrayList();
    /** The option that stands for no colours; it takes the place of an emptied selection. */
    public NoneOption defaultOption;
    /** The listener of the selection being applied. */
    public OnColorChanged pendingListener;
    /** Whether custom options are shown grouped by tag. */
    public boolean grouped;
    /** Whether a click replaces the selection with the option and its children. */
    public boolean singleSelect;
    public boolean initialized;
    public LoadStatus loadStatus;

    public ColorSectionModel(Context context) {
        this.context = context;
    }

    /** The options to show: wallpaper colours, then preset colours, then custom colours. */
    public ArrayList buildOptions(ArrayList primary, ArrayList secondary, ArrayList custom, boolean reload) {
        ArrayList options = new ArrayList();
        options.addAll(primary);
        options.addAll(secondary);
        options.addAll(custom);
        return options;
    }

    /**
     * Saves the selection (the icon pack and colour tag of each custom option) and runs the
     * callback when done.
     */
    public void applySelection(List<ColorOption> selection, Runnable callback) {
        ArrayList<String> saved = new ArrayList<>();
        for (ColorOption option : selection) {
            if (option instanceof ColorCustomOption) {
                ColorCustomOption custom = (ColorCustomOption) option;
                saved.add(custom.getIconpack_name() + "/" + custom.getTag());
            }
        }
        SettingsManager.getInstance(context).putString("icon_pack_prefs", "icon_colors_selected", new Gson().toJson(saved));
        if (callback != null) {
            callback.run();
        }
    }
}
