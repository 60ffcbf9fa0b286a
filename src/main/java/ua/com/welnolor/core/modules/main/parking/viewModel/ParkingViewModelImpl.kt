/*
 * Backs the parking screen by running parking, profile and location requests and exposing each
 * result through its own LiveData. Every request method goes through launchRequest, which raises
 * and lowers the inherited progress signals when asked, posts the result on success, and sends any
 * failure to the inherited network error checks. Location works differently: a one-shot RxJava
 * subscription to the repository's location subject is stored in locationDisposable, then a
 * location request is issued, and the converted coordinates are posted. That subscription is
 * disposed before each new one, after its first value or error, and in onCleared.
 */
package ua.com.welnolor.core.modules.main.parking.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.facade.LocationRepository
import com.example.domain.parking.CoordinatesModel
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel
import com.example.domain.parking.usecase.ParkingUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.useCase.RefillCardUseCase
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.map.toCoordinates
import ua.com.welnolor.core.utils.GoogleServiceUtils

class ParkingViewModelImpl(private val parkingUseCase: ParkingUseCase,
                           private val locationRepository: LocationRepository,
                           private val refillCardUseCase: RefillCardUseCase): ParkingViewModel() {

    /**
     * The single active location subscription, or null when none is active; getLocation replaces
     * it and unSubscribe clears it.
     */
    private var locationDisposable: Disposable? = null

    override val parkingSettingsLiveData = MutableLiveData<ParkingModel>()
    override val paymentSuccessLiveData = MutableLiveData<ParkingPaymentModel>()
    override val lotsLiveData = MutableLiveData<LotsModel>()
    override val parkingArchiveLiveData = MutableLiveData<ParkingHistoryModel>()
    override val channelsLiveData = MutableLiveData<ChannelsData?>()
    override val locationLiveData = MutableLiveData<Coordinates>()
    override val checkLocationLiveData = MutableLiveData<Boolean>()
    override val priceLiveData = MutableLiveData<GetPriceModel>()
    override val cancelPayLiveData = MutableLiveData<Unit>()

    /**
     * Runs [request] in the view model scope, optionally showing progress, and hands
     * its result to [onSuccess]; failures go through the network error handling.
     */
    private inline fun <T> launchRequest(showProgress: Boolean,
                                         crossinline request: suspend () -> T,
                                         crossinline onSuccess: (T) -> Unit) {
        // Exceptions thrown by onSuccess fall outside runCatching and escape the coroutine, so
        // this handler sends them to onRequestError as well.
        val handler = CoroutineExceptionHandler { _, exception ->
            onRequestError(showProgress, exception)
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here.
                onStartProgress.value = Unit
            }
            runCatching {
                val result = request()
                // Progress ends here only on the success path, before onSuccess runs; on failure,
                // onRequestError ends it instead.
                if (showProgress) {
                    onEndProgress.value = Unit
                }
                result
            }.onSuccess {
                onSuccess(it)
            }.onFailure {
                onRequestError(showProgress, it)
            }
        }
    }

    /**
     * Ends progress only when the caller started it, then applies the base class's connectivity
     * check and error parsing.
     */
    private fun onRequestError(showProgress: Boolean, error: Throwable) {
        if (showProgress) {
            onEndProgress.value = Unit
        }
        checkNetworkError()
        parseNetworkError(error)
    }

    override fun getSettings() {
        launchRequest(true, {
            parkingUseCase.getSettings()
        }, {
            parkingSettingsLiveData.postValue(it)
        })
    }

    override fun getArchive(page: Int?) {
        launchRequest(true, {
            parkingUseCase.getArchive(page)
        }, {
            parkingArchiveLiveData.postValue(it)
        })
    }

    override fun sendPay(parkingPlaceId: String,
                         time: Long,
                         carNumber: String?,
                         hashPan: String?) {
        launchRequest(true, {
            parkingUseCase.getSendPay(parkingPlaceId,
                                      time,
                                      carNumber,
                                      hashPan)
        }, {
            paymentSuccessLiveData.postValue(it)
        })
    }

    override fun getPrice(parkingPlaceId: String,
                          time: Long,
                          carNumber: String?) {
        launchRequest(true, {
            parkingUseCase.getPrice(parkingPlaceId,
                                    time,
                                    carNumber?.takeIf { it.isNotBlank() })
        }, {
            priceLiveData.postValue(it)
        })
    }

    override fun cancelPay(paymnetId: String) {
        launchRequest(true, {
            parkingUseCase.cancelPay(paymnetId)
        }, {
            cancelPayLiveData.postValue(Unit)
        })
    }

    override fun getLots(topLeft: Coordinates?, bottomRight: Coordinates?, client: Coordinates?) {
        // Runs without progress signals, so failures still reach onRequestError but no progress
        // end is emitted.
        launchRequest(false, {
            // A null corner does not become null: Kotlin's toString on a null Double gives the
            // string "null" for both fields. Each model takes longitude first and latitude second.
            val topLeftDomain = CoordinatesModel(topLeft?.longitude.toString(), topLeft?.latitude.toString())
            val bottomRightDomain = CoordinatesModel(bottomRight?.longitude.toString(), bottomRight?.latitude.toString())
            // Unlike the corners, a missing client position becomes a null model rather than
            // "null" strings.
            val clientDomain = client?.let { CoordinatesModel(it.longitude.toString(), client.latitude.toString()) }

            parkingUseCase.getLots(topLeftDomain, bottomRightDomain, clientDomain)
        }, {
            lotsLiveData.postValue(it)
        })
    }

    override fun getChannels() {
        launchRequest(true, {
            profileUseCase.getChannels()
        }, {
            channelsLiveData.postValue(it)
        })
    }

    override fun checkLocationPermissions(force: Boolean) {
        // Performs no permission check itself; it only tells observers whether to force the
        // permission flow.
        checkLocationLiveData.postValue(force)
    }

    /**
     * Delivers at most one location to callback, because the subscription is disposed after its
     * first emission.
     */
    private fun getLocation(callback: (LatLng) -> Unit) {
        // Drops any earlier pending subscription so only one callback can fire.
        unSubscribe()
        locationDisposable = locationRepository
            .getLocationSubject()
            .map { location -> LatLng(location.latitude, location.longitude) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback(it)
                unSubscribe()
            }, {
                unSubscribe()
            })

        // The request is issued only after the subscription is in place. The location source is
        // picked through GoogleServiceUtils from the current activity.
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    override fun getLocation(hasPermission: Boolean) {
        // Without permission, nothing is requested and locationLiveData stays unchanged.
        if (hasPermission) {
            getLocation {
                val result = it.toCoordinates()
                locationLiveData.postValue(result)}
        }
    }

    private fun unSubscribe() {
        locationDisposable?.dispose()
        locationDisposable = null
    }

    override fun onCleared() {
        // Disposes the pending location subscription so the callback cannot post after the view
        // model is cleared.
        unSubscribe()
        super.onCleared()
    }
}
