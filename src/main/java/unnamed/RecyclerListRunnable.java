package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.SamsungClockItemDecoration;

import java.util.ArrayList;

/** Sets up a sheet's list once it can be measured; kind 1: the clock style grid's spacing. */
public final class RecyclerListRunnable implements Runnable {
    private final RecyclerView rv;
    private final ArrayList list;
    private final int kind;

    public RecyclerListRunnable(RecyclerView rv, ArrayList list, int kind) {
        this.rv = rv;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 does anything; any other kind leaves the list untouched.
        if (kind == 1) {
            // Each run adds one more decoration, so running this twice on the same list doubles
            // the spacing work.
            rv.addItemDecoration(new SamsungClockItemDecoration(list));
        }
    }
}
