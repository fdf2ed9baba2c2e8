package unnamed;

import java.util.ArrayList;

/** The special effects (EffectInfo) of a fragment transition, completed together when it ends. */
public class TransitionEffects {
    public final ArrayList effects = new ArrayList();
}
