/*
 * Wraps an OkHttp response body so that reading it goes through ProgressSource, which counts bytes
 * for the given url. Type and length come straight from the wrapped body.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/** A response body of a url whose reading reports progress to the url's DownloadListener. */
public class ProgressBody extends ResponseBody {
    public final String url;
    public final ResponseBody delegate;
    private BufferedSource source;

    public ProgressBody(String url, ResponseBody delegate) {
        this.url = url;
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        // Can be -1 when the length is unknown, exactly as the wrapped body reports it.
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller shares one buffered stream and one byte count.
        // Wrapping again would restart the count and read the delegate twice.
        if (source == null) {
            source = Okio.buffer(new ProgressSource(this, delegate.source()));
        }
        return source;
    }
}
