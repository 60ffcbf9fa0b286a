/*
 * Contract for the analytics view model: getAnalyticData starts a load for a card hash and date
 * range, and analyticCategories publishes the resulting categories.
 */
package ua.com.welnolor.core.modules.main.analytics

import androidx.lifecycle.LiveData
import com.example.domain.spending.model.SpendingCategory
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import java.util.Date

abstract class SpendingAnalyticViewModel : BaseViewModel() {
    abstract val analyticCategories: LiveData<List<SpendingCategory>>
    abstract fun getAnalyticData(
        hashPan: String,
        beginDate: Date,
        endDate: Date
    )
}
