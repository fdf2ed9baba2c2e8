package com.torrovex.launcher;

import java.util.ArrayList;

/** The apps of the drawer, as the loader found them. */
public class AllAppsList {
    /**
     * The list is final, so it can be changed in place but never replaced.
     */
    public final ArrayList<AppInfo> data = new ArrayList<>();
}
