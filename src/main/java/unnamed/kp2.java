package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The nodes one pointer id reaches. */
public class kp2 {
    public final List<kt2> nodes = new ArrayList<>();

    public void a(kt2 node) {
        // No duplicate check, so a node added twice is listed twice.
        nodes.add(node);
    }
}
