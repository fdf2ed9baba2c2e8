package unnamed;

import com.midelor.manager.ThemeWidgetEvent;
import com.midelor.manager.WidgetApplyInfo;

/** The theme event that applies a widget: a widget view takes the name and type it carries. */
public final class ThemeWidgetApplyEvent extends ThemeWidgetEvent {
    public final WidgetApplyInfo applyInfo;

    public ThemeWidgetApplyEvent(WidgetApplyInfo applyInfo) {
        // The base event gets null; the widget data travels only in applyInfo.
        super(null);
        this.applyInfo = applyInfo;
    }
}
