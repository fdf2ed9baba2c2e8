/*
 * Dialog button handler that adds one to the launcher's static dialog counter and then dismisses
 * the dialog.
 */
package com.torrovex.launcher;

import android.content.DialogInterface;

final class CounterIncrementClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Launcher.setDialogCounter(Launcher.getDialogCounter() + 1);
        dialogInterface.dismiss();
    }

    public CounterIncrementClickListener() {
    }
}
