/*
 * Holds a group of available category entries with title texts, a partner-wide choice flag, and
 * mutable selection and editability flags.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model

import com.example.domain.loyaltyPrograms.model.AvailableCategorySubBean

class CashbackCategoriesItemModel(
    val categories: List<AvailableCategorySubBean>,
    val canChooseAllPartnerCategories: Boolean,
    val title: String,
    val subTitle: String,
    var btnName: Int,
    var isSelectedCategories: Boolean,
    var canBeChanged: Boolean
)
