/*
 * Declares the callbacks through which a filters screen passes in its period, hashtags,
 * categories, search text and debit/credit state, and reads back the combined filter as a nullable
 * FiltersModel.
 */
package ua.com.welnolor.core.modules.main.wallet.filters

import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.model.FiltersModel

interface FiltersActions {
    fun setData(date: DatePickerModel?)
    fun setHashtags(tags: ArrayList<String>)
    fun setSearchableText(txt:String)

    fun crossClick()

    /**
     * The result is nullable, so callers must handle having no filter object.
     */
    fun getFilterObject(): FiltersModel?
    fun setCategories(categories: ArrayList<String>)

    fun debitOrCreditFilter(state: FiltersFragment.States?)

    fun showScrollUp()
    fun hideScrollUp()
    fun onFiltersOpened(): Boolean

}
