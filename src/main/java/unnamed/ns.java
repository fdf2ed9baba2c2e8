package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Both item callbacks always return false, and getId returns the stored z.
 */
public abstract class ns implements ql2 {
    public Context o;
    public Context s;
    public ok2 t;
    public LayoutInflater u;
    public pl2 v;
    public int w;
    public int x;
    public tl2 y;
    public int z;

    @Override
    public final boolean f(yk2 item) {
        return false;
    }

    @Override
    public final int getId() {
        return this.z;
    }

    @Override
    public final boolean i(yk2 item) {
        return false;
    }
}
