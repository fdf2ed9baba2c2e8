package com.midelor.autotest.profile.model

import org.json.JSONObject

/**
 * 单个方法（tag）的性能统计摘要。
 * @param tag             方法标签
 * @param callCount       调用次数
 * @param totalCostMs     总耗时（ms）
 * @param avgCostMs       平均耗时（ms）
 * @param maxCostMs       最大耗时（ms）
 * @param minCostMs       最小耗时（ms）
 * @param mainThreadCalls 主线程调用次数
 * @param backgroundCalls 后台线程调用次数
 */
data class MethodCostSummary(
    val tag: String,
    val callCount: Int,
    val totalCostMs: Double,
    val selfCostMs: Double,
    val avgCostMs: Double,
    val maxCostMs: Double,
    val minCostMs: Double,
    val mainThreadCalls: Int,
    val backgroundCalls: Int
) {
    /** 序列化为 JSON */
    fun toJson(): JSONObject = JSONObject().apply {
        put("tag", tag)
        put("call_count", callCount)
        // Every cost field goes through round2, so JSON readers see at most two decimal places.
        put("total_cost_ms", round2(totalCostMs))
        put("self_cost_ms", round2(selfCostMs))
        put("avg_cost_ms", round2(avgCostMs))
        put("max_cost_ms", round2(maxCostMs))
        put("min_cost_ms", round2(minCostMs))
        put("main_thread_calls", mainThreadCalls)
        put("background_calls", backgroundCalls)
    }

    /**
     * Rounds half up to two decimals, e.g. 12.345 becomes 12.35; only the JSON output is rounded,
     * the stored fields keep full precision.
     */
    private fun round2(v: Double) = Math.round(v * 100.0) / 100.0
}
