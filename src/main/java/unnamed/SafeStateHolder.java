package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

/** A drag gesture node: which changes may start a drag, and the channel its drag events go through. */
public abstract class SafeStateHolder {
    /**
     * All three fields start unset: canDrag and eventChannel are null, and channelStarted is
     * false.
     */
    public Function1 canDrag;
    public boolean channelStarted;
    public Channel eventChannel;

    /** The scope the event collector runs in. */
    public abstract CoroutineScope getCoroutineScope();
}
