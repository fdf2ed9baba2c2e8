/*
 * Static pass-throughs to View.getTransitionAlpha and setTransitionAlpha, the alpha that
 * transitions use separately from the view's own alpha. These calls need API 29 or later.
 */
package unnamed;

import android.view.View;

/** Reaches a view's transition alpha. */
public final class TransitionAlphaApi {
    private TransitionAlphaApi() {
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
