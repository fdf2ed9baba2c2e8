package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The entries (a List of FileEntry) of the folder being browsed. */
public final class FileListViewModel extends ViewModel {
    /**
     * The value must be a List of FileEntry, though the type does not enforce it.
     */
    public final MutableLiveData<Object> files = new MutableLiveData<>();
}
