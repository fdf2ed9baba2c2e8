package com.torrovex.launcher;

import android.view.View;

import java.util.HashSet;

/** Redraws the folders whose content got new badges. */
final class Workspace$32 implements Workspace.ItemOperator {
    final Workspace workspace;
    final HashSet<Long> containersToLayout;

    public Workspace$32(Workspace workspace, HashSet<Long> containersToLayout) {
        this.workspace = workspace;
        this.containersToLayout = containersToLayout;
    }

    @Override
    public boolean evaluate(ItemInfo info, View view) {
        // The tag can be null, hence the check. invalidate only redraws the view; it asks for no
        // new layout.
        if (info != null && containersToLayout.contains(info.id)) {
            view.invalidate();
        }
        return false;
    }
}
