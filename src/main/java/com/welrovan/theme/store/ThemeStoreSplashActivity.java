package com.welrovan.theme.store;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import unnamed.ThemeTaskRunnable;

/** The theme store's splash screen: shown briefly, then it opens the store with the same extras and closes. */
public class ThemeStoreSplashActivity extends Activity {
    /** Read before the store is opened (loads this class); it holds no setting. */
    public static final int defaultValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).postDelayed(new ThemeTaskRunnable(21, this), 500L);
    }
}
