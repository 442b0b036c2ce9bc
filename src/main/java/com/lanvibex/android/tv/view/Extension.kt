/*
 * Reports connectivity by opening a TCP connection to port 53, first on one public DNS address and
 * then on a second one. Each try has a 1000 ms timeout, and the result is true if either connects.
 */
package com.lanvibex.android.tv.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.InetSocketAddress
import java.net.Socket

suspend fun isOnline(): Boolean = withContext(Dispatchers.IO) {
    try {
        val socket = Socket()
        socket.connect(InetSocketAddress("8.8.8.8", 53), 1000)
        socket.close()
        true
    } catch (e: Exception) {
        try {
            val socket = Socket()
            socket.connect(InetSocketAddress("1.1.1.1", 53), 1000) // backup DNS
            socket.close()
            true
        } catch (e: Exception) {
            false
        }
    }
}
