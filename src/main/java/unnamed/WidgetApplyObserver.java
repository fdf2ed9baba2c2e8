/*
 * On every theme widget event, reloads the target compose widget by setting its app widget again
 * from its own widget id.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.midelor.manager.ThemeWidgetEvent;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/** Observes theme widget events; kind 1 reloads a compose widget's config for its widget id. */
public final class WidgetApplyObserver implements Observer<ThemeWidgetEvent> {
    private final int kind;
    private final Object target;

    public WidgetApplyObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(ThemeWidgetEvent event) {
        // Every kind takes the default branch, so target must be a ComposeWidgetView; the event
        // itself is not read.
        switch (this.kind) {
            default: {
                ComposeWidgetView widget = (ComposeWidgetView) this.target;
                widget.setAppWidget(widget.appWidgetId);
            }
        }
    }
}
