/*
 * Defines what the offline branches screen relies on: a query method and an observable branch list
 * that the query updates.
 */
package ua.com.welnolor.core.modules.live_departments

import androidx.lifecycle.LiveData
import com.example.domain.branches.model.BankPointItem
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class OfflineDepartmentsViewModel : BaseViewModel() {

    abstract fun getBranches(query: String)

    abstract val departmentsLiveData: LiveData<List<BankPointItem>>
}
