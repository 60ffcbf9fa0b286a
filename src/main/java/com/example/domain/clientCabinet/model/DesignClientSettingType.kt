/*
 * Design options; calling a constant, as NEW_4_0(), yields "new_4_0".
 */
package com.example.domain.clientCabinet.model

enum class DesignClientSettingType {
    NEW_4_0,
    NEW;

    operator fun invoke() = this.name.lowercase()
}
