/*
 * Holds the context and provider info of a theme provider that offers icon decorators, plus a list
 * for the decorator names, starting empty. parseNames turns the stored ";"-separated text into a
 * list of names.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads the icon decorator names that a theme provider offers. */
public final class IconDecoratorSource {
    public final Object context;
    public final Object providerInfo;
    public final Object decoratorNames = new ArrayList();

    public IconDecoratorSource(Context context, DecoratorProviderInfo providerInfo) {
        this.context = context;
        this.providerInfo = providerInfo;
    }

    /** The names are stored separated by ";". */
    public static List<String> parseNames(String names) {
        // Returns a new list every time, empty for null or "" input.
        ArrayList<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(names)) {
            return result;
        }
        // split drops trailing empty pieces, and blank pieces are skipped after trimming: " a;
        // ;b;" gives ["a", "b"].
        for (String name : Arrays.asList(names.split(";"))) {
            if (!TextUtils.isEmpty(name.trim())) {
                result.add(name.trim());
            }
        }
        return result;
    }
}
