package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/** Helpers: applying a fragment view's end state, and stamping a time into a timing bundle. */
public final class ServiceStub {
    private ServiceStub() {
    }

    /** 0 removes the view from the container, 1 shows it, 2 hides it (gone), 3 makes it invisible. */
    public static void applyState(int state, View view, ViewGroup container) {
        switch (state) {
            case 0:
                container.removeView(view);
                break;
            case 1:
                view.setVisibility(View.VISIBLE);
                break;
            case 2:
                view.setVisibility(View.GONE);
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /** Puts the current time under key; the clock is not used, since the ads SDK has none. */
    public static void logTimestamp(Object clock, Bundle bundle, String key) {
        if (bundle != null) {
            bundle.putLong(key, System.currentTimeMillis());
        }
    }
}
