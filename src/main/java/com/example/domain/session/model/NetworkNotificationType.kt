/*
 * Maps lowercase wire strings to types; getByType falls back to INFO for null or unmatched input.
 */
package com.example.domain.session.model

enum class NetworkNotificationType {
    SUCCESS,
    ERROR,
    INFO;

    operator fun invoke() = name.lowercase()

    companion object {
        fun getByType(type: String?) =
            values().find { it() == type } ?: INFO
    }
}
