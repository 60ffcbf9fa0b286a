/*
 * Category filter marker, plus the category item model with name, icon and selection flag.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model

data object PartnersCategoryFilter : PartnersFilterType {
    data class PartnersCategory(
        val name: String,
        val icon: String,
        val isSelected: Boolean
    )
}
