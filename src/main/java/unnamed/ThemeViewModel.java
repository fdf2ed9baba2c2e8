package unnamed;

import androidx.lifecycle.ViewModel;

/** Activity-scoped view model of the theme being previewed on the customization page. */
public class ThemeViewModel extends ViewModel {
}
