package unnamed;

import java.util.Collections;
import java.util.Set;

/** What the autotest screen shows: the ids of the cases selected to run. */
public final class AutotestUiState {
    public final Set selectedCases;

    public AutotestUiState(Set selectedCases) {
        this.selectedCases = selectedCases;
    }

    public AutotestUiState() {
        // Starts with no case selected; the empty set cannot be modified.
        this(Collections.emptySet());
    }
}
