/*
 * Each constant's action is its lowercase name: OPEN gives "open".
 */
package com.example.data.socket.model

enum class SocketActionType {
    OPEN;

    val action: String
        get() = name.lowercase()
}
