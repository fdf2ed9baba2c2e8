package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The free-style layer of a compose widget; a click opens the style picker for its widget. */
public class FreeStyleWidgetView extends FrameLayout {
    public final int appWidgetId;

    public FreeStyleWidgetView(Context context, int appWidgetId) {
        super(context);
        this.appWidgetId = appWidgetId;
        setOnClickListener(new ClickDispatcher3(7, this));
    }
}
