// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A loaded ad: its request info, its state and where a load error came from. */
public class LoadedAd {
    public final AdRequestInfo requestInfo = new AdRequestInfo();
    public final State state = new State();
    public Object errorSource;
    /** The ad's cache context, used by the cached load path. */
    public yc6 cacheContext;

    public AdRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public State getState() {
        return state;
    }

    public yc6 zzb() {
        return cacheContext;
    }

    public Object getErrorSource() {
        return errorSource;
    }

    /** The ad's mutable state; extras come with the ad response. */
    public static class State {
        public Object extras;
    }
}
