/*
 * Holds one logged event in final fields set by the constructor: transport name, payload, code,
 * event and uptime milliseconds, and the extras map. yn.b fills these from its builder fields.
 */
package unnamed;

import java.util.Map;

/** A logged event. */
public class zn {
    public final String transportName;
    public final d61 payload;
    public final Integer code;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map extras;

    public zn(String transportName, d61 payload, Integer code, long eventMillis, long uptimeMillis, Map extras) {
        this.transportName = transportName;
        this.payload = payload;
        this.code = code;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.extras = extras;
    }
}
