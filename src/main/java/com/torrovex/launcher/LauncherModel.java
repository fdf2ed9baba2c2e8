package com.torrovex.launcher;

import java.text.Collator;
import java.util.Comparator;

/** The launcher's data: the apps of the drawer. */
public class LauncherModel {
    public final AllAppsList mBgAllAppsList = new AllAppsList();

    /** Orders apps by their label, as the user's language sorts them. */
    public static Comparator<AppInfo> getAppNameComparator() {
        final Collator collator = Collator.getInstance();
        return (a, b) -> collator.compare(String.valueOf(a.title), String.valueOf(b.title));
    }
}
