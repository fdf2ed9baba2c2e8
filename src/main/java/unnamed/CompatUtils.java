package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Works around Android 7.1's toast crash: a toast whose window token is already gone throws
 * BadTokenException when shown; the patched toast drops that error instead.
 */
public final class CompatUtils {

    public static void patchToast(Toast toast) {
        try {
            // Reads Toast's private fields; any failure leaves the toast unpatched.
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler original = (Handler) handlerField.get(tn);
            // On the same looper, so messages still run on the original handler's thread.
            handlerField.set(tn, new Handler(original.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    try {
                        // Only BadTokenException is dropped; other errors still propagate.
                        original.handleMessage(msg);
                    } catch (WindowManager.BadTokenException e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
