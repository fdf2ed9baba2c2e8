package com.iconlib.edit.studio.bean;

import java.util.ArrayList;

/** The logo layer of an edited icon: the colours its layers are painted in. */
public class Logo {
    /**
     * Final and never null. There is no setter, so colours are edited in this list in place.
     */
    private final ArrayList<ColorInfo> colors = new ArrayList<>();

    public ArrayList<ColorInfo> getColors() {
        return colors;
    }
}
