/*
 * Implements the cash refill view model by posting results into LiveData that the screen observes.
 * Bank point requests go through the refill use case, filtered by the type last set in
 * bankPointTypeListLiveData, with the session id from shared preferences, and each result lands in
 * the LiveData the caller picks. Location is read by subscribing to the repository's location
 * subject and then asking the repository for a location. That single subscription is dropped after
 * the first value, after an error, or when the view model is cleared.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.cash

import androidx.lifecycle.MutableLiveData

import com.example.data.facade.LocationRepository
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.useCase.RefillCardUseCase
import com.google.android.gms.maps.model.LatLng

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.GoogleServiceUtils

class RefillInCashViewModelImpl(
        private val locationRepository: LocationRepository,
        private val refillCard: RefillCardUseCase,
        private val sharedPreferencesProvider: SharedPreferencesProvider
) : RefillInCashViewModel() {

    override val locationLiveData: MutableLiveData<LatLng> = MutableLiveData<LatLng>()

    override val checkLocationLiveData: MutableLiveData<Unit> = MutableLiveData()

    override val bankPointsMapLiveData: MutableLiveData<BranchInfoBlock> = MutableLiveData()

    override val bankPointsInitListLiveData: MutableLiveData<BranchInfoBlock> = MutableLiveData()

    override val bankPointsRangeListLiveData: MutableLiveData<BranchInfoBlock> = MutableLiveData()

    override val bankPointTypeListLiveData: MutableLiveData<BankPointType> = MutableLiveData()

    /**
     * Holds at most one active location subscription; getUserLocation replaces it and unSubscribe
     * clears it.
     */
    private var locationDisposable: Disposable? = null

    override fun setBankPointType(type: BankPointType) {
        bankPointTypeListLiveData.postValue(type)
    }

    override fun checkLocationPermissions() {
        checkLocationLiveData.postValue(Unit)
    }

    override fun getLocation(hasPermission: Boolean) {
        // Without permission nothing is requested, and locationLiveData keeps its last value.
        if (hasPermission) getUserLocation()
    }
    override fun getBankPointsMap(topLeft: Coordinates, bottomRight: Coordinates, client: Coordinates) {
        // Map requests send no paging values.
        getBankPoints(topLeft, bottomRight, client, null, null, bankPointsMapLiveData)
    }

    override fun getBankPointsList(client: Coordinates, pageNumber: Int, pageSize: Int) {
        // Page 1 goes to the initial-list LiveData and any other page to the range LiveData, so
        // the screen can tell a fresh list from a following page, e.g. pageNumber 2 fills
        // bankPointsRangeListLiveData.
        val data = if (pageNumber == 1) bankPointsInitListLiveData else bankPointsRangeListLiveData

        getBankPoints(null, null, client, pageNumber, pageSize, data)
    }

    /**
     * Read on every access, so each request uses the currently stored session value.
     */
    private val sid
        get() = sharedPreferencesProvider.getSid() ?: ""

    private fun getBankPoints(coordinatesTopLeft: Coordinates?, coordinatesRight: Coordinates?,
                              client: Coordinates, pageNumber: Int?, pageSize: Int?,
                              resultLiveData: MutableLiveData<BranchInfoBlock>) {

        // let runs even when the current value is null, so an unset type is sent as null, the same
        // as NOTHING; in both cases no type filter is passed.
        bankPointTypeListLiveData.value.let { type ->
            refillCard.getBranchInfoBlock(
                    coordinatesTopLeft,
                    coordinatesRight,
                    client,
                    pageNumber,
                    pageSize,
                    if (type == BankPointType.NOTHING) null else type,
                    sid).consumeOn(resultLiveData)
        }
    }

    private fun getUserLocation() {
        // Drops any earlier subscription first, so repeated calls do not leave two listeners
        // posting locations.
        unSubscribe()
        locationDisposable = this.locationRepository.getLocationSubject()
                .map { LatLng(it.latitude, it.longitude) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    locationLiveData.postValue(it)
                    // Disposing after the first value makes each call a one-shot read; the next
                    // getUserLocation subscribes again.
                    unSubscribe()
                }, {
                    unSubscribe()
                })
        // The subscription is set up before the request is made, so an emission triggered by this
        // call finds a listener; the service source comes from the current activity via
        // GoogleServiceUtils.
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    private fun unSubscribe() {
        locationDisposable?.dispose()
        locationDisposable = null
    }

    override fun onCleared() {
        // Disposes any pending location subscription so it cannot post after the view model is
        // cleared.
        unSubscribe()
        super.onCleared()
    }
}
