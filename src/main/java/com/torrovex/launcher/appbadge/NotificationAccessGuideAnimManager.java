package com.torrovex.launcher.appbadge;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.oreo.R;

/**
 * Floats a short guide ("turn on the switch of <app>") over the notification-access settings, where
 * the app may draw overlays; otherwise it shows the same words as a toast.
 */
public final class NotificationAccessGuideAnimManager {
    private static NotificationAccessGuideAnimManager sInstance;

    private final Context mContext;
    private final WindowManager mWindowManager;
    private View mGuideView;

    private NotificationAccessGuideAnimManager(Context context) {
        mContext = context.getApplicationContext();
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public static synchronized NotificationAccessGuideAnimManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NotificationAccessGuideAnimManager(context);
        }
        return sInstance;
    }

    /**
     * The guide string takes the app's label as its format argument.
     */
    static String guideText(Context context) {
        return context.getString(R.string.notification_access_guide,
                context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public void showGuideView() {
        // Removes a guide still on screen first, so at most one overlay exists at a time.
        removeGuideView();
        // Without overlay permission a plain toast shows the same text, and no view is kept.
        if (!Settings.canDrawOverlays(mContext)) {
            Toast.makeText(mContext, guideText(mContext), Toast.LENGTH_LONG).show();
            return;
        }
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.notification_access_guide, null);
        view.setText(guideText(mContext));
        // Neither focusable nor touchable, so taps and keys pass through to the settings screen
        // beneath.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        try {
            mWindowManager.addView(view, lp);
            // Kept only after addView succeeded, so removeGuideView only removes a view that was
            // added.
            mGuideView = view;
            // Slides up from 200 px below its place over 400 ms.
            TranslateAnimation slide = new TranslateAnimation(0, 0, 200, 0);
            slide.setDuration(400);
            view.startAnimation(slide);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeGuideView() {
        if (mGuideView != null) {
            try {
                mWindowManager.removeView(mGuideView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when removal failed, so later calls do not try that view again.
            mGuideView = null;
        }
    }
}
