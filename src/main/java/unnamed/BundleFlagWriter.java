/*
 * Writes an optional Boolean into a signal bundle, with flagType choosing the key and the
 * encoding; zza does nothing for any type.
 */
package unnamed;

import android.os.BaseBundle;

public final class BundleFlagWriter implements SignalListener {
    /**
     * Only 0 is treated specially; every other value selects the lft encoding.
     */
    public final int flagType;
    public final Boolean flag;

    public BundleFlagWriter(Boolean bool, int type) {
        this.flagType = type;
        this.flag = bool;
    }

    @Override
    public final void applySignal(Object obj) {
        int type = flagType;
        Boolean bool = flag;
        // Type 0 writes hw_accel only when the flag is set. Any other type always writes lft as an
        // int: -1 for null, 1 for true and 0 for false.
        switch (type) {
            case 0:
                SignalBundle signal = (SignalBundle) obj;
                if (bool != null) {
                    signal.bundle.putBoolean("hw_accel", bool.booleanValue());
                    return;
                }
                return;
            default:
                BaseBundle bundle = ((SignalBundle) obj).bundle;
                if (bool == null) {
                    bundle.putInt("lft", -1);
                    return;
                } else if (bool.booleanValue()) {
                    bundle.putInt("lft", 1);
                    return;
                } else {
                    bundle.putInt("lft", 0);
                    return;
                }
        }
    }

    @Override
    public final void zza(Object obj) {
        switch (flagType) {
            case 0:
                return;
            default:
                return;
        }
    }
}
