/*
 * Two fixed filter options, popular and profitable, of the shared filter type.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model

enum class PartnersFilter : PartnersFilterType {
    POPULAR, PROFITABLE
}
