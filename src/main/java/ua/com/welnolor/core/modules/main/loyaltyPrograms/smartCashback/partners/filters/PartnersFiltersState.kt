/*
 * Holds the partner filters screen state: whether the filter panel and the sort bottom sheet are
 * shown, and the chosen filters, which start as null.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters

import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersSelectedFilters

data class PartnersFiltersState(
    val showFilters: Boolean = false,
    val selectedFilters: PartnersSelectedFilters? = null,
    val showSortBottomSheet: Boolean = false
)
