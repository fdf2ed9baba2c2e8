/*
 * Holds one wallpaper record as plain public fields with no logic. Values from the server list,
 * such as urls, size, counters and tabs, sit beside local state such as isDownloaded, localPath,
 * downloadTime and isFavorite.
 */
package com.liveeffectlib.wallpaper;

/** One wallpaper of the server wallpaper list: name, file and preview urls, counters and category. */
public class WallpaperItem {
    public String name;
    public String url;
    public String preview;
    public int version;
    public long size;
    public int downloads;
    public int upvote;
    public String[] tabs;
    public String[] tabsCn;
    public int type;
    public String category;
    public String categoryCn;
    public String hdWallpaper;
    public long hdWallpaperSize;
    public boolean prime;
    public String id;
    public boolean isDownloaded;
    public String[] imageUrls;
    public String[] imagePaths;
    public int width;
    public int height;
    public String description;
    public String packageName;
    public String localPath;
    public long updateTime;
    public boolean isNew;
    public long downloadTime;
    public boolean isFavorite;
}
