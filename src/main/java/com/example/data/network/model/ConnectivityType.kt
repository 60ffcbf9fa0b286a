/*
 * The two connection kinds a ConnectivityData can report.
 */
package com.example.data.network.model

enum class ConnectivityType {
    CELLULAR, WIFI
}
