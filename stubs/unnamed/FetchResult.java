package unnamed;

/** Stand-in for an ads SDK internal: how many text views and other views one content fetch saw. */
public final class FetchResult {
    public final int textCount;
    public final int viewCount;

    public FetchResult(int textCount, int viewCount) {
        this.textCount = textCount;
        this.viewCount = viewCount;
    }
}
