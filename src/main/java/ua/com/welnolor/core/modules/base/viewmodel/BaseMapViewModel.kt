/*
 * Gets the user's position once through LocationRepository and publishes it to LiveData for map
 * screens. Each request subscribes to the repository's location subject, then asks the repository
 * for a location. The first coordinates delivered on the main thread end the subscription. A new
 * request disposes any pending one, so only the latest callback fires. Without permission, the
 * fallback method is empty and no LiveData is updated.
 */
package ua.com.welnolor.core.modules.base.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.data.facade.LocationRepository
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.useCase.RefillCardUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.GoogleServiceUtils

abstract class BaseMapViewModel: BaseViewModel() {

    /**
     * Both dependencies are resolved from the activity's Koin scope when the ViewModel is built,
     * so CoreManager.activity must be set by then.
     */
    private val refillCard: RefillCardUseCase = CoreManager.activity.getKoinScope().get()
    private val locationRepository: LocationRepository = CoreManager.activity.getKoinScope().get()

    /**
     * The first value is the current location and the second is the destination passed to
     * getUserLocation.
     */
    val userCurrentLocationLiveData: MutableLiveData<Pair<Coordinates, Coordinates>> = MutableLiveData()
    val locationLiveData: MutableLiveData<Coordinates> = MutableLiveData()
    private var locationDisposable: Disposable? = null

    fun getUserLocation(destination: Coordinates) {
        getLocation {
            userCurrentLocationLiveData.postValue(it to destination)
        }
    }

    fun getLocation(hasPermission: Boolean) {
        if (hasPermission) {
            getLocation {
                locationLiveData.postValue(it)
            }
        } else {
            getUserRegistrationLocation()
        }
    }

    private fun getLocation(callback: (coordinates: Coordinates) -> Unit) {
        unSubscribe()
        // Subscribing before the request below lets a value emitted in answer to that request
        // reach this observer.
        locationDisposable = locationRepository.getLocationSubject()
            .map { Coordinates(it.latitude, it.longitude) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    callback.invoke(it)

                    // This is one-shot: after the first coordinates, the subscription is disposed,
                    // and an error also disposes it without notifying anyone.
                    unSubscribe()
                },
                { unSubscribe() }
            )

        // The location source is chosen by the GoogleServiceUtils extension on the current
        // activity.
        locationRepository.getLocation(with(GoogleServiceUtils) { CoreManager.activity.getMobileServiceSource() })
    }

    private fun getUserRegistrationLocation() {
    }

    private fun unSubscribe() {
        locationDisposable?.dispose()
        locationDisposable = null
    }

    override fun onCleared() {
        // Disposes a request still pending when the ViewModel is cleared.
        unSubscribe()
        super.onCleared()
    }
}
