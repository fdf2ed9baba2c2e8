package com.torrovex.launcher;

import android.content.ComponentName;
import android.view.View;

import com.torrovex.launcher.util.PackageUserKey;

import java.util.HashSet;
import java.util.Set;

/**
 * Re-badges the icons whose package is among the updated keys. The dialer named by the missed-call
 * preference ("package;class;") shows the missed-call count, kept under the key with no package.
 */
final class Workspace$31 implements Workspace.ItemOperator {
    final PackageUserKey missedCallKey;
    final Set<PackageUserKey> updatedBadges;
    final String[] missedCallComponent;
    final HashSet<Long> containersToLayout;

    public Workspace$31(PackageUserKey missedCallKey, Set<PackageUserKey> updatedBadges,
            String[] missedCallComponent, HashSet<Long> containersToLayout) {
        this.missedCallKey = missedCallKey;
        this.updatedBadges = updatedBadges;
        this.missedCallComponent = missedCallComponent;
        this.containersToLayout = containersToLayout;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        // Only icons whose intent names a component can be badged; every other item is skipped.
        if (!(info instanceof ShortcutInfo) || !(view instanceof BubbleTextView)
                || ((ShortcutInfo) info).intent == null || ((ShortcutInfo) info).intent.getComponent() == null) {
            return false;
        }
        ComponentName cn = ((ShortcutInfo) info).intent.getComponent();
        // Only the exact dialer component reads the missed-call key. Other activities of the same
        // package keep their package key, as do all icons when the preference has fewer than two
        // parts.
        PackageUserKey key = missedCallComponent != null && missedCallComponent.length > 1
                && cn.getPackageName().equals(missedCallComponent[0]) && cn.getClassName().equals(missedCallComponent[1])
                ? missedCallKey : new PackageUserKey(cn.getPackageName(), info.user);
        if (updatedBadges.contains(key)) {
            ((BubbleTextView) view).setBadgeCount(Launcher.getLauncher(view.getContext()).getBadgeCount(key));
            // Only non-negative containers are recorded. Workspace$32 matches them against item
            // ids to redraw the item that holds this icon.
            if (info.container >= 0) {
                containersToLayout.add(info.container);
            }
        }
        // Always false, so the visit goes on over every item.
        return false;
    }
}
