package com.iconlib.edit.studio.bean;

import java.util.ArrayList;
import java.util.List;

/** An icon style made in the icon editor: background, logo colours, decorations and global settings. */
public class IconConfig {
    private String title;
    private Background background;
    private Logo logo;
    private List<Decoration> decorations;
    private Global global;
    /** The corner radius of the icon background, in percent of half the icon size. */
    private int radius;
    private String preview;
    /** The package of the icon pack the style draws its icons from, or null. */
    private String iconPack;

    /**
     * The icon pack is not a parameter, so a config built here keeps a null icon pack.
     */
    public IconConfig(String title, Background background, Logo logo, List<Decoration> decorations, Global global,
            int radius, String preview) {
        this.title = title;
        this.background = background;
        this.logo = logo;
        this.decorations = decorations;
        this.global = global;
        this.radius = radius;
        this.preview = preview;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * These getters replace a missing part, such as one absent from parsed JSON, with an empty
     * default on first read. They never return null.
     */
    public Background getBackground() {
        if (background == null) {
            background = new Background();
        }
        return background;
    }

    public Logo getLogo() {
        if (logo == null) {
            logo = new Logo();
        }
        return logo;
    }

    /**
     * Returns the stored list itself, so adding or removing entries changes this config.
     */
    public List<Decoration> getDecorations() {
        if (decorations == null) {
            decorations = new ArrayList<>();
        }
        return decorations;
    }

    public Global getGlobal() {
        if (global == null) {
            global = new Global();
        }
        return global;
    }

    public int getRadius() {
        return radius;
    }

    public String getIconPack() {
        return iconPack;
    }

    public String getPreview() {
        return preview;
    }
}
