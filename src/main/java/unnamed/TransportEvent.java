/*
 * Holds one data transport event. Every field is final and set once by the constructor exactly as
 * passed, including null for any of the boxed code or time values.
 */
package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;

/** One event to send through the data transport: name, code, payload, times and metadata. */
public class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    /**
     * The map is stored as passed, not copied, so later changes the caller makes to it show up
     * here.
     */
    public final HashMap autoMetadata;

    public TransportEvent(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis,
            Long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }
}
