package com.torrovex.launcher.welcomeguide;

/** A built-in wallpaper entry of the guide; every one shows the bundled Aurora light preview. */
final class WallpaperSelectFragment$WallpaperInfo {
}
