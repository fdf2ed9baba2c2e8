package unnamed;

import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;

/** Receives the themed icon nodes fetched for the picker and publishes them on the wallpaper view model. */
public class ThemedIconLoader implements Request.Callback<Object> {
    public final WallpaperViewModel viewModel;

    public ThemedIconLoader(WallpaperViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(ArrayList<NodeBean<Object>> result) {
        // postValue works from any thread; observers get the result list itself, not a copy.
        viewModel.themedIcons.postValue(result);
    }
}
