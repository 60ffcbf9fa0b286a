/*
 * Groups the wallet filter choices, each nullable, with the fragment state. The period uses the
 * card statement DatePickerModel, not the one in this package.
 */
package ua.com.welnolor.core.modules.main.wallet.filters.model

import java.util.ArrayList
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersFragment

data class FiltersModel(
    val period: ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.cardStatement.DatePickerModel?,
    val categories: ArrayList<String>?,
    val hashtags: ArrayList<String>?,
    val searchableText: String?,
    val state: FiltersFragment.States,
)
