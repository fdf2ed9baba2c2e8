package unnamed;

import java.util.regex.Matcher;

/** One regex match in a text; groups is filled in on first use. */
public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    /**
     * Stays null until the groups are first needed, and the matcher must still hold this match's
     * state at that point.
     */
    public MatchGroups groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
