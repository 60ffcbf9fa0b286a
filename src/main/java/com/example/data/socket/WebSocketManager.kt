package com.example.data.socket

import android.util.Log
import com.example.data.facade.SessionListener
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * Holds the app's one socket. Every text frame is read as a JSON event and handed to each added
 * emitter, which runs the listeners registered for that event.
 */
object WebSocketManager {

    private const val TAG = "WebSocketManager"
    private const val CLOSE_NORMAL = 1000
    private const val HTTP_UNAUTHORIZED = 401

    private var webSocket: WebSocket? = null
    private var mapper: Gson = Gson()
    private val emitters = mutableListOf<WebSocketEmitter>()

    /**
     * A socket already open is closed first, so a second start replaces the first.
     */
    fun start(
        baseUrl: String,
        mapper: Gson,
        headerInterceptor: HeaderInterceptor,
        sessionListener: SessionListener
    ) {
        close()
        if (baseUrl.isEmpty()) return
        this.mapper = mapper
        val client = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .build()
        val request = try {
            Request.Builder().url(baseUrl).build()
        } catch (e: IllegalArgumentException) {
            Log.d(TAG, e.message ?: "")
            return
        }
        val socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val data = try {
                    JSONObject(text)
                } catch (e: Exception) {
                    Log.d(TAG, e.message ?: "")
                    return
                }
                synchronized(emitters) { emitters.toList() }.forEach { it.call(data, this@WebSocketManager.mapper) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.d(TAG, t.message ?: "")
                if (response?.code == HTTP_UNAUTHORIZED) sessionListener.closeSession()
                synchronized(this@WebSocketManager) {
                    if (this@WebSocketManager.webSocket === webSocket) this@WebSocketManager.webSocket = null
                }
            }
        })
        synchronized(this) { webSocket = socket }
    }

    fun close() {
        synchronized(this) {
            webSocket?.close(CLOSE_NORMAL, null)
            webSocket = null
        }
    }

    fun addEmitter(emitter: WebSocketEmitter) {
        synchronized(emitters) { if (emitter !in emitters) emitters.add(emitter) }
    }

    fun removeEmitter(emitter: WebSocketEmitter) {
        synchronized(emitters) { emitters.remove(emitter) }
    }
}
