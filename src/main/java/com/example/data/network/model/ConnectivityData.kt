/*
 * Holds a connection's type with its downstream and upstream speed values.
 */
package com.example.data.network.model

data class ConnectivityData(
    val type : ConnectivityType,
    val downSpeed : Long,
    val upSpeed : Long
)
