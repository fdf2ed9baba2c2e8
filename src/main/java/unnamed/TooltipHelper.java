/*
 * Sets a view's tooltip text; View.setTooltipText is available from API 26 onward.
 */
package unnamed;

import android.view.View;

public abstract class TooltipHelper {
    public static void setTooltip(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
