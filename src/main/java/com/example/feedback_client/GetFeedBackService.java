package com.example.feedback_client;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Service the feedback screen binds while it is shown; FEEDBACK_STATE_CHANGED is the broadcast
 * that tells the screen its messages changed.
 */
public class GetFeedBackService extends Service {
    public static final String FEEDBACK_STATE_CHANGED = "feedback.intent.action.FEEDBACK_STATE_CHANGED";

    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
