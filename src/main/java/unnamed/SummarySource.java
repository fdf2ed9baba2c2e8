package unnamed;

import androidx.preference.Preference;

/** Gives the summary text of a preference. */
public interface SummarySource {
    /**
     * Receives the preference being shown.
     */
    CharSequence getSummary(Preference preference);
}
