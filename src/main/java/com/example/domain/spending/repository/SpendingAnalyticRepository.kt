/*
 * Declares a suspending source of spending categories for a hashPan and a string date range.
 */
package com.example.domain.spending.repository

import com.example.domain.spending.model.SpendingCategory

interface SpendingAnalyticRepository {
    suspend fun getCategories(hashPan: String, dateFrom: String, dateTo: String): List<SpendingCategory>
}
