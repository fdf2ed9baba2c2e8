/*
 * Adapts a Kotlin function reference to Function2. invoke casts its two arguments to
 * PositionedLayout and RectBounds and passes them, with the bound receiver as the BoundsTracker,
 * to BoundsTracker.track.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Function2Adapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return BoundsTracker.track((BoundsTracker) this.receiver, (PositionedLayout) obj, (RectBounds) obj2);
    }

    /**
     * The last int argument is dropped, and the other six go to FunctionReferenceImpl.
     */
    public Function2Adapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
    }
}
