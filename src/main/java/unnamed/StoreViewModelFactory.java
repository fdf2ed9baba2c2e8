/*
 * A ViewModelProvider factory that builds a new StoreViewModel for its fixed application and
 * category, whatever class is requested.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the store view model of a category. */
public final class StoreViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final String category;

    public StoreViewModelFactory(Application application, String category) {
        this.application = application;
        this.category = category;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast throws ClassCastException unless the requested class is StoreViewModel or one
        // of its supertypes.
        return modelClass.cast(new StoreViewModel(application, category));
    }
}
