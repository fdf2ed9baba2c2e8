package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.midelor.manager.ThemeWidgetEvent;

/** App-wide stream of theme widget events that widget views observe. */
public final class ThemeWidgetEventBus {
    /**
     * Holds only the latest event; a new observer receives it again when it subscribes.
     */
    public static final MutableLiveData<ThemeWidgetEvent> events = new MutableLiveData<>();
}
