package unnamed;

import java.util.ArrayList;

/** The fragment operations waiting to run and those running. */
public class OperationStore {
    public final ArrayList pending = new ArrayList();
    public final ArrayList running = new ArrayList();
}
