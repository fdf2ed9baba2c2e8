package com.torrovex.launcher;

import unnamed.BackPressedCallback;

/**
 * Enabled from construction; sends every back press to the launcher's own onBackPressed.
 */
final class Launcher$2 extends BackPressedCallback {
    final Launcher launcher;

    public Launcher$2(Launcher launcher) {
        super(true);
        this.launcher = launcher;
    }

    @Override
    public final void handleOnBackPressed() {
        launcher.onBackPressed();
    }
}
