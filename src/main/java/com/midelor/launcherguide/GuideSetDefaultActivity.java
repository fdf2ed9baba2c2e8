package com.midelor.launcherguide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.TaskRunnable;

/**
 * Guide shown over the system's home-app chooser: its dim background shows, the guide fades and
 * slides in, and the guide view pulses to point at the launcher to pick.
 */
public class GuideSetDefaultActivity extends Activity {
    public View background;
    public Animator enterAnimator;
    public Animator exitAnimator;
    public GuideSetDefaultView guideView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        background = new View(this);
        background.setBackgroundColor(0x99000000);
        // The background starts fully transparent and stays hidden until something raises its
        // alpha.
        background.setAlpha(0.0f);
        root.addView(background, new FrameLayout.LayoutParams(-1, -1));
        guideView = new GuideSetDefaultView(this, null);
        root.addView(guideView, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        // Both animators are only built here; nothing starts them in this method.
        enterAnimator = ObjectAnimator.ofFloat(guideView, View.ALPHA, 0.0f, 1.0f);
        // This slides the guide up from 200 px below into its laid-out place.
        exitAnimator = ObjectAnimator.ofFloat(guideView, View.TRANSLATION_Y, 200.0f, 0.0f);
        // The task is posted to the root, so it runs once the content view is attached.
        root.post(new TaskRunnable(12, this));
    }
}
