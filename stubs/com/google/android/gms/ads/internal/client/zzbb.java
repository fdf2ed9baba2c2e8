// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** The ads client utilities; zzn turns a signals bundle into JSON. */
public final class zzbb {
    private static final zzbb INSTANCE = new zzbb();
    /** The id of this ads client session, made once per process. */
    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();

    private zzbb() {
    }

    public static String zzd() {
        return SESSION_ID;
    }

    public static zzbb zzb() {
        return INSTANCE;
    }

    /** Each bundle key becomes a JSON key; nested bundles become nested objects. */
    public JSONObject zzn(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        if (bundle == null) {
            return json;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            json.put(key, value instanceof Bundle ? zzn((Bundle) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
