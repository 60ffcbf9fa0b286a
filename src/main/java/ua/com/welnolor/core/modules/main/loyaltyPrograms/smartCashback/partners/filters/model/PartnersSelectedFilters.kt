/*
 * Holds the chosen filters as a mixed list, empty by default.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model

data class PartnersSelectedFilters(
    val filters: List<PartnersFilterType> = emptyList()
)
