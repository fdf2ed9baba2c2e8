/*
 * Rewrites shortcuts from a queue of apps. Each accepted shortcut takes the title, intent and icon
 * of the AppInfo at the front of the shared list. Its view is then refreshed on the UI thread and
 * the change is saved to the database.
 */
package com.torrovex.launcher;

import java.util.ArrayList;
import java.util.function.Consumer;

import unnamed.DispatchRunnable2;

final class ShortcutUpdateConsumer implements Consumer {
    final ArrayList commons;
    final Launcher owner;

    public ShortcutUpdateConsumer(Launcher launcher, ArrayList arrayList) {
        this.owner = launcher;
        this.commons = arrayList;
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        ShortcutInfo shortcutInfo = (ShortcutInfo) obj;
        ArrayList arrayList = this.commons;
        if (arrayList.size() > 0) {
            // Removing index 0 consumes the list in order, so the n-th shortcut accepted gets the
            // n-th app, and the caller's list shrinks. Once it is empty, further shortcuts are
            // left unchanged.
            AppInfo appInfo = (AppInfo) arrayList.remove(0);
            Launcher launcher = this.owner;
            BubbleTextView viewForId = launcher.mWorkspace.getViewForId((int) shortcutInfo.id);
            shortcutInfo.title = appInfo.title;
            shortcutInfo.intent = appInfo.intent;
            shortcutInfo.iconBitmap = appInfo.iconBitmap;
            launcher.runOnUiThread(new DispatchRunnable2(13, viewForId, shortcutInfo));
            launcher.getModelWriter().updateItemInDatabase(shortcutInfo);
        }
    }
}
