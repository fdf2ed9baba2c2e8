/*
 * Dialog click handler whose kind picks one of three actions; owner and extra are cast to the
 * types that action needs. Kinds 0 and 1 notify the owning AdDialogHandler's dismiss tracker about
 * its target, report a dismiss action under a kind-specific event name, and then call zzb on the
 * overlay if one was given. Any other kind passes the colour currently chosen in a
 * ColorPickerLayout to the owning ColorSelectionHost.
 */
package unnamed;

import android.content.DialogInterface;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerLayout;
import com.google.android.gms.ads.internal.overlay.zzm;

import java.util.HashMap;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * onClick casts owner and extra according to kind, so both must match it or a
     * ClassCastException follows.
     */
    public DialogClickListener2(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AdDialogHandler handler = (AdDialogHandler) owner;
                zzm overlay = (zzm) extra;
                // Dismissal is recorded first, the event is reported next, and the overlay is
                // touched last.
                handler.dismissTracker.onDismiss(handler.target);
                HashMap hashMap = new HashMap();
                hashMap.put("dialog_action", "dismiss");
                // The event name is the only difference between kinds 0 and 1.
                handler.report(handler.target, "rtsdc", hashMap);
                if (overlay != null) {
                    overlay.zzb();
                    return;
                }
                return;
            case 1:
                AdDialogHandler handler2 = (AdDialogHandler) owner;
                zzm overlay2 = (zzm) extra;
                handler2.dismissTracker.onDismiss(handler2.target);
                HashMap hashMap2 = new HashMap();
                hashMap2.put("dialog_action", "dismiss");
                handler2.report(handler2.target, "dialog_click", hashMap2);
                if (overlay2 != null) {
                    overlay2.zzb();
                    return;
                }
                return;
            // Any kind other than 0 or 1 lands here.
            default:
                ColorSelectionHost listener = (ColorSelectionHost) owner;
                ColorPickerLayout colorPickerView = (ColorPickerLayout) extra;
                listener.onColorSelected(colorPickerView.getColor());
                return;
        }
    }
}
