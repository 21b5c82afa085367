/*
 * Wraps a possibly null value so that absence can be passed as an object; equality and hashing
 * depend only on the wrapped value.
 */
package com.tordevex.app.domain.util

class RxOptional<out T>(val value: T?) {

    val isPresent: Boolean get() = value != null

    companion object {
        fun <T> fromNullable(value: T?): RxOptional<T> =
            if (value == null) absent() else RxOptional(value)

        fun <T: Any> of(value: T): RxOptional<T> = RxOptional(value)

        fun <T> absent(): RxOptional<T> = RxOptional(null)
    }

    /**
     * Runs func only when a value is present; a null result also yields an absent optional.
     */
    fun <R> map(func: (T) -> R): RxOptional<R> =
        value?.let { fromNullable(func(it)) } ?: absent()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RxOptional<*>

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "RxOptional(value=$value)"
}
