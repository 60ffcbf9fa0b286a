/*
 * Receives a fresh list of spending categories through update.
 */
package ua.com.welnolor.core.modules.main.analytics

import com.example.domain.spending.model.SpendingCategory

interface SpendingAnalyticsDataListener {
    fun update(categories: List<SpendingCategory>)
}
