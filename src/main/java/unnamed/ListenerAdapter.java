package unnamed;

import android.content.Context;

/**
 * Apply callback: kind 6 (target the DialogLauncher) tells the user the colors were applied;
 * kind 10 (target the icon shape section) has nothing to do on the result.
 */
public final class ListenerAdapter implements SaveCallback {
    public final int kind;
    public final Object target;

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        // Only kind 6 reacts to success; kind 10 and all others do nothing.
        if (kind == 6) {
            Context context = ((DialogLauncher) target).getContext();
            // When getContext returns null, no toast is shown.
            if (context != null) {
                ToastHelper.makeText(context, 0, "Apply success").show();
            }
        }
    }

    /**
     * Failures are ignored for every kind.
     */
    @Override
    public void onError(Throwable throwable) {
    }
}
