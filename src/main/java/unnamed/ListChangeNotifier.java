package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/** Tells the editor that its content changed; observers of changes get the time of the change. */
public final class ListChangeNotifier {
    public static final MutableLiveData<Long> changes = new MutableLiveData<>();

    private ListChangeNotifier() {
    }

    public static void notifyChanged(Context context) {
        // postValue works from any thread; quick posts can merge, so observers may see only the
        // latest time.
        changes.postValue(System.currentTimeMillis());
    }
}
