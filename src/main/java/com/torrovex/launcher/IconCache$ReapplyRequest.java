/*
 * Two final fields fixed at construction, carried as one target object because the task's
 * constructor accepts a single Object.
 */
package com.torrovex.launcher;

/**
 * An item whose icon was loaded again, and the icon view that shows it; Launcher$AssortedTask mode 4 gives the view
 * the item again. IconCache, which would hand it on, is not in the build.
 */
final class IconCache$ReapplyRequest {
    final BubbleTextView val$caller;
    final ItemInfo val$info;

    IconCache$ReapplyRequest(BubbleTextView caller, ItemInfo info) {
        val$caller = caller;
        val$info = info;
    }
}
