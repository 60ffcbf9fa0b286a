/*
 * Holds the chosen deposit filters as one list of mixed filter kinds, empty by default.
 */
package ua.com.welnolor.core.modules.main.deposits.filters.models

data class DepositSelectedFilters(
    val filters: List<DepositFilterType> = emptyList(),
)
