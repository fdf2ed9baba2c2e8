/*
 * Measures nested, named sections of code on each thread and turns them into a report.
 * beginSection pushes a frame onto a per-thread stack. endSection pops the matching frame, adds
 * its duration to the parent frame's childrenCostNs, and queues a TraceEvent in a shared queue.
 * stop drains that queue and passes the events to MethodAggregator. start must run first, because
 * both section calls return at once while isEnabled is false. On the main thread, sections can
 * also be mirrored to android.os.Trace.
 */
package com.midelor.autotest.profile

import android.os.Looper

import com.midelor.autotest.profile.model.MethodProfileReport
import com.midelor.autotest.profile.model.TraceEvent
import com.midelor.autotest.profile.tree.MethodAggregator

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

object AutotestTracer {

    /**
     * Caps how many mismatch or unmatched-end cases per session increment mismatchLogCount; reset
     * sets it back to zero.
     */
    private const val MISMATCH_LOG_LIMIT = 3

    /**
     * One open section. childrenCostNs sums the durations of sections closed directly beneath it,
     * so self time is duration minus this.
     */
    class CallFrame(
        val tag: String,
        val startNs: Long,
        val depth: Int,
        var childrenCostNs: Long = 0L
    )

    /**
     * Each thread has its own stack, so begin/end pairs from different threads never mix.
     */
    private val threadStack: ThreadLocal<ArrayDeque<CallFrame>> =
        object : ThreadLocal<ArrayDeque<CallFrame>>() {
            override fun initialValue(): ArrayDeque<CallFrame> = ArrayDeque()
        }

    /**
     * Any thread adds to this in enqueueEvent, and drainEvents empties it; ConcurrentLinkedQueue
     * lets producers add without locking.
     */
    private val eventQueue: ConcurrentLinkedQueue<TraceEvent> = ConcurrentLinkedQueue()

    @Volatile
    var isEnabled: Boolean = false

    @Volatile
    var logSlowMethods: Boolean = false

    /**
     * Closed sections shorter than this are not queued, but they still add to their parent's
     * childrenCostNs.
     */
    @Volatile
    var minRecordCostMs: Double = 0.0

    @Volatile
    var logThresholdMs: Double = 20.0

    @Volatile
    var bridgeSystrace: Boolean = true

    @Volatile
    private var mismatchLogCount: Int = 0

    /**
     * reset increments this, and the stack getter compares it with each thread's threadGeneration
     * to find stale stacks.
     */
    @Volatile
    private var sessionGeneration: Int = 0

    /**
     * A one-element array lets the getter update the stored generation in place without calling
     * set.
     */
    private val threadGeneration: ThreadLocal<IntArray> =
        object : ThreadLocal<IntArray>() {
            override fun initialValue(): IntArray = IntArray(1)
        }

    @Volatile
    var orphanFrameCount: Long = 0L
        private set

    @Volatile
    var unmatchedEndCount: Long = 0L
        private set

    @JvmStatic
    @Synchronized
    fun start() {
        reset()
        isEnabled = true
    }

    @JvmStatic
    @Synchronized
    fun stop(label: String = "", startTs: Long = 0L): MethodProfileReport {
        isEnabled = false
        val endTs: Long = System.currentTimeMillis()
        // A startTs of zero or less falls back to endTs, which gives a zero-length session window.
        val actualStart: Long = if (startTs > 0L) startTs else endTs

        val events: List<TraceEvent> = drainEvents()
        val aggregates = MethodAggregator.aggregate(events)

        return MethodProfileReport(
            label, actualStart, endTs,
            events.size,
            aggregates, events,
            orphanFrameCount.toInt(),
            unmatchedEndCount.toInt()
        )
    }

    @JvmStatic
    @Synchronized
    fun reset() {
        eventQueue.clear()
        // Other threads' stacks cannot be cleared from here. The new generation makes each thread
        // clear its own stack the next time it reads the stack property.
        sessionGeneration++
        stack.clear()
        orphanFrameCount = 0L
        unmatchedEndCount = 0L
        mismatchLogCount = 0
    }

    /**
     * Being inline avoids a lambda object. The finally block runs endSection even when the block
     * throws, which keeps the stack balanced.
     */
    inline fun <T> trace(tag: String, block: () -> T): T {
        if (!isEnabled) return block()
        beginSection(tag)
        try {
            return block()
        } finally {
            endSection(tag)
        }
    }

    inline fun <T> traceMain(tag: String, block: () -> T): T {
        // Off the main thread, the block runs untraced.
        if (!isEnabled || Looper.myLooper() != Looper.getMainLooper()) {
            return block()
        }
        if (!isEnabled) return block()
        beginSection(tag)
        try {
            return block()
        } finally {
            endSection(tag)
        }
    }

    @JvmStatic
    fun beginSection(tag: String) {
        if (!isEnabled) return
        if (Looper.myLooper() == Looper.getMainLooper() && bridgeSystrace) {
            try {
                android.os.Trace.beginSection(tag)
            } catch (ignored: Throwable) {
            }
        }
        val stack = stack
        // Depth is the number of frames already open, so an outermost section has depth 0.
        val depth = stack.size
        stack.push(CallFrame(tag, System.nanoTime(), depth))
    }

