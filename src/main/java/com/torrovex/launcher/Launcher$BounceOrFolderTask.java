/*
 * The constructor chosen sets mode, so mode always matches the types held: an AnimatorSet with a
 * list of animators, or a FolderInfo with a list of ShortcutInfo. The creator decides when run
 * happens; the task does not post itself.
 */
package com.torrovex.launcher;

import android.animation.AnimatorSet;

import java.util.ArrayList;

/**
 * Mode 0 plays the animators together; mode 1 adds copies of the shortcuts in the list to the
 * folder.
 */
final class Launcher$BounceOrFolderTask implements Runnable {
    public final int mode;
    final Object target;
    final ArrayList bounceAnims;

    public Launcher$BounceOrFolderTask(AnimatorSet set, ArrayList list) {
        mode = 0;
        this.target = set;
        this.bounceAnims = list;
    }

    public Launcher$BounceOrFolderTask(FolderInfo folderInfo, ArrayList list) {
        mode = 1;
        this.bounceAnims = list;
        this.target = folderInfo;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        ArrayList bounceAnims = this.bounceAnims;
        switch (mode) {
            case 0: (( AnimatorSet) target).playTogether(bounceAnims);
                (( AnimatorSet) target).start();
                break;
            // Each shortcut is copied through the ShortcutInfo copy constructor, and only the
            // copy's container is changed, so the listed originals stay as they were.
            default: for (int j = 0; j < bounceAnims.size(); j++) {
                ShortcutInfo si = (ShortcutInfo) bounceAnims.get(j);

                ShortcutInfo info = new ShortcutInfo(si);
                // -1 detaches the copy from its source container before the folder takes it.
                info.container = -1L;
                (( FolderInfo) target).add(info, false);
            }
                break;
        }
    }
}
