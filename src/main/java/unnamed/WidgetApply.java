/*
 * Value wrapper around one WidgetApplyInfo; its equality, hash and string form all come from that
 * info.
 */
package unnamed;

import com.midelor.manager.WidgetApplyInfo;

public final class WidgetApply {
    public final WidgetApplyInfo widgetInfo;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetApply)) {
            return false;
        }
        WidgetApply widgetApply = (WidgetApply) obj;
        // equals is called on this side's info directly, so a null info here throws
        // NullPointerException.
        if (!this.widgetInfo.equals(widgetApply.widgetInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.widgetInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The output reads WidgetApply(widgetInfo=...) with the info's own toString inside.
        return "WidgetApply(widgetInfo=" + this.widgetInfo + ")";
    }

    public WidgetApply(WidgetApplyInfo widgetInfo) {
        this.widgetInfo = widgetInfo;
    }
}
