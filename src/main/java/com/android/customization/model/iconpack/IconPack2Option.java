package com.android.customization.model.iconpack;

/** An icon pack choice of the 3D icon pack section: name, package, preview url and built-in preview. */
public class IconPack2Option {
    public String name;
    public String packageName;
    public String preview_url;
    public int previewResId;

    /**
     * Values are stored as given with no checks; previewUrl goes into the field preview_url.
     */
    public IconPack2Option(String name, String packageName, String previewUrl, int previewResId) {
        this.name = name;
        this.packageName = packageName;
        this.preview_url = previewUrl;
        this.previewResId = previewResId;
    }
}
