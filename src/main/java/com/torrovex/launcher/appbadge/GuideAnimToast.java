package com.torrovex.launcher.appbadge;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.oreo.R;

/** The notification-access guide as a long toast, for systems where the overlay guide is not used. */
public final class GuideAnimToast {
    private static GuideAnimToast sInstance;

    private final Context mContext;
    private Toast mToast;

    private GuideAnimToast(Context context) {
        // Keeps the application context, so the shared instance holds no activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized GuideAnimToast getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GuideAnimToast(context);
        }
        return sInstance;
    }

    public void show() {
        // Cancels a toast still showing, so repeated taps do not queue several guides.
        removeGuideView();
        TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.notification_access_guide, null);
        view.setText(NotificationAccessGuideAnimManager.guideText(mContext));
        mToast = new Toast(mContext);
        mToast.setView(view);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

    public void removeGuideView() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
