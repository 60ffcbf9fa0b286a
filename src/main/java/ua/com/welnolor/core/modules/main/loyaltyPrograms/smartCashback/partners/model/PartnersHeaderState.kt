/*
 * Header state for partners: a show-all flag and a category.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.model

data class PartnersHeaderState(
    val showAll: Boolean,
    val category: String,
)
