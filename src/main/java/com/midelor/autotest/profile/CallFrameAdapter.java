/*
 * Function adapter that casts its argument to a call frame and returns that frame's tag text from
 * AutotestTracer.
 */
package com.midelor.autotest.profile;

import unnamed.Function1;

public final class CallFrameAdapter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // A non-frame argument fails here with ClassCastException, so callers must only pass call
        // frames.
        AutotestTracer.CallFrame callFrame = (AutotestTracer.CallFrame) obj;
        return AutotestTracer.frameTagText(callFrame);
    }
}
