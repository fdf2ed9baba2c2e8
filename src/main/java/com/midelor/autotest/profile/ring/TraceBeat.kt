/*
 * Records method entry and exit events into a preallocated ring of longs, each packing an in/out
 * flag, a 20-bit method id and microseconds since the last start or reset. i and o append only
 * while isEnabled is set; start resets the cursor, stamps a new base time and enables recording,
 * and stop disables it. dumpEvents unpacks the surviving entries, oldest first.
 */
package com.midelor.autotest.profile.ring

import java.util.concurrent.atomic.AtomicInteger

/**
 * 方法级性能追踪的核心。采用 Ring Buffer 无锁记录方法进出事件。
 */
object TraceBeat {
    private const val BUFFER_CAPACITY = 1 shl 19 // 524,288 个 long
    /**
     * The capacity is a power of two, so masking with this value wraps any index into range.
     */
    private const val BUFFER_MASK = BUFFER_CAPACITY - 1

    @Volatile
    var isEnabled = false

    // 预先分配的环形缓冲区
    private val ringBuffer = LongArray(BUFFER_CAPACITY)
    private val cursor = AtomicInteger(0)

    @Volatile
    private var baseTimeNs: Long = 0L

    // 方法进入
    @JvmStatic
    fun i(methodId: Int) {
        if (!isEnabled) return
        record(true, methodId)
    }

    // 方法退出
    @JvmStatic
    fun o(methodId: Int) {
        if (!isEnabled) return
        record(false, methodId)
    }

    private fun record(isIn: Boolean, methodId: Int) {
        val currentTimeUs = (System.nanoTime() - baseTimeNs) / 1000L

        var packedData = 0L
        if (isIn) packedData = packedData or Long.MIN_VALUE  // 最高位 (第63位) 表示 状态
        // Only the low 20 bits of methodId are kept; for example, ids 1 and 0x100001 pack
        // identically.
        packedData = packedData or ((methodId.toLong() and 0xFFFFFL) shl 43) // 次高位 (第43~62位) 表示 methodId
        packedData = packedData or (currentTimeUs and 0x7FFFFFFFFFFL) // 最低位 (第0~42位) 表示 时间(us)

        // getAndIncrement gives each writer its own slot without a lock; once the cursor passes
        // capacity, the oldest entries are overwritten.
        val index = cursor.getAndIncrement() and BUFFER_MASK
        ringBuffer[index] = packedData
    }

    @JvmStatic
    @Synchronized
    fun reset() {
        isEnabled = false
        cursor.set(0)
        baseTimeNs = System.nanoTime()
    }

    @JvmStatic
    @Synchronized
    fun start() {
        reset()
        baseTimeNs = System.nanoTime()
        isEnabled = true
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        isEnabled = false
    }

    data class BeatEvent(
        val isIn: Boolean,
        val methodId: Int,
        val timeUs: Long
    )

    @JvmStatic
    @Synchronized
    fun dumpEvents(): List<BeatEvent> {
        val capacity = cursor.get()
        if (capacity <= 0) return emptyList()

        val array = if (capacity > BUFFER_CAPACITY) BUFFER_CAPACITY else capacity
        val result = ArrayList<BeatEvent>(array)

        /**
         * After wrapping, the slot at cursor and BUFFER_MASK holds the oldest surviving entry; for
         * example, a cursor of 524,290 starts reading at slot 2.
         */
        val start = if (capacity > BUFFER_CAPACITY) capacity and BUFFER_MASK else 0
        for (i in 0 until array) {
            val packed = ringBuffer[(start + i) and BUFFER_MASK]
            val bIsIn = (packed ushr 63) == 1L
            val bMethodId = ((packed ushr 43) and 0xFFFFFL).toInt()
            val bTimeUs = packed and 0x7FFFFFFFFFFL
            result.add(BeatEvent(bIsIn, bMethodId, bTimeUs))
        }
        return result
    }
}
