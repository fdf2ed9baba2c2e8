/*
 * Checks the trace ring recorder. Each i or o call stores an entry or exit event whose method id
 * keeps only its low 20 bits. dumpEvents returns the events oldest first. Once the ring is full,
 * newer events push out the oldest, and calls made after stop are not recorded.
 */
package com.midelor.autotest.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.midelor.autotest.profile.ring.TraceBeat;

import org.junit.Test;

import java.util.List;

public class TraceBeatTest {

    @Test
    public void packsEventsAndKeepsNewestOnceFull() {
        TraceBeat.start();
        TraceBeat.i(5);
        TraceBeat.o(0x1FFFFF); // the id keeps its low 20 bits
        List<TraceBeat.BeatEvent> two = TraceBeat.dumpEvents();
        assertEquals(2, two.size());
        assertTrue(two.get(0).isIn());
        assertEquals(5, two.get(0).getMethodId());
        assertFalse(two.get(1).isIn());
        assertEquals(0xFFFFF, two.get(1).getMethodId());

        // The ring holds 1 << 19 = 524288 events. Writing capacity + 2 of them drops ids 0 and 1,
        // so the oldest kept id is 2 and the newest is capacity + 1.
        int capacity = 1 << 19;
        TraceBeat.start();
        for (int id = 0; id < capacity + 2; id++) {
            TraceBeat.i(id);
        }
        TraceBeat.stop();
        TraceBeat.i(7); // stopped: not recorded
        List<TraceBeat.BeatEvent> all = TraceBeat.dumpEvents();
        assertEquals(capacity, all.size());
        assertEquals(2, all.get(0).getMethodId());
        assertEquals(capacity + 1, all.get(capacity - 1).getMethodId());
    }
}
