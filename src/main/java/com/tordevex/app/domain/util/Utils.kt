/*
 * Helpers that take a name from a URL and build comparators that order strings without regard to
 * case.
 */
package com.tordevex.app.domain.util

import java.util.Comparator

/**
 * Returns the text after the last slash, e.g. "a/b/c.png" gives "c.png".
 */
fun createNameFormUrl(url: String): String = url.split("/").last()

fun <T> compareIgnoreCaseBy(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
    require(selectors.isNotEmpty())
    return Comparator { a, b -> compareValuesIgnoreCaseBy(a, b, selectors) }
}

fun <T> compareIgnoreCaseByDescending(vararg selectors: (T) -> Comparable<*>?): Comparator<T> {
    require(selectors.isNotEmpty())
    // Swaps the arguments to reverse the order.
    return Comparator { a, b -> compareValuesIgnoreCaseBy(b, a, selectors) }
}

/**
 * Selectors are tried in order, and the first non-zero comparison decides.
 */
fun <T> compareValuesIgnoreCaseBy(a: T, b: T, selectors: Array<out (T) -> Comparable<*>?>): Int {
    require(selectors.isNotEmpty())
    for (fn in selectors) {
        val result = compareValuesIgnoreCase(fn(a), fn(b))
        if (result != 0) return result
    }
    return 0
}

/**
 * Null sorts before any non-null value; non-string values must be comparable with each other.
 */
fun <T:Any?> compareValuesIgnoreCase(a: T?, b: T?): Int {
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    return if (a is String && b is String) {
        /* In case of String */
        a.compareTo(b, ignoreCase = true)
    } else {
        @Suppress("UNCHECKED_CAST")
        (a as Comparable<Any>).compareTo(b)
    }
}
