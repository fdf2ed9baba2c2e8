/*
 * Tests AutotestTracer's section recording and the MethodAggregator that turns trace events into
 * per-tag summaries, under Robolectric so android logging can be read back through ShadowLog. The
 * tracer is driven through its static start, beginSection, endSection and stop calls, and stop
 * returns a MethodProfileReport whose counts, summaries and JSON form are checked. The tracer is a
 * shared singleton, so each tracing test calls start first, and the slow-method test puts back the
 * logging settings it changes.
 */
package com.midelor.autotest.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midelor.autotest.profile.model.MethodCostSummary;
import com.midelor.autotest.profile.model.MethodProfileReport;
import com.midelor.autotest.profile.model.TraceEvent;
import com.midelor.autotest.profile.tree.MethodAggregator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutotestTracerTest {

    @Test
    public void nestedSectionsAggregateIntoReportJson() throws Exception {
        AutotestTracer.start();
        AutotestTracer.beginSection("outer");
        AutotestTracer.beginSection("inner");
        AutotestTracer.endSection("inner");
        AutotestTracer.beginSection("inner");
        AutotestTracer.endSection("inner");
        AutotestTracer.endSection("outer");
        // Three events: one per end that closes an open begin, two for inner and one for outer.
        MethodProfileReport report = AutotestTracer.stop("scope", 0L);

        assertEquals(3, report.getTotalEventsCount());
        JSONObject json = report.toJson();
        assertEquals("scope", json.getString("scope_tag"));
        assertEquals(0, json.getInt("orphan_frame_count"));
        // Summaries are one per tag, so the two inner calls merge into a single entry, which the
        // test expects at index 1.
        assertEquals(2, report.getSummaries().size());
        MethodCostSummary inner = report.getSummaries().get(1);
        assertEquals("inner", inner.getTag());
        // Both calls count as main-thread calls because the test body runs on Robolectric's main
        // thread.
        assertEquals(2, inner.getCallCount());
        assertEquals(2, inner.getMainThreadCalls());
    }

    @Test
    public void mismatchedEndsCountOrphansAndUnmatched() {
        AutotestTracer.start();
        AutotestTracer.beginSection("a");
        AutotestTracer.beginSection("b");
        AutotestTracer.beginSection("c");
        AutotestTracer.endSection("a"); // closes c and b as orphans
        AutotestTracer.endSection("x"); // nothing open
        MethodProfileReport report = AutotestTracer.stop("", 0L);
        // Ending a while b and c are still open closes both as orphans; the end of x, with nothing
        // open, counts as unmatched.
        assertEquals(2, report.getOrphanFrameCount());
        assertEquals(1, report.getUnmatchedEndCount());
        // The three raw events are the frames closed by the end of a: c and b as orphans, and a
        // itself.
        assertEquals(3, report.getRawEvents().size());
        // a disabled tracer records nothing
        AutotestTracer.beginSection("late");
        AutotestTracer.endSection("late");
        assertTrue(AutotestTracer.drainEvents().isEmpty());
    }

    @Test
    public void aSlowSectionIsLoggedWithItsTagAndCost() {
        AutotestTracer.INSTANCE.setLogSlowMethods(true);
        // A zero threshold makes every section slow enough to be logged, whatever its real
        // duration.
        AutotestTracer.INSTANCE.setLogThresholdMs(0.0);
        try {
            AutotestTracer.start();
            AutotestTracer.beginSection("slowOne");
            AutotestTracer.endSection("slowOne");
            AutotestTracer.stop("", 0L);
        } finally {
            AutotestTracer.INSTANCE.setLogSlowMethods(false);
            // Put back in finally because the singleton outlives this test and the other tests
            // don't expect slow-method logging.
            AutotestTracer.INSTANCE.setLogThresholdMs(20.0);
        }
        String message = ShadowLog.getLogsForTag("SlowMethod").get(0).msg;
        // The cost is printed with two decimals, and depth is 0 for a top-level section.
        assertTrue(message, message.matches("tag=slowOne cost=\\d+\\.\\d\\dms depth=0 thread=.+"));
    }

    @Test
    public void aggregatorFiltersByThresholdAndMergesWeightedAverage() throws Exception {
        // Read as nanoseconds: the slow events total 20 ms + 10 ms = 30 ms, and taking the 5 ms
        // last argument off the first gives 25 ms of self cost.
        List<TraceEvent> events = Arrays.asList(
                new TraceEvent("slow", "main", true, 0L, 20_000_000L, 0, 5_000_000L),
                new TraceEvent("slow", "bg", false, 0L, 10_000_000L, 0, 0L),
                new TraceEvent("fast", "main", true, 0L, 1_000_000L, 0, 0L));
        // A 2.0 ms threshold drops fast, whose only call costs 1 ms, so one summary is left.
        List<MethodCostSummary> sums = MethodAggregator.INSTANCE.aggregate(events, 2.0);
        assertEquals(1, sums.size());
        MethodCostSummary slow = sums.get(0);
        assertEquals(30.0, slow.getTotalCostMs(), 1e-9);
        assertEquals(25.0, slow.getSelfCostMs(), 1e-9);
        // The bg event, flagged as not on the main thread, counts as one background call.
        assertEquals(1, slow.getBackgroundCalls());

        // A second summary for the same tag, one call of 50 ms, to merge with the aggregated one.
        MethodCostSummary other = new MethodCostSummary("slow", 1, 50.0, 50.0, 50.0, 50.0, 50.0, 1, 0);
        MethodCostSummary merged = MethodAggregator.INSTANCE.mergeSummaries(Arrays.asList(slow, other)).get(0);
        // The merged average is weighted by call count: (30 + 50) ms over 2 + 1 calls is 80/3, not
        // the mean of the two averages, 15 and 50.
        assertEquals(80.0 / 3, merged.getAvgCostMs(), 1e-9);
        assertEquals(10.0, merged.getMinCostMs(), 1e-9);
        // toJson rounds the total cost to two decimals, so 12.345 is expected as 12.35.
        assertEquals(12.35, new MethodCostSummary("r", 3, 12.345, 0, 0, 0, 0, 0, 0).toJson().getDouble("total_cost_ms"), 1e-9);
    }
}
