/*
 * Declares the callbacks through which a statement filter UI pushes each kind of filter choice to
 * its listener, clears them together and adjusts the filter's decoration. Only checkCurrentFilter
 * answers back, and most arguments are nullable.
 */
package ua.com.welnolor.core.modules.main.wallet.statements

import java.util.ArrayList
import ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersFragment
import ua.com.welnolor.core.modules.main.wallet.filters.model.FiltersModel

interface FiltersActionListener {
    fun setData(date: DatePickerModel?)
    fun setDecorationUnderFilter()
    fun setDecorationUpperFilter()
    fun setFilters(model: FiltersModel?)
    fun setHashtags(tags: ArrayList<String>)
    fun setCategories(categories: ArrayList<String>)
    fun checkCurrentFilter(hasPan: String?): Boolean
    fun setSearchableText(txt: String)
    fun clearAllFilters()
    fun debitOrCreditFilter(state: FiltersFragment.States?)
}
