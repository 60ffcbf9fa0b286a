/*
 * Turns archive queries into API calls: each method wraps its payload in BaseRequest, awaits the
 * matching PaymentsArchiveApi call, and converts the response to its domain model with toModel.
 * The methods share no state and can be called in any order.
 */
package com.example.data.payments_archive.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.convertions.toRequest
import com.example.data.facade.PaymentsArchiveDataStore
import com.example.data.payments_archive.api.PaymentsArchiveApi
import com.example.data.payments_archive.model.request.GetArchiveCategoryRequest
import com.example.data.payments_archive.model.request.GetArchiveReceiptsRequest
import com.example.data.payments_archive.model.request.GetPaymentsRequest
import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

class PaymentsArchiveDataStoreImpl (
    private val api: PaymentsArchiveApi
) : PaymentsArchiveDataStore {
    override suspend fun getArchivePayments(filters: GetPaymentsFiltersModel?): ArchivePaymentsModel {
        // A null filters argument yields GetPaymentsRequest(null) through the safe call, so the
        // request is still sent, only without filters.
        val request = BaseRequest(
            GetPaymentsRequest(
                filters?.toRequest()
            )
        )
        return api.getPayments(request).toModel()
    }

    override suspend fun getCategories(): ArchiveCategoriesModel {
        val request = BaseRequest(
            GetArchiveCategoryRequest()
        )
        return api.getCategories(request).toModel()
    }

    override suspend fun getArchiveHouseholds() : ArchiveHouseholdsModel {
        // Households take no parameters, so Unit fills the BaseRequest payload slot that the API
        // signature requires.
        val request = BaseRequest(
             Unit
        )
        return api.getHouseholds(request).toModel()
    }

    override suspend fun getReceipts(request: GetArchiveReceiptsRequest): ArchiveReceiptsModel {
        // Unlike the other methods, here the caller builds the request and this method only wraps
        // it.
        val receiptsRequest = BaseRequest(request)
        return api.getReceipts(receiptsRequest).toModel()
    }
}
