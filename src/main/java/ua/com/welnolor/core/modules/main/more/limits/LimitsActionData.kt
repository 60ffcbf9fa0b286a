/*
 * Maps limit event strings to constants. byValue returns UNKNOWN for null or for any string that
 * matches no event.
 */
package ua.com.welnolor.core.modules.main.more.limits

enum class LimitsActionData(val event: String) {
    NBU_LIMITS("nbu_limits"),
    INTERNET_LIMIT("internet_limit"),
    INSTANT_TRANSFERS("instant_transfers"),
    UNKNOWN("");

    companion object {
        fun byValue(value: String?) = entries.firstOrNull { it.event == value } ?: UNKNOWN
    }
}
