package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the download of the theme shown on the detail screen; themeData carries its progress in
 * percent, 100 when the theme is unpacked and ready, -1 when the download failed.
 */
public class ThemeDownloadViewModel extends ViewModel {
    /**
     * Null until a download starts; the task sets 0 first.
     */
    public final MutableLiveData<Integer> themeData = new MutableLiveData<>();
}
