// Stands in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.ArrayList;

/** An ad signal result holding a list (null when there were no entries). */
public final class ListResult {
    public final int kind;
    public final ArrayList list;

    public ListResult(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }
}
