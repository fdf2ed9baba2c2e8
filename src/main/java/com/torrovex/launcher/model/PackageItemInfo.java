package com.torrovex.launcher.model;

import com.torrovex.launcher.ItemInfoWithIcon;

/** An item that stands for a whole package, shown with the package's icon and label. */
public class PackageItemInfo extends ItemInfoWithIcon {
    /**
     * Identifies the item by package alone, with no activity component.
     */
    public String packageName;

    public PackageItemInfo(String packageName) {
        this.packageName = packageName;
    }
}
