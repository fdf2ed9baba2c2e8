/*
 * Holds a recording's per-tag cost summaries for a scope tag and time window, plus raw events and
 * orphan-frame and unmatched-end counts. Callers rank summaries by self or total cost with a top-N
 * cut, and toJson writes the header fields and every summary but leaves out rawEvents.
 */
package com.midelor.autotest.profile.model

import org.json.JSONArray
import org.json.JSONObject

/**
 * 方法级别性能报告。按 tag 分组，统计调用次数、耗时、最大值等。
 *
 * @param scopeTag  录制标签
 * @param startedAt 开始时间戳（ms）
 * @param finishedAt 结束时间戳（ms）
 * @param totalEventsCount 总事件数
 * @param summaries 按 tag 分组的统计列表
 */
data class MethodProfileReport(
    val scopeTag: String,
    val startedAt: Long,
    val finishedAt: Long,
    val totalEventsCount: Int,
    val summaries: List<MethodCostSummary>,
    val rawEvents: List<TraceEvent> = emptyList(),
    val orphanFrameCount: Int = 0,
    val unmatchedEndCount: Int = 0
) {
    /** 总时间（ms） */
    val totalTimeMs: Double get() = (finishedAt - startedAt).coerceAtLeast(0L).toDouble()

    /** 按自身耗时降序 */
    fun topBySelfCost(n: Int = 10): List<MethodCostSummary> =
        summaries.sortedByDescending { it.selfCostMs }.take(n)

    /** 按总耗时降序 */
    fun topByTotalCost(n: Int = 10): List<MethodCostSummary> =
        summaries.sortedByDescending { it.totalCostMs }.take(n)

    /** 序列化为 JSON */
    fun toJson(): JSONObject = JSONObject().apply {
        put("scope_tag", scopeTag)
        put("started_at", startedAt)
        put("finished_at", finishedAt)
        put("total_events_count", totalEventsCount)
        put("orphan_frame_count", orphanFrameCount)
        put("unmatched_end_count", unmatchedEndCount)
        // Each summary adds its own object, with millisecond values rounded to two decimals, so
        // 3.14159 becomes 3.14. List order is kept.
        val arr = JSONArray()
        summaries.forEach { arr.put(it.toJson()) }
        put("summaries", arr)
    }

    companion object {
        /**
         * Both timestamps come from separate clock reads, so totalTimeMs is zero or near it.
         */
        fun empty(tag: String = ""): MethodProfileReport = MethodProfileReport(
            tag, System.currentTimeMillis(), System.currentTimeMillis(), 0, emptyList()
        )
    }
}
