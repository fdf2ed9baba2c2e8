package com.android.customization.model.color;

import android.content.Context;

/** Names the package whose theme overlays the color choices are applied for. */
public class ColorOverlayApplicator {
    public final Context context;
    public final String targetPackage;

    public ColorOverlayApplicator(Context context, String targetPackage) {
        // Both fields are set once here, and targetPackage is stored as given.
        this.context = context;
        this.targetPackage = targetPackage;
    }
}
