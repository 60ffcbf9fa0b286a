/*
 * Dispatches incoming socket JSON to typed callbacks: on() registers a listener per event type and
 * target class, and call() resolves the "event" field and lets each matching listener parse and
 * deliver the payload. Listeners are only ever added, so duplicate registrations each fire.
 */
package com.example.data.socket

import android.util.Log
import com.example.data.socket.model.SocketEventType
import com.google.gson.Gson
import org.json.JSONObject

class WebSocketEmitter {
    data class Listeners<T>(
        val socketEventType: SocketEventType,
        val callback: (T) -> Unit,
        val clazz: Class<T>
    ) {
        fun parse(data: JSONObject, mapper: Gson) {
            if (SocketEventType.TEST == socketEventType) {
                // TEST listeners receive the raw event JSON as a string
                @Suppress("UNCHECKED_CAST")
                val message = try {
                    data.toString() as T
                } catch (ignored: ClassCastException) {
                    null
                }
                message?.let { callback(it) }
            } else {
                val message = try {
                    // Non-TEST events deserialize the "message" field with Gson; any parse failure
                    // is logged and the event is dropped without invoking the callback.
                    mapper.fromJson(data.opt("message")?.toString() ?: "", clazz)
                } catch (e: Exception) {
                    Log.d("WebSocketManager", e.message ?: "")
                    null
                }
                message?.let { callback(it) }
            }
        }
    }

    val listeners = mutableListOf<Listeners<*>>()
    inline fun <reified T : Any> on(
        socketEventType: SocketEventType,
        noinline callback: T.() -> Unit
    ) = apply {
        listeners.add(Listeners(socketEventType, callback, T::class.java))
    }

    fun call(data: JSONObject, mapper: Gson) {
        // An unknown or absent event name resolves to null, which matches no listener.
        val name = data.opt("event")?.toString()
        val socketEventType = SocketEventType.getByName(name)
        listeners.forEach {
            if (it.socketEventType == socketEventType) {
                it.parse(data, mapper)
            }
        }
    }
}
