package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Publishes whether a load has finished. */
public class LoadStatus {
    private final MutableLiveData liveData = new MutableLiveData();

    /**
     * The same instance is returned on every call, so all observers watch one live data.
     */
    public MutableLiveData getLiveData() {
        return liveData;
    }
}
