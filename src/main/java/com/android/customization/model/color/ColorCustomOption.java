/*
 * Describes one icon colour option and draws its tile in the option grid. bindThumbnailTile hides
 * the tile's empty placeholder, shows its colour group and paints up to four swatches: the first
 * colour of each foreground entry, then of each background entry. An option counts as active only
 * while a ColorSectionModel host holds it in its selected list.
 */
package com.android.customization.model.color;

import android.view.View;

import com.welrovan.oreo.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.OptionHost;
import unnamed.OptionItem;

/**
 * An icon colour option of an icon adapter pack: the foreground and background colours icons are
 * painted in, grouped by tag, with the options that come with it (its children).
 */
public class ColorCustomOption extends ColorOption implements OptionItem {
    private String tag;
    private String title;
    private String iconpack_name;
    /**
     * Both colour lists start empty. Their getters return these same lists, not copies, so a
     * change made through a getter changes the option.
     */
    private List<ColorCustomInfo> foreground_colors = new ArrayList<>();
    private List<ColorCustomInfo> background_colors = new ArrayList<>();
    /**
     * Unlike the colour lists, this stays null until setColorOptionsChilds is called.
     */
    private List colorOptionsChilds;

    /** One colour of an option: its kind (color_normal, color_normal_gray, color_custom, a gradient...) and colours. */
    public static class ColorCustomInfo {
        private String type;
        /**
         * The array may be null or empty. bindThumbnailTile and CustomColorGroupDialog skip such
         * entries and read only element 0 of the rest. ColorPickerAction replaces it with a
         * one-colour array.
         */
        private int[] colors;

        public ColorCustomInfo(String type, int[] colors) {
            this.type = type;
            this.colors = colors;
        }

        public String getType() {
            return type;
        }

        public int[] getColors() {
            return colors;
        }

        public void setColors(int[] colors) {
            this.colors = colors;
        }
    }

    public String getTag() {
        return tag;
    }

    public String getIconpack_name() {
        return iconpack_name;
    }

    public List getForegroundColors() {
        return foreground_colors;
    }

    public List getBackgroundColors() {
        return background_colors;
    }

    public List getColorOptionsChilds() {
        return colorOptionsChilds;
    }

    public void setColorOptionsChilds(List childs) {
        colorOptionsChilds = childs;
    }

    @Override
    public void bindThumbnailTile(View view) {
        View empty = view.findViewById(R.id.color_preview_empty);
        if (empty != null) {
            empty.setVisibility(View.GONE);
        }
        View group = view.findViewById(R.id.color_preview_colors_group);
        if (group != null) {
            group.setVisibility(View.VISIBLE);
        }
        // The four swatches show the foreground colours, then the background colours.
        ArrayList<Integer> swatches = new ArrayList<>();
        // Example: one foreground entry {red} and two background entries {blue, green} give the
        // swatches red, blue, green, and the fourth slot turns invisible. Entries beyond the
        // fourth colour are never shown.
        for (ColorCustomInfo info : foreground_colors) {
            if (info.getColors() != null && info.getColors().length > 0) {
                swatches.add(info.getColors()[0]);
            }
        }
        for (ColorCustomInfo info : background_colors) {
            if (info.getColors() != null && info.getColors().length > 0) {
                swatches.add(info.getColors()[0]);
            }
        }
        int[] ids = {R.id.icon_preview_0, R.id.icon_preview_1, R.id.icon_preview_2, R.id.icon_preview_3};
        for (int i = 0; i < ids.length; i++) {
            View swatch = view.findViewById(ids[i]);
            // A missing swatch view is skipped, and its colour is not moved to the next slot.
            if (swatch == null) {
                continue;
            }
            if (i < swatches.size()) {
                swatch.setVisibility(View.VISIBLE);
                swatch.setBackgroundColor(swatches.get(i));
            } else {
                // INVISIBLE rather than GONE keeps the unused slot's space in the layout.
                swatch.setVisibility(View.INVISIBLE);
            }
        }
        view.setContentDescription(getTitle());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.icon_pack_option;
    }

    @Override
    public String getTitle() {
        // Never returns null, so the content description and the dialog title get an empty string
        // for an untitled option.
        return title == null ? "" : title;
    }

    /** Active while the colour section has it selected. */
    @Override
    public boolean isActive(OptionHost host) {
        return host instanceof ColorSectionModel && ((ColorSectionModel) host).selected.contains(this);
    }
}
