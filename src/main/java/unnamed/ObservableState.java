/*
 * Wraps one MutableLiveData that starts with no value; callers observe or set it through getFlow.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A section's observable state value. */
public class ObservableState {
    private final MutableLiveData<Object> flow = new MutableLiveData<>();

    public MutableLiveData<Object> getFlow() {
        return flow;
    }
}
