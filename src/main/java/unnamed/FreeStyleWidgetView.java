package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The free-style layer of a compose widget; a click opens the style picker for its widget. */
public class FreeStyleWidgetView extends FrameLayout {
    public final int appWidgetId;

    /** Shows the style saved for the widget (its value as text; the code does not tell how a style is drawn). */
    public FreeStyleWidgetView(Context context, int appWidgetId) {
        super(context);
        this.appWidgetId = appWidgetId;
        // The whole layer is the click target, not just the text.
        setOnClickListener(new ClickDispatcher3(7, this));
        TextView style = new TextView(context);
        style.setText(ErrorReporter.getStyleValue(context, appWidgetId));
        // The text keeps its natural size and is centred in the frame.
        addView(style, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
