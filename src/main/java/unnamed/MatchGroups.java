package unnamed;

/** The captured groups of a regex match; get(i) is the text of group i, or null if it did not match. */
public final class MatchGroups {
    public final RegexMatch match;

    public MatchGroups(RegexMatch match) {
        this.match = match;
    }

    public Object get(int index) {
        // Reads the group from the match on every call; nothing is cached here.
        return match.matcher.group(index);
    }
}
