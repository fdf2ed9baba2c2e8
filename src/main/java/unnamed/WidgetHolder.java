package unnamed;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;

/** Holds the compose widget view that a loaded widget description is shown in. */
public final class WidgetHolder {
    /**
     * Null until a view is stored, so readers must check it first.
     */
    public ComposeWidgetView composeWidgetView;
}
