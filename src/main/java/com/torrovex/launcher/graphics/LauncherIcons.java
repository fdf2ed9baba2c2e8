/*
 * Turns drawables and bitmaps into icon bitmaps at the launcher size through Utilities. It adds a
 * work badge for another user profile, and it can stamp a deep shortcut's icon with its publishing
 * app's icon.
 */
package com.torrovex.launcher.graphics;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;

import com.torrovex.launcher.Utilities;
import com.torrovex.launcher.shortcuts.ShortcutInfoCompat;

/** Draws icons into bitmaps of the launcher icon size. */
public final class LauncherIcons {

    private LauncherIcons() {
    }

    /** The icon drawn at the launcher size, with the work badge when the user is another profile. */
    public static Bitmap createBadgedIconBitmap(Drawable icon, UserHandle user, Context context) {
        Bitmap bitmap = Utilities.createIconBitmap(icon, context);
        // A null user, or the user of this process, gets no badge.
        if (user != null && !Process.myUserHandle().equals(user)) {
            // The system badges drawables, so the bitmap is wrapped, and the badged result is
            // drawn again at the launcher size.
            Drawable badged = context.getPackageManager().getUserBadgedIcon(
                    new BitmapDrawable(context.getResources(), bitmap), user);
            bitmap = Utilities.createIconBitmap(badged, context);
        }
        return bitmap;
    }

    public static Bitmap createIconBitmap(Bitmap icon, Context context) {
        return Utilities.resampleIconBitmap(icon, context);
    }

    /**
     * The deep shortcut's icon; when badged, the icon of the app that published it is drawn small
     * in the bottom right corner.
     */
    public static Bitmap createShortcutIcon(ShortcutInfoCompat shortcut, Context context, boolean badged) {
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        int density = context.getResources().getDisplayMetrics().densityDpi;
        // The icon is requested at the screen's density; when it is null, the system's default
        // activity icon is used instead.
        Drawable drawable = launcherApps.getShortcutIconDrawable(shortcut.getShortcutInfo(), density);
        if (drawable == null) {
            drawable = context.getPackageManager().getDefaultActivityIcon();
        }
        Bitmap icon = Utilities.createIconBitmap(drawable, context);
        if (!badged) {
            return icon;
        }
        // The copy is a mutable ARGB_8888 bitmap, because a Canvas can only draw into a mutable
        // bitmap.
        Bitmap result = icon.copy(Bitmap.Config.ARGB_8888, true);
        Drawable appIcon;
        try {
            appIcon = context.getPackageManager().getApplicationIcon(shortcut.getPackage());
        } catch (Exception e) {
            // If the publishing app's icon can't be loaded, the shortcut icon is returned without
            // a badge.
            return result;
        }
        int size = result.getWidth();
        // The badge is a square a third of the width, placed in the bottom right corner; a 192 px
        // icon gets 64 px at (128,128) to (192,192). The width is also used for the height.
        int badgeSize = size / 3;
        Canvas canvas = new Canvas(result);
        // The bounds are saved and put back after drawing, so the app icon drawable is left as it
        // was found.
        Rect oldBounds = new Rect(appIcon.getBounds());
        appIcon.setBounds(size - badgeSize, size - badgeSize, size, size);
        appIcon.draw(canvas);
        appIcon.setBounds(oldBounds);
        canvas.setBitmap(null);
        return result;
    }
}
