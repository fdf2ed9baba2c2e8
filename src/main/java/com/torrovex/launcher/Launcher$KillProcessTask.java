/*
 * Mode 0 ends the current process at once by its own pid, so nothing after run executes in that
 * process. Mode 1 hands an empty Launcher$EmptyTask to PreferenceHelper.execute with a null second
 * argument.
 */
package com.torrovex.launcher;

import android.os.Process;

import unnamed.PreferenceHelper;

/**
 * The no-arg constructor gives mode 1; the Launcher argument is unused and only selects mode 0,
 * which kills the process.
 */
final class Launcher$KillProcessTask implements Runnable {
    public final int mode;

    public Launcher$KillProcessTask() {
        mode = 1;
    }

    public Launcher$KillProcessTask(Launcher launcher) {
        mode = 0;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Process.killProcess(Process.myPid());
                break;
            default:
                PreferenceHelper.execute(new Launcher$EmptyTask(), null);
                break;
        }
    }
}
