/*
 * Declares what a cash-refill map screen observes and calls. Five LiveData streams carry map
 * results, first and later list pages, the chosen point type and location-check requests, and the
 * abstract methods are the inputs that fill them. Extending BaseMapViewModel gives implementations
 * that base's map state.
 */
package ua.com.welnolor.modules.refillCard.cash

import androidx.lifecycle.LiveData
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import ua.com.welnolor.core.modules.base.viewmodel.BaseMapViewModel

abstract class RefillCardInCashViewModel : BaseMapViewModel() {
    abstract val bankPointsMapLiveData: LiveData<BranchInfoBlock>
    abstract val checkLocationLiveData: LiveData<Unit>
    abstract val bankPointsInitListLiveData: LiveData<BranchInfoBlock>
    abstract val bankPointsRangeListLiveData: LiveData<BranchInfoBlock>
    abstract val bankPointTypeListLiveData: LiveData<BankPointType>

    /**
     * client defaults to null so callers can leave it out, and the implementation decides what to
     * use instead.
     */
    abstract fun getBankPointsMap(topLeft: Coordinates, bottomRight: Coordinates, client: Coordinates? = null)
    abstract fun getBankPointsList(client: Coordinates, pageNumber: Int, pageSize: Int)
    abstract fun checkLocationPermissions()
    abstract fun setBankPointType(type: BankPointType)
}
