/*
 * Declares a single method that returns a list of spending categories.
 */
package ua.com.welnolor.core.modules.main.analytics

import com.example.domain.spending.model.SpendingCategory

interface SpendingAnalyticDataSource {
    fun getData(): List<SpendingCategory>
}
