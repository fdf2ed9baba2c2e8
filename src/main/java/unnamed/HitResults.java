package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The nodes a hit test found. */
public class HitResults {
    /**
     * Starts empty and is filled by hit tests; final, so never replaced.
     */
    public final List hits = new ArrayList();
}
