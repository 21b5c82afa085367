/*
 * Serves files under stubs/content over HTTP on a free loopback port and puts its address in the
 * content.base.url property, where the app reads it. Every request first waits on a latch: hold
 * closes the latch, and release or close opens it. close also stops the server and clears the
 * property.
 */
package com.tordevex.app

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * The content server for the tests: serves stubs/content on 127.0.0.1 and points the app at it.
 * [hold] keeps requests waiting until [release].
 */
class ContentServer : Closeable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Volatile so the handler threads see the latch that hold swaps in.
     */
    @Volatile
    private var gate = CountDownLatch(0)

    init {
        server.createContext("/") { exchange ->
            gate.await()
            // The request path maps onto the folder: /er1/audio/animals.wav is served from
            // stubs/content/er1/audio/animals.wav.
            val file = File("stubs/content", exchange.requestURI.path.removePrefix("/"))
            if (file.isFile) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        System.setProperty("content.base.url", "http://127.0.0.1:${server.address.port}/")
    }

    fun hold() {
        gate = CountDownLatch(1)
    }

    fun release() = gate.countDown()

    override fun close() {
        release()
        server.stop(0)
        System.clearProperty("content.base.url")
    }
}
