package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/** A mutable copy of an HTTP request: url, method, headers, body and tags. */
public class RequestDraft {
    public HttpUrl url;
    public String method;
    public Headers.Builder headers;
    public RequestBody body;
    public Map tags;

    /** With forGet the draft starts as a GET with no headers; otherwise the caller fills it. */
    public RequestDraft(boolean forGet) {
        // Tags start empty and keep insertion order.
        this.tags = new LinkedHashMap();
        // Without forGet, method and headers stay null until the caller sets them.
        if (forGet) {
            this.method = "GET";
            this.headers = new Headers.Builder();
        }
    }
}
