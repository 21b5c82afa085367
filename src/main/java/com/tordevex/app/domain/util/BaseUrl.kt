package com.tordevex.app.domain.util

const val BASE_URL = "https://content-host.example/"

/**
 * Plain concatenation, so the receiver must not start with a slash.
 */
fun String.withBaseUrl(): String = BASE_URL + this
