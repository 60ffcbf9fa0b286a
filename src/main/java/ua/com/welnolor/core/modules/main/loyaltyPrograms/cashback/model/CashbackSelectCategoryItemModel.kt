/*
 * Pairs a subtitle with a value string for a selectable category row.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model

class CashbackSelectCategoryItemModel(
    val subTitle: String,
    val value: String
)
