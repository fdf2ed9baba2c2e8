/*
 * Maps one input to one output according to kind, so a single ValueFunction serves many ad-related
 * conversions. Depending on kind, it passes the input through with a cast, reads a field, filters
 * a list or wraps the input in a signal object. Kind 3 copies a list and drops null entries. Kind
 * 9 returns the id, an empty string when the id is empty, or a fixed debug text when zzl.zzk()
 * returns true. Any kind outside 0 to 10 returns the bundle's content.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class MultiMapper implements ValueFunction {

    public final int kind;

    public MultiMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch(this.kind) {
            case 0: return (AdSignal)input;
            case 1:
                Throwable error = (Throwable)input;
                // Every throwable maps to the same fixed text.
                return "failure_click_attok";
            case 2:
                AdConfig config = (AdConfig)input;
                AdFlag invariant = AdFlags.DEFAULT;
                return config.payload;
            case 3:
                // Example: [a, null, b] becomes [a, b]; an element of any other type makes the
                // cast to AdSource throw.
                List sources = (List)input;
                ArrayList result = new ArrayList();
                Iterator iterator = sources.iterator();

                while(iterator.hasNext()) {
                    AdSource source = (AdSource)iterator.next();
                    if (source != null) {
                        result.add(source);
                    }
                }

                return result;
            case 4: return Collections.singletonList(AdConverter.convert((AdInfo)input));
            case 5: return new AdSignalValue((String)input, 1);
            case 6: return new BundleSignal(1, (Bundle)input);
            case 7: return new AdSignalValue((String)input, 2);
            case 8: return (AdParams)input;
            case 9:
                String id = ((AdIdInfo)input).id;
                // TextUtils.isEmpty is true for null as well as for a zero-length string, so a
                // null id also yields "".
                if (TextUtils.isEmpty(id)) {
                    return "";
                } else if (zzl.zzk()) {
                    return "fakeForAdDebugLog";
                } else {
                    return id;
                }
            case 10: return new SignalWrapper((SignalSource) input);
            default:
                AdBundle bundle = (AdBundle)input;
                AdTypes defaultType = AdTypes.DEFAULT;
                return bundle.content;
        }

    }
}
