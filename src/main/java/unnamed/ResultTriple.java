package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** The loaded app list: the sorted apps, the section letters in order and each section's first position. */
public final class ResultTriple {
    public final ArrayList apps;
    public final Object[] sections;
    /**
     * Each section maps to the index of its first app in apps, so this map must be rebuilt
     * whenever apps is sorted differently.
     */
    public final HashMap positions;

    public ResultTriple(ArrayList apps, Object[] sections, HashMap positions) {
        this.apps = apps;
        this.sections = sections;
        this.positions = positions;
    }
}