    @JvmStatic
    fun endSection(tag: String) {
        if (!isEnabled) return
        val isMain = Looper.myLooper() == Looper.getMainLooper()
        if (isMain && bridgeSystrace) {
            try {
                android.os.Trace.endSection()
            } catch (ignored: Throwable) {
            }
        }

        val stack = stack
        if (stack.isEmpty()) {
            recordUnmatchedEnd(tag, null)
            return
        }

        // ArrayDeque.push adds at the head, so first() is the most recently opened frame.
        val top = stack.first()

        // Example: the stack reads [C, B, A] from the top and endSection("A") arrives. foundIndex
        // is 2, so C and then B are closed as orphans, each adding its duration to the frame
        // beneath it, before A is popped below.
        if (top.tag != tag) {
            var foundIndex = -1
            for ((index, frame) in stack.withIndex()) {
                if (frame.tag == tag) {
                    foundIndex = index
                    break
                }
            }
            if (foundIndex >= 0) {
                val now = System.nanoTime()
                // Close the frames above the matching one as orphans
                for (i in 0 until foundIndex) {
                    val orphan = stack.removeFirst()
                    var duration = now - orphan.startNs
                    if (duration < 0L) duration = 0L
                    val orphanParent = stack.firstOrNull()
                    if (orphanParent != null) {
                        orphanParent.childrenCostNs += duration
                    }
                    orphanFrameCount++
                    enqueueEvent(orphan, duration, isMain)
                }
                logMismatch(tag, foundIndex)
            } else {
                // If the tag is not open anywhere, nothing is popped; the call is only counted.
                recordUnmatchedEnd(tag, stack.first().tag)
                return
            }
        }

        val frame = stack.pop()
        var duration = System.nanoTime() - frame.startNs
        // Clamping keeps a negative difference from lowering the parent's childrenCostNs.
        if (duration < 0L) duration = 0L
        val parent = stack.peek()
        if (parent != null) {
            parent.childrenCostNs += duration
        }
        enqueueEvent(frame, duration, isMain)

        // Example: 25,000,000 ns gives 25.0 ms. That is logged under the default threshold of 20.0
        // when logSlowMethods is set.
        val costMs = duration / 1_000_000.0
        if (logSlowMethods && costMs >= logThresholdMs) {
            unnamed.LogUtils.tag("SlowMethod")
            val message = String.format(
                Locale.US,
                "tag=%s cost=%.2fms depth=%d thread=%s",
                frame.tag, costMs, frame.depth,
                Thread.currentThread().name
            )
            unnamed.LogSink.write(message)
        }
    }

    /**
     * Returns the calling thread's stack. initialValue already supplies one, so the null branch is
     * only a fallback.
     */
    private val stack: ArrayDeque<CallFrame>
        get() {
            val s = threadStack.get()
            if (s == null) {
                val fresh = ArrayDeque<CallFrame>()
                threadStack.set(fresh)
                return fresh
            }
            // A stack left over from an earlier session is emptied by its own thread on first use.
            val gen = threadGeneration.get()
            // Example: start has run twice, so sessionGeneration is 2. A thread whose array still
            // holds 0 clears its frames once and stores 2.
            if (gen[0] != sessionGeneration) {
                s.clear()
                gen[0] = sessionGeneration
            }
            return s
        }

    @JvmStatic
    fun frameTagText(frame: CallFrame): String = frame.tag

    private fun logMismatch(tag: String, skipped: Int) {
        // Only the first MISMATCH_LOG_LIMIT calls per session get past this check.
        if (mismatchLogCount >= MISMATCH_LOG_LIMIT) return
        mismatchLogCount++
        val stack = stack
        stack.take(8).joinToString(",", "[", "]", transform = { it.tag })
        stack.size
        Thread.currentThread().name
    }

    private fun recordUnmatchedEnd(tag: String, topTag: String?) {
        // Counted on every call, whatever the log limit.
        unmatchedEndCount++
        if (mismatchLogCount < MISMATCH_LOG_LIMIT) {
            mismatchLogCount++
            Thread.currentThread().name
        }
    }

    private fun enqueueEvent(frame: CallFrame, durationNs: Long, isMain: Boolean) {
        val durationMs = durationNs / 1_000_000.0
        // With minRecordCostMs at 1.0, a 0.4 ms section is dropped; at 0.0, every closed section
        // is queued.
        if (durationMs < minRecordCostMs) return
        eventQueue.add(
            TraceEvent(
                frame.tag,
                Thread.currentThread().name!!,
                isMain,
                frame.startNs,
                durationNs,
                frame.depth,
                frame.childrenCostNs
            )
        )
    }

    @JvmStatic
    fun drainEvents(): List<TraceEvent> {
        val result = ArrayList<TraceEvent>()
        while (true) {
            // poll returns null once the queue is empty, which ends the loop. Events added
            // concurrently may or may not be included.
            val e = eventQueue.poll() ?: break
            result.add(e)
        }
        return result
    }
}
