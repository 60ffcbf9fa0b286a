/*
 * Implements the archive payments repository by passing each call straight to
 * PaymentsArchiveDataStore and returning its domain model unchanged. Only getReceipts does any
 * work of its own: it wraps the id list in a request object. There is no caching or error
 * handling, so any exception from the data store reaches the caller.
 */
package com.example.data.payments_archive.repository

import com.example.data.facade.PaymentsArchiveDataStore
import com.example.data.payments_archive.model.request.GetArchiveReceiptsRequest
import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import com.example.domain.paymentsArchive.repository.ArchivePaymentsRepository

/**
 * Repo Impl for Archive Payments Feature
 */
class ArchivePaymentsRepositoryImpl(private val dataStore: PaymentsArchiveDataStore) :
    ArchivePaymentsRepository {
    /**
     * The filters model goes to the data store as-is, so any filter validation is left to the data
     * store.
     */
    override suspend fun getArchivePayments(filters: GetPaymentsFiltersModel): ArchivePaymentsModel {
        return dataStore.getArchivePayments(filters)
    }

    override suspend fun getCategories(): ArchiveCategoriesModel {
        return dataStore.getCategories()
    }

    /**
     * The ids go into GetArchiveReceiptsRequest in the same order and without any checks, so an
     * empty or duplicate list still reaches the data store.
     */
    override suspend fun getReceipts(idList: List<String>): ArchiveReceiptsModel {
        val request = GetArchiveReceiptsRequest(idList)
        return dataStore.getReceipts(request)
    }

    /**
     * Takes no arguments and returns whatever household list the data store supplies.
     */
    override suspend fun getArchiveHouseholds(): ArchiveHouseholdsModel {
        return dataStore.getArchiveHouseholds()
    }
}
