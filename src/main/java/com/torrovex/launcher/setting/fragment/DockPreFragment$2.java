package com.torrovex.launcher.setting.fragment;

/**
 * Listener of the dock preference screen; DrawerPreFragment$3 reaches its owner through it.
 */
final class DockPreFragment$2 {
    /**
     * Typed as Object, so each user must cast it back to the owner.
     */
    final Object owner;

    DockPreFragment$2(Object owner) {
        this.owner = owner;
    }
}
