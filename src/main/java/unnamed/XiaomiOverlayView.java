package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** Eye protection overlay for MIUI 8 before Android 7.1, added as a toast window. */
public final class XiaomiOverlayView extends OverlayView {

    /**
     * Private, so instances come only from create.
     */
    private XiaomiOverlayView(Context context) {
        super(context);
    }

    public static XiaomiOverlayView create(Context context) {
        return new XiaomiOverlayView(context);
    }

    @Override
    protected int windowType() {
        return WindowManager.LayoutParams.TYPE_TOAST;
    }

    public void addOverlay() {
        attach();
    }
}
