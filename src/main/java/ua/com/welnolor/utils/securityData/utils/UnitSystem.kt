/*
 * These names match the strings that userMetricSystem returns.
 */
package ua.com.welnolor.utils.securityData.utils

enum class UnitSystem {
    IMPERIAL_US,
    IMPERIAL,
    METRIC
}
