package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model

/**
 * The text typed in the partners search; at most one sits in the selected filters.
 */
data class PartnersSearchFilter(
    val query: String
) : PartnersFilterType
