/*
 * A Runnable that replaces the contents of the fragment's list with the given themes, then tells
 * the adapter that the whole data set changed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.ParallaxWeatherWidgetBottomDialogFragment;

import java.util.ArrayList;

/** Puts a fetched theme list into the parallax weather sheet and refreshes its grid (kind 8). */
public final class FragmentUpdateTask implements Runnable {
    private final ParallaxWeatherWidgetBottomDialogFragment fragment;
    private final ArrayList themes;
    private final RecyclerView.Adapter adapter;
    private final int kind;

    public FragmentUpdateTask(ParallaxWeatherWidgetBottomDialogFragment fragment, ArrayList themes,
            RecyclerView.Adapter adapter, int kind) {
        this.fragment = fragment;
        this.themes = themes;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind takes the default branch, so kind does not change what run does.
        switch (this.kind) {
            default:
                // Clearing before addAll makes the list equal to themes instead of letting it
                // grow; notifyDataSetChanged then rebinds every row.
                this.fragment.list.clear();
                this.fragment.list.addAll(this.themes);
                this.adapter.notifyDataSetChanged();
        }
    }
}
