package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Activity-scoped view model holding the wallpaper data of the customization page (themed icon marks...). */
public class WallpaperViewModel extends ViewModel {
    /**
     * Starts with no value, so observers get nothing until a value is set.
     */
    public final MutableLiveData<Object> themedIcons = new MutableLiveData<>();
}
