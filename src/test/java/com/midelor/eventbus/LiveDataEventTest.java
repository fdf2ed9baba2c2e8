/*
 * Checks that an event hands its data out through getConsumedData only once and returns null after
 * that, while getData still returns it.
 */
package com.midelor.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LiveDataEventTest {

    @Test
    public void handsDataOutOnce() {
        LiveDataEvent<String> event = new LiveDataEvent<>("theme", false);
        assertEquals("theme", event.getConsumedData());
        assertNull(event.getConsumedData());
        assertEquals("theme", event.getData());
    }
}
