/*
 * Turns two Dates into whole-month string bounds and asks the repository for the spending
 * categories in that range. The start moves to the first day of its own month. The end moves to
 * the first day of the following month. Both are printed as year-month-day, so the time of day is
 * dropped.
 */
package com.example.domain.spending.usecase

import com.example.domain.spending.model.SpendingCategory
import com.example.domain.spending.repository.SpendingAnalyticRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SpendingAnalyticUseCaseImpl(
    private val spendingAnalyticRepository: SpendingAnalyticRepository
): SpendingAnalyticUseCase {

    private val format = SimpleDateFormat(PATTERN_SPENDING_DATE, Locale.US)

    override suspend fun getCategories(
        hashPan: String,
        dateFrom: Date,
        dateTo: Date
    ): List<SpendingCategory> = spendingAnalyticRepository.getCategories(hashPan,
        formatBeginDate(dateFrom), formatEndDate(dateTo))

    private fun formatBeginDate(begin: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = begin
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return format.format(calendar.time)
    }

    private fun formatEndDate(end: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = end
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Day 1 is set before the month is added, so the result is never clamped in a short month.
        // A date late in December becomes the 1st of January, because Calendar rolls the year
        // forward.
        calendar.add(Calendar.MONTH, 1)
        return format.format(calendar.time)
    }

    companion object {
        private const val PATTERN_SPENDING_DATE = "yyyy-MM-dd"
    }
}
