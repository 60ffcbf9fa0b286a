/*
 * Pairs one partner category with its current selection flag, so a list row can draw its checkbox.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder

import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.model.PartnersCategoryFilter

data class PartnersCategoryVariantContainer(
    val variant: PartnersCategoryFilter.PartnersCategory,
    val isSelected: Boolean
)
