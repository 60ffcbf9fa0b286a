/*
 * Maps a locale's country, compared case-insensitively, to a UnitSystem name and a decimal
 * separator. Unlisted countries get METRIC and a comma.
 */
@file:JvmName("DGLocaleKt")

package ua.com.welnolor.utils.securityData.utils

fun java.util.Locale.userMetricSystem(): String {
    return when(this.country.uppercase()) {
        "US" -> "IMPERIAL_US"
        "GB" -> "IMPERIAL"
        "LR" -> "IMPERIAL"
        "MM" -> "IMPERIAL"
        else -> "METRIC"
    }
}

fun java.util.Locale.decimalSeparator(): String {
    return when(this.country.uppercase()) {
        "GB" -> "."
        "LR" -> "."
        "MM" -> "."
        "US" -> "."
        else -> ","
    }
}
