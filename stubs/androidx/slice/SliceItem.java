package androidx.slice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Stands in for androidx.slice's SliceItem (the slice library is not served): an item's action. */
public class SliceItem {
    public PendingIntent action;

    /** Sends the item's action, if it has one. */
    public void fireAction(Context context, Intent intent) throws PendingIntent.CanceledException {
        if (action != null) {
            action.send(context, 0, intent);
        }
    }
}
