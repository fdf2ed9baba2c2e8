package unnamed;

import androidx.lifecycle.ViewModel;

/** Activity-scoped view model of the customization page's settings. */
public class SettingsViewModel extends ViewModel {
}
