/*
 * Holds the launcher, view and package name given when the dialog is built. onClick ignores both
 * the dialog and which and passes the three held values to the static
 * Launcher.handlePackageAction.
 */
package com.torrovex.launcher;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog click listener; any button runs the package action for the stored view and package name.
 */
final class Launcher$PackageActionClickListener implements DialogInterface.OnClickListener {
    final Launcher launcher;
    final View view;
    final String packageName;

    public Launcher$PackageActionClickListener(Launcher launcher, View view, String s) {
        this.launcher = launcher;
        this.view = view;
        this.packageName = s;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Launcher.handlePackageAction(launcher, view, packageName);
    }
}
