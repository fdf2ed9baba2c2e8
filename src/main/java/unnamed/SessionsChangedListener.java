package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

import java.util.List;

/** Binds a compose widget to the first active media session whenever the active sessions change. */
public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    private final ComposeWidgetView widget;

    public SessionsChangedListener(ComposeWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public final void onActiveSessionsChanged(List<MediaController> controllers) {
        // A null or empty list leaves the widget bound to whatever it had. Only the first
        // controller is bound.
        if (controllers != null && !controllers.isEmpty()) {
            this.widget.bindMediaController(controllers.get(0));
        }
    }
}
