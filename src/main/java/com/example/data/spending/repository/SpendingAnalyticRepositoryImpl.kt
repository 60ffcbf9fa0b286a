/*
 * Implements the domain repository by wrapping the caller's hashPan and date range in a request,
 * sending it through SpendingAnalyticApi and mapping the reply to domain categories.
 */
package com.example.data.spending.repository

import com.example.data.base.BaseRequest
import com.example.data.spending.api.SpendingAnalyticApi
import com.example.data.spending.model.SpendingAnalyticRequest
import com.example.data.spending.model.toDomainSpendingCategoriesModel
import com.example.domain.spending.model.SpendingCategory
import com.example.domain.spending.repository.SpendingAnalyticRepository

class SpendingAnalyticRepositoryImpl(
    private val spendingAnalyticApi: SpendingAnalyticApi
) : SpendingAnalyticRepository {

    override suspend fun getCategories(
        hashPan: String,
        dateFrom: String,
        dateTo: String
    ): List<SpendingCategory> {
        // Dates pass through as the caller's strings with no parsing or checks, and action keeps
        // its default.
        val request = BaseRequest(
            data = SpendingAnalyticRequest(
                hashPan = hashPan,
                dateFrom = dateFrom,
                dateTo = dateTo
            )
        )

        // Suspends until the call returns; network, HTTP or parsing exceptions reach the caller
        // uncaught.
        val response = spendingAnalyticApi.getCategories(request)
        return response.toDomainSpendingCategoriesModel()
    }
}
