// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.base.Function;

/** Maps a fetched ad response for its owner (kind tells how); the stand-in SDK parses nothing and passes the response on. */
public final class ResponseMapper implements Function {
    public final int kind;
    public final Object owner;

    public ResponseMapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object response) {
        return response;
    }
}
