package com.midelor.launcherguide;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.DelayedAction;

/** A transparent activity that brings the launcher's task to the front and closes itself at once. */
public class BringToFrontActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action is posted, so it runs only after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(new DelayedAction(2, this));
    }
}
