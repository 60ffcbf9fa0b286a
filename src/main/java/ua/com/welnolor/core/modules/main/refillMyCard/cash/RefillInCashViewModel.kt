/*
 * Defines the state a cash refill screen observes and the actions it calls: user location,
 * permission-check events, bank points for a map area or a paged list, and the selected point
 * type.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.cash

import androidx.lifecycle.LiveData

import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class RefillInCashViewModel : BaseViewModel() {

    abstract val locationLiveData: LiveData<LatLng>

    abstract val checkLocationLiveData: LiveData<Unit>

    abstract val bankPointsMapLiveData: LiveData<BranchInfoBlock>

    abstract val bankPointsInitListLiveData: LiveData<BranchInfoBlock>

    abstract val bankPointsRangeListLiveData: LiveData<BranchInfoBlock>

    abstract val bankPointTypeListLiveData: LiveData<BankPointType>

    abstract fun setBankPointType(type: BankPointType)

    /**
     * Requests points inside the box spanned by the two corner coordinates, with the client's
     * position sent along.
     */
    abstract fun getBankPointsMap(topLeft: Coordinates,
                                  bottomRight: Coordinates,
                                  client: Coordinates)

    /**
     * Requests one page of points around the client's position, sized by pageSize.
     */
    abstract fun getBankPointsList(client: Coordinates,
                                   pageNumber: Int,
                                   pageSize: Int)


    abstract fun checkLocationPermissions()

    /**
     * The outcome depends on whether location permission was granted.
     */
    abstract fun getLocation(hasPermission: Boolean)
}
