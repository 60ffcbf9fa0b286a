/*
 * Wraps one archive transaction as an entry in a date-grouped list.
 */
package ua.com.welnolor.core.modules.main.payments_archive.filtersState

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel

data class DataItem(
    val item: ArchiveTransactionsModel
) : DataWithDate()
