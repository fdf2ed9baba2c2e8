/*
 * Handles a tap on one parallax weather theme row. It shows the row's progress view, then asks the
 * theme repository to ensure the resources for the entry's type are present. It hands over a
 * result callback that carries the progress view, the fragment, the type and the adapter, so the
 * callback can finish the work and update the list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeRepo;
import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeRepo$ThemeEntry;
import com.torrovex.launcher.widget.custom.ParallaxWeatherThemeResultCallback;
import com.torrovex.launcher.widget.custom.ParallaxWeatherWidgetBottomDialogFragment;

/**
 * Tap on a parallax weather theme: shows the progress while the theme's resources are fetched,
 * then applies the theme to the widget.
 */
public final class ThemeClickListener implements View.OnClickListener {
    private final ParallaxWeatherThemeRepo$ThemeEntry entry;
    private final View progress;
    private final ParallaxWeatherWidgetBottomDialogFragment fragment;
    private final RecyclerView.Adapter adapter;

    public ThemeClickListener(ParallaxWeatherThemeRepo$ThemeEntry entry, View progress,
            ParallaxWeatherWidgetBottomDialogFragment fragment, RecyclerView.Adapter adapter) {
        this.entry = entry;
        this.progress = progress;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The progress is shown before the request starts, so it stays visible while a slow fetch
        // runs; nothing in this listener hides it again.
        this.progress.setVisibility(View.VISIBLE);
        String type = this.entry.getType();
        // requireContext throws if the fragment is no longer attached when the tap arrives.
        ParallaxWeatherThemeRepo.ensureResource(this.fragment.requireContext(),
                new ParallaxWeatherThemeResultCallback(this.progress, this.fragment, type, this.adapter), type);
    }
}
