package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * The store items of a category (e.g. "decoration") that can be added to the built-in ones. This
 * build has no store, so the list stays empty.
 */
public final class StoreViewModel extends AndroidViewModel {
    public final String category;
    /**
     * Starts with an empty list rather than null, so observers can read it without a null check.
     */
    public final MutableLiveData<List<DecorationItem>> items = new MutableLiveData<>(new ArrayList<>());

    public StoreViewModel(Application application, String category) {
        super(application);
        this.category = category;
    }
}
