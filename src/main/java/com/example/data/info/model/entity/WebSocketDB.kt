/*
 * Holds a nullable enable flag and a nullable URL string.
 */
package com.example.data.info.model.entity

data class WebSocketDB(
    val enable: Boolean?,
    val url: String?,
)
