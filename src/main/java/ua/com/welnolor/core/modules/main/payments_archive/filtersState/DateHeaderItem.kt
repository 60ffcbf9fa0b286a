/*
 * A header entry in the date-grouped list. Its date may be null.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

data class DateHeaderItem(
    val date: String?
) : DataWithDate()
