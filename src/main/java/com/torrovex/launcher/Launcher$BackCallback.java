/*
 * Holds the launcher given at construction and forwards each dispatched back press to it, so the
 * launcher's own back handling runs unchanged.
 */
package com.torrovex.launcher;

import unnamed.BackPressedCallback;

/**
 * Enabled from construction; sends every back press to the launcher's own onBackPressed.
 */
final class Launcher$BackCallback extends BackPressedCallback {
    final Launcher launcher;

    public Launcher$BackCallback(Launcher launcher) {
        super(true);
        this.launcher = launcher;
    }

    @Override
    public final void handleOnBackPressed() {
        launcher.onBackPressed();
    }
}
