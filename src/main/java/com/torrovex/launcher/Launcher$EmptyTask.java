/*
 * run has an empty body, so scheduling it through PreferenceHelper.execute in
 * Launcher$KillProcessTask has no effect of its own.
 */
package com.torrovex.launcher;

/**
 * The background task of Launcher$KillProcessTask mode 1. Nothing in the first commit tells what it did, and nothing
 * starts that mode, so it does nothing.
 */
final class Launcher$EmptyTask implements Runnable {
    @Override
    public final void run() {
    }
}
