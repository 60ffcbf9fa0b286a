/*
 * Callbacks that report a category selection, the updated category list, and the enabled and
 * visible state of an action button.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback

import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.model.CashbackCategoriesItemModel

interface CashbackSelectCategoryListener {
    fun selectCategory()

    fun categoryChanged(items: List<CashbackCategoriesItemModel>)

    fun validateButtonState(isEnable: Boolean, isVisible: Boolean)
}
