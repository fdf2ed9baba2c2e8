package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.SamsungClockResultComparator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Puts a fetched list in place of the shown one on the UI thread, then hides the spinner; kind 2 is
 * the clock style sheet, whose "love" styles sort first.
 */
public final class ListResultRunnable implements Runnable {
    private final ArrayList list;
    private final ArrayList result;
    private final RecyclerView rv;
    private final View progress;
    private final int kind;

    public ListResultRunnable(ArrayList list, ArrayList result, RecyclerView rv, View progress, int kind) {
        this.list = list;
        this.result = result;
        this.rv = rv;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The shown list is cleared and refilled in place, so the adapter keeps the same list
        // object.
        list.clear();
        list.addAll(result);
        if (kind == 2) {
            // Only the clock sheet is sorted; other kinds keep the fetched order.
            Collections.sort(list, new SamsungClockResultComparator());
        }
        progress.setVisibility(View.GONE);
        // With no adapter the list still updates; it just is not redrawn.
        if (rv.getAdapter() != null) {
            rv.getAdapter().notifyDataSetChanged();
        }
    }
}
