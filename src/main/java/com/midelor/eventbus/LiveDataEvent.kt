/*
 * Wraps a payload so getConsumedData returns it once, then null on every later call.
 */
package com.midelor.eventbus

import androidx.annotation.Keep

@Keep
data class LiveDataEvent<T>(
    val data: T,
    private var isConsumed: Boolean = false
) {
    fun getConsumedData(): T? {
        return if (isConsumed) {
            null
        } else {
            isConsumed = true
            data
        }
    }
}
