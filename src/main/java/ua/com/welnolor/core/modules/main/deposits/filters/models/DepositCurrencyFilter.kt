/*
 * Currency choices a deposit list can be filtered by, each usable as a filter type.
 */
package ua.com.welnolor.core.modules.main.deposits.filters.models

enum class DepositCurrencyFilter : DepositFilterType {
    USD,
    EUR,
    UAH;
}
