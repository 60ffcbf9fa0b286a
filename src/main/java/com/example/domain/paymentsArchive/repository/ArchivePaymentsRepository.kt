/*
 * Declares the suspending data-access contract for the payments archive, which returns payments
 * matching a filters model, households, receipts for a list of ids, and categories, each as its
 * own model.
 */
package com.example.domain.paymentsArchive.repository

import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

interface ArchivePaymentsRepository {

    suspend fun getArchivePayments(filters: GetPaymentsFiltersModel): ArchivePaymentsModel

    suspend fun getArchiveHouseholds(): ArchiveHouseholdsModel

    /**
     * All wanted receipts are requested together as one list of ids in one call.
     */
    suspend fun getReceipts(idList: List<String>): ArchiveReceiptsModel

    suspend fun getCategories() : ArchiveCategoriesModel
}
