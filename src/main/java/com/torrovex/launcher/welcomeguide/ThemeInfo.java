/*
 * Holds one selectable theme: its package, its title string resource, a drawable name looked up at
 * bind time, and its wallpaper resource.
 */
package com.torrovex.launcher.welcomeguide;

final class ThemeInfo {
    final String themePkg;
    final int titleId;
    final String iconId;
    final int wallpaperId;

    public ThemeInfo(String themePkg, int titleId, String iconId, int wallpaperId) {
        this.themePkg = themePkg;
        this.titleId = titleId;
        this.iconId = iconId;
        this.wallpaperId = wallpaperId;
    }
}
