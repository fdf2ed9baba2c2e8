/*
 * Turns trace events into per-method cost summaries keyed by tag, and can merge such summaries
 * again by tag. aggregate folds each group in one pass into nanosecond totals, extremes and thread
 * counts, converts them to milliseconds, drops groups whose total is below the threshold and sorts
 * by total descending. mergeSummaries combines already-built summaries in the same way: it sums
 * counts and totals, takes the extremes, and rebuilds the average from the summed values.
 */
package com.midelor.autotest.profile.tree

import com.midelor.autotest.profile.model.MethodCostSummary
import com.midelor.autotest.profile.model.TraceEvent

/**
 * 将多个 TraceEvent 按方法名聚合，计算各类耗时统计指标。
 *
 * 使用 [TraceEvent.tag] 作为分组 key，
 * 相同 tag 的事件自动合并统计。
 *
 * 无状态对象，无副作用。
 */
object MethodAggregator {

    /**
     * 对事件列表按方法名聚合统计。
     *
     * @param events      原始追踪事件列表
     * @param thresholdMs 过滤阈值，总耗时低于该值的方法不纳入统计（默认 0，即不过滤）
     * @return 方法级汇总列表，已按 totalCostMs 降序排列
     */
    fun aggregate(
        events: List<TraceEvent>,
        thresholdMs: Double = 0.0
    ): List<MethodCostSummary> {
        if (events.isEmpty()) return emptyList()

        return events
            .groupBy { it.tag }
            .map { (tag, sameMethodEvents) ->
                val callCount = sameMethodEvents.size
                var totalCostNs = 0L
                var selfCostNs = 0L
                // These start values are sentinels that the first event replaces; groupBy never
                // yields an empty group, so both are always replaced.
                var maxCostNs = Long.MIN_VALUE
                var minCostNs = Long.MAX_VALUE
                var mainThreadCalls = 0
                var backgroundCalls = 0

                // 单次遍历（O(n)）收集所有统计字段
                for (event in sameMethodEvents) {
                    totalCostNs += event.durationNs
                    selfCostNs += event.selfDurationNs
                    if (event.durationNs > maxCostNs) maxCostNs = event.durationNs
                    if (event.durationNs < minCostNs) minCostNs = event.durationNs
                    // Each event counts toward exactly one of the two thread counters, so their
                    // sum equals callCount.
                    if (event.isMainThread) mainThreadCalls++ else backgroundCalls++
                }

                val totalCostMs = totalCostNs / 1_000_000.0
                val selfCostMs = selfCostNs / 1_000_000.0
                // callCount is at least 1 here, so the division is defined; for example, three
                // calls totalling 9 ms average 3 ms.
                val avgCostMs = totalCostMs / callCount
                // Durations are in nanoseconds, so 2,500,000 ns becomes 2.5 ms; a maximum below
                // zero is reported as 0.0.
                val maxCostMs = if (maxCostNs >= 0L) maxCostNs / 1_000_000.0 else 0.0
                val minCostMs = if (minCostNs != Long.MAX_VALUE) minCostNs / 1_000_000.0 else 0.0

                MethodCostSummary(
                    tag = tag,
                    callCount = callCount,
                    totalCostMs = totalCostMs,
                    selfCostMs = selfCostMs,
                    avgCostMs = avgCostMs,
                    maxCostMs = maxCostMs,
                    minCostMs = minCostMs,
                    mainThreadCalls = mainThreadCalls,
                    backgroundCalls = backgroundCalls
                )
            }
            .filter { it.totalCostMs >= thresholdMs }
            .sortedByDescending { it.totalCostMs }
    }

    /**
     * 将方法级汇总列表按 tag 做二次合并。
     *
     * 当同一方法出现多次时，将各项统计值求和/取极值合并。
     *
     * @param summaries 待合并的 [MethodCostSummary] 列表
     * @return 合并后的汇总列表，按 totalCostMs 降序排列
     */
    fun mergeSummaries(summaries: List<MethodCostSummary>): List<MethodCostSummary> {
        if (summaries.isEmpty()) return emptyList()

        return summaries
            .groupBy { it.tag }
            .map { (_, entries) ->
                MethodCostSummary(
                    tag = entries.first().tag,
                    callCount = entries.sumOf { it.callCount },
                    totalCostMs = entries.sumOf { it.totalCostMs },
                    selfCostMs = entries.sumOf { it.selfCostMs },
                    avgCostMs = if (entries.sumOf { it.callCount } > 0) {
                        // The average is rebuilt from summed totals and counts instead of
                        // averaging the averages; 10 ms over 4 calls plus 2 ms over 1 call gives
                        // 2.4 ms, not 2.25 ms.
                        entries.sumOf { it.totalCostMs } / entries.sumOf { it.callCount }
                    } else 0.0,
                    maxCostMs = entries.maxOf { it.maxCostMs },
                    minCostMs = entries.minOf { it.minCostMs },
                    mainThreadCalls = entries.sumOf { it.mainThreadCalls },
                    backgroundCalls = entries.sumOf { it.backgroundCalls }
                )
            }
            .sortedByDescending { it.totalCostMs }
    }
}
