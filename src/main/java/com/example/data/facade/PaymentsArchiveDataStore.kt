/*
 * Contract for the payments archive: categories, payments, households and receipts, each fetched
 * with a suspend call.
 */
package com.example.data.facade

import com.example.data.payments_archive.model.request.GetArchiveReceiptsRequest
import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

interface PaymentsArchiveDataStore {
    suspend fun getCategories(): ArchiveCategoriesModel

    /**
     * filters is nullable, so the archive can be requested with no filter model.
     */
    suspend fun getArchivePayments(filters : GetPaymentsFiltersModel?): ArchivePaymentsModel

    suspend fun getArchiveHouseholds(): ArchiveHouseholdsModel

    /**
     * Receipts are the only archive data requested through a data-layer request object. The other
     * three calls take either no argument or a domain filter model.
     */
    suspend fun getReceipts(request: GetArchiveReceiptsRequest): ArchiveReceiptsModel
}
