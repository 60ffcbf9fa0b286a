/*
 * Immutable state for an amount entry field: currency, typed text, error text and whether the
 * button is enabled.
 */
package ua.com.welnolor.core.modules.main.more.limits.internetLimit

data class LimitSumContainerState(
    val currency: String = "",
    val entered: String = "",
    val errorText: String = "",
    val buttonIsEnabled: Boolean = true
)
