/*
 * Holds a map from header name to a list of header values and, on first request, turns it into an
 * unmodifiable map of name to one comma-joined string. The joined map is built at most once, using
 * double-checked locking on a volatile field. Equality, hashing and toString use only the source
 * map, never the built one.
 */
package unnamed;

import android.text.TextUtils;

import com.bumptech.glide.load.model.Headers;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class LazyHeaders implements Headers {
    public final Map headers;
    public volatile Map lazyHeaders;

    @Override
    public final Map getHeaders() {
        // The outer check skips the lock once the map exists. The inner check, inside the lock,
        // stops two threads that both saw null from each building it. volatile makes the finished
        // map visible to other threads.
        if (this.lazyHeaders == null) {
            synchronized (this) {
                if (this.lazyHeaders == null) {
                    this.lazyHeaders = DesugarCollections.unmodifiableMap(buildHeaderStrings());
                }

            }
        }

        return this.lazyHeaders;
    }

    public final HashMap buildHeaderStrings() {
        HashMap lzy = new HashMap();
        Iterator iterator = this.headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            List values = (List) entry.getValue();
            StringBuilder builder = new StringBuilder();

            // Empty values are skipped, and a comma follows each non-empty value that is not in
            // the last position. Example: values "a", "", "b" give "a,b".
            for (int i = 0; i < values.size(); ++i) {
                String buffer = ((HeaderValue) values.get(i)).value;
                if (!TextUtils.isEmpty(buffer)) {
                    builder.append(buffer);
                    if (i != values.size() - 1) {
                        builder.append(',');
                    }
                }
            }

            String joined = builder.toString();
            // A name whose values are all empty is left out of the result.
            if (!TextUtils.isEmpty(joined)) {
                lzy.put(entry.getKey(), joined);
            }
        }

        return lzy;
    }

    public LazyHeaders(Map headers) {
        // The source map is held through a read-only wrapper, so nothing in this class can change
        // it.
        this.headers = DesugarCollections.unmodifiableMap(headers);
    }

    public final boolean equals(Object other) {
        if (other instanceof LazyHeaders) {
            LazyHeaders otherHeaders = (LazyHeaders) other;
            return this.headers.equals(otherHeaders.headers);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.headers.hashCode();
    }

    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
