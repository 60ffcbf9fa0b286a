/*
 * Holds the deposit filters screen state: whether the filters and the sort bottom sheet are shown,
 * plus the chosen filters and sort type, both null by default.
 */
package ua.com.welnolor.core.modules.main.deposits.filters

import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSelectedFilters
import ua.com.welnolor.core.modules.main.deposits.filters.models.DepositSortVariant

/**
 * With all defaults, nothing is shown and nothing is selected; as a data class, instances compare
 * by value and copy can change single fields.
 */
data class DepositFiltersState(
    val showFilters: Boolean = false,
    val selectedFilters: DepositSelectedFilters? = null,
    val selectedSortType: DepositSortVariant? = null,
    val showSortBottomSheet: Boolean = false
)
