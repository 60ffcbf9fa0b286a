/*
 * Holds the bank point type filters, an empty list by default.
 */
package ua.com.welnolor.core.modules.main.map.mvi

import ua.com.welnolor.core.modules.main.map.model.BankPointTypeFilter

data class FiltersContainer(
    val items: List<BankPointTypeFilter> = emptyList()
)
