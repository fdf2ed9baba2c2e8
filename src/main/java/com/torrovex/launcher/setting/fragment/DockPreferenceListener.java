/*
 * Holds one owner object, fixed at construction, for code in this package to reach.
 */
package com.torrovex.launcher.setting.fragment;

/**
 * Listener of the dock preference screen; DrawerPreFragment.ModePreferenceChangeListener reaches its
 * owner through it.
 */
final class DockPreferenceListener {
    final Object owner;

    DockPreferenceListener(Object owner) {
        this.owner = owner;
    }
}
