/*
 * Schedules a delayed check that fires after the system long-press timeout. When it fires,
 * Launcher$SharedTask's default branch reads mView and mListener and sets mHasPerformedLongPress,
 * which is why these fields are package-private. Call postCheckForLongPress on touch down and
 * cancelLongPress on up or cancel; hasPerformedLongPress then says whether that touch was
 * consumed.
 */
package com.torrovex.launcher;

import android.view.View;
import android.view.ViewConfiguration;

/** Detects a long press on a view that handles its own touches. */
public class CheckLongPressHelper {
    final View mView;
    final View.OnLongClickListener mListener;
    boolean mHasPerformedLongPress;
    private Runnable mPendingCheckForLongPress;

    public CheckLongPressHelper(View view, View.OnLongClickListener listener) {
        mView = view;
        mListener = listener;
    }

    public void postCheckForLongPress() {
        mHasPerformedLongPress = false;
        if (mPendingCheckForLongPress == null) {
            // Mode 5 falls to SharedTask's default branch. The single instance is reused, so
            // removeCallbacks can find it by identity.
            mPendingCheckForLongPress = new Launcher$SharedTask(5, this);
        }
        mView.postDelayed(mPendingCheckForLongPress, ViewConfiguration.getLongPressTimeout());
    }

    public void cancelLongPress() {
        mHasPerformedLongPress = false;
        if (mPendingCheckForLongPress != null) {
            mView.removeCallbacks(mPendingCheckForLongPress);
        }
    }

    public boolean hasPerformedLongPress() {
        return mHasPerformedLongPress;
    }
}
