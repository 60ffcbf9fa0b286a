/*
 * Theme options; calling a constant, as DARK(), yields "dark".
 */
package com.example.domain.clientCabinet.model

enum class ThemeClientSettingType {
    DARK,
    LIGHT;

    operator fun invoke() = this.name.lowercase()

}
