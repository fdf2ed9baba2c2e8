package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The autotest screen's state; it outlives the activity across configuration changes. */
public final class AutotestViewModel extends ViewModel {
    /**
     * Starts with no selection; the screen collects this flow for changes.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(new AutotestUiState());
}
