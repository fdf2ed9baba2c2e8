package com.midelor.autotest.profile.model

/**
 * 方法追踪事件，记录单次方法调用的完整信息。
 *
 * @param tag                方法/操作标签
 * @param threadName         线程名
 * @param isMainThread       是否主线程
 * @param startNs            开始时间戳（纳秒）
 * @param durationNs         耗时（纳秒）
 * @param depth              调用深度
 * @param childrenDurationNs 子调用总耗时
 */
data class TraceEvent(
    val tag: String,
    val threadName: String,
    val isMainThread: Boolean,
    val startNs: Long,
    val durationNs: Long,
    val depth: Int,
    var childrenDurationNs: Long = 0L
) {
    /** 自身耗时（纳秒）= 总耗时 - 子调用耗时 */
    val selfDurationNs: Long get() = (durationNs - childrenDurationNs).coerceAtLeast(0L)

    /** 自身耗时（毫秒） */
    val selfDurationMs: Double get() = selfDurationNs / 1_000_000.0

    /** 总耗时（毫秒） */
    val durationMs: Double get() = durationNs / 1_000_000.0
}
