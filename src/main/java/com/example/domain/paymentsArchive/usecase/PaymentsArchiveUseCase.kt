/*
 * Declares the suspending operations the payments archive offers to its callers; the four
 * signatures match ArchivePaymentsRepository one for one, so the implementation can forward each
 * call directly.
 */
package com.example.domain.paymentsArchive.usecase

import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

interface PaymentsArchiveUseCase {

    suspend fun getArchivePayments(filters: GetPaymentsFiltersModel): ArchivePaymentsModel

    suspend fun getArchiveHouseholds(): ArchiveHouseholdsModel

    suspend fun getReceipts(idList: List<String>): ArchiveReceiptsModel

    suspend fun getCategories(): ArchiveCategoriesModel
}
