/*
 * Declares the navigation actions of the parking flow on top of ButtonNavigator, each taking the
 * data that the target screen needs, so screens can depend on this contract and receive the
 * implementation from Koin.
 */
package ua.com.welnolor.core.modules.main.parking

import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.ParkingArchiveModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingLotsModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class ParkingNavigator : ButtonNavigator() {
    /**
     * Every argument is nullable, so the payment screen can be opened without settings, price or
     * lot.
     */
    abstract fun goToPay(
        parkingSettingsModel: ParkingModel?,
        price: GetPriceModel?,
        lot: ParkingLotsModel?
    )

    abstract fun goToParking()

    abstract fun showOnboarding()

    abstract fun goToArchive(parkingArchive: ParkingHistoryModel)

    abstract fun goToArchiveDetails(parkingArchive: ParkingArchiveModel)

    abstract fun goToSuccess(successData: ParkingPaymentModel, amount: String?)

    abstract fun goToSupport(channelsData: ChannelsData)

}
