@file:JvmName("NetworkConnectivityHelperKt")

package com.example.data.network.util

/**
 * Speed test timeout in milliseconds: 5000 is 5 seconds.
 */
internal const val DEFAULT_SOCKET_TIMEOUT = 5000L
