package unnamed;

/**
 * Stand-in for an ads SDK internal (the unserved ads SDK's content-fetch request): the limits of
 * one collection of on-screen text, and the signals collected.
 */
public final class ContentRequest {
    public final int maxWords;
    public final int minWords;
    public final int maxLength;
    public final int maxTextSignals;
    public final int maxViewSignals;
    public final int maxWebViewSignals;
    public final int maxDepth;
    public final boolean trackInvisible;
    public final StringBuilder text = new StringBuilder();
    public int signalCount;
    private boolean finished;

    public ContentRequest(int maxWords, int minWords, int maxLength, int maxTextSignals, int maxViewSignals, int maxWebViewSignals, int maxDepth, boolean trackInvisible) {
        this.maxWords = maxWords;
        this.minWords = minWords;
        this.maxLength = maxLength;
        this.maxTextSignals = maxTextSignals;
        this.maxViewSignals = maxViewSignals;
        this.maxWebViewSignals = maxWebViewSignals;
        this.maxDepth = maxDepth;
        this.trackInvisible = trackInvisible;
    }

    public void addText(CharSequence value) {
        if (finished || signalCount >= maxTextSignals || text.length() + value.length() > maxLength) {
            return;
        }
        text.append(value).append(' ');
        signalCount++;
    }

    public void finish() {
        finished = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentRequest && ((ContentRequest) other).text.toString().equals(text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
