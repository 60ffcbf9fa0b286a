/*
 * Declares the view-model contract for parking screens, with no logic of its own. Each request
 * method sits beside a LiveData of the matching domain model, so a screen calls the method and
 * observes that stream for the outcome. A concrete subclass of BaseViewModel must supply every
 * stream and every request.
 */
package ua.com.welnolor.core.modules.main.parking.viewModel

import androidx.lifecycle.LiveData
import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.LotsModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.replenishment.model.Coordinates
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ParkingViewModel : BaseViewModel() {

    abstract val parkingSettingsLiveData: LiveData<ParkingModel>
    abstract fun getSettings()

    abstract val priceLiveData: LiveData<GetPriceModel>
    /**
     * carNumber, and hashPan in sendPay, are nullable, so callers may leave them out.
     */
    abstract fun getPrice(parkingPlaceId: String, time: Long, carNumber: String?)

    abstract val paymentSuccessLiveData: LiveData<ParkingPaymentModel>
    abstract fun sendPay(parkingPlaceId: String, time: Long, carNumber: String?, hashPan: String?)

    abstract val parkingArchiveLiveData: LiveData<ParkingHistoryModel>
    abstract fun getArchive(page: Int?)

    /**
     * Unlike the other streams, this one is typed to carry a null ChannelsData.
     */
    abstract val channelsLiveData: LiveData<ChannelsData?>
    abstract fun getChannels()

    abstract val locationLiveData: LiveData<Coordinates>
    abstract fun getLocation(hasPermission: Boolean)

    abstract val lotsLiveData: LiveData<LotsModel>
    abstract fun getLots(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?
    )

    abstract val checkLocationLiveData: LiveData<Boolean>
    abstract fun checkLocationPermissions(force: Boolean)

    /**
     * Typed as Unit, so observers learn only that the event happened and get no payload.
     */
    abstract val cancelPayLiveData: LiveData<Unit>
    abstract fun cancelPay(paymnetId: String)
}
