package com.tordevex.app.domain.util

/**
 * The content server, set by the system property content.base.url (ending with a slash); read on
 * each use.
 */
val BASE_URL: String
    get() = System.getProperty("content.base.url", "https://content-host.example/")

/**
 * Plain concatenation, so the receiver must not start with a slash.
 */
fun String.withBaseUrl(): String = BASE_URL + this
