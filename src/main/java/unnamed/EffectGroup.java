package unnamed;

import java.util.ArrayList;

/** The fragment operations whose effects run together. */
public class EffectGroup {
    /**
     * A raw list that starts empty and is filled by whoever builds the group.
     */
    public final ArrayList operations = new ArrayList();
}
