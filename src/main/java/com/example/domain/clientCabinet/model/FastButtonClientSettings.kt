/*
 * Pairs a fast button id with its sort position for setFastButtons.
 */
package com.example.domain.clientCabinet.model

data class FastButtonClientSettings(
    val id: String,
    val sort: Int,
)
