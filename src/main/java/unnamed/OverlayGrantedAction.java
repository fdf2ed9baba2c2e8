package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs once the overlay permission is granted: shows the setting's switch as on. */
public final class OverlayGrantedAction implements Function1 {
    public final Context context;
    public final MutableState state;
    public final int kind;

    public OverlayGrantedAction(Context context, MutableState state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object activity) {
        // Only turns the switch state on. OverlayPermission.onReturn has already enabled the
        // overlay before this runs.
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
