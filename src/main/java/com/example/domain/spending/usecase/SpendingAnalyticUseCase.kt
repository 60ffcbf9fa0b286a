/*
 * Declares the suspending call that returns spending categories for a hashPan between two Dates.
 */
package com.example.domain.spending.usecase

import com.example.domain.spending.model.SpendingCategory
import java.util.Date

interface SpendingAnalyticUseCase {
    suspend fun getCategories(hashPan: String, dateFrom: Date, dateTo: Date): List<SpendingCategory>
}
