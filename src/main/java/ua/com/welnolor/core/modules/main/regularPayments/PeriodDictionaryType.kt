/*
 * Enum pairing three period constants with lowercase string keys: day, week and month.
 */
package ua.com.welnolor.core.modules.main.regularPayments

enum class PeriodDictionaryType(val type: String) {
    DAY("day"),
    WEEK("week"),
    MONTH("month")
}
