package unnamed;

import android.app.Activity;

import androidx.core.util.Consumer;

/** A listener for the window state of one activity: the activity, the consumer and the last state. */
public class ox3 {
    public final Activity a;
    public final Consumer b;
    /**
     * Null until a state is stored; the other two fields are final.
     */
    public wz4 c;

    public ox3(Activity a, Consumer b) {
        this.a = a;
        this.b = b;
    }
}
