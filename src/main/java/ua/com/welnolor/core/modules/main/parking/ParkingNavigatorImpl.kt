/*
 * Implements the parking navigation by packing each method's arguments into a Bundle and asking
 * CoreManager to show the matching fragment with a slide animation. The string keys used here are
 * the contract with the destination fragments, which must read the same keys. Every method first
 * takes the host activity from the inherited activity holder. When that yields null, the call does
 * nothing. Only the success screen passes a different set of flags to showFragment.
 */
package ua.com.welnolor.core.modules.main.parking

import android.os.Bundle

import androidx.core.os.bundleOf

import com.example.domain.parking.GetPriceModel
import com.example.domain.parking.ParkingArchiveModel
import com.example.domain.parking.ParkingHistoryModel
import com.example.domain.parking.ParkingLotsModel
import com.example.domain.parking.ParkingModel
import com.example.domain.parking.ParkingPaymentModel
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class ParkingNavigatorImpl : ParkingNavigator() {
    override fun goToPay(
        parkingSettingsModel: ParkingModel?,
        price: GetPriceModel?,
        lot: ParkingLotsModel?
    ) {
        // Null models are stored as null under their keys, so the payment fragment has to handle
        // each one being missing.
        val bundle = Bundle()
        bundle.putParcelable(
            "settings_model",
            parkingSettingsModel
        )
        bundle.putParcelable("lots_model", lot)
        bundle.putParcelable("price_model", price)

        val anim = CoreManager.TypeAnim.slide

        // If activity.get() returns null, no fragment is shown and the call returns quietly.
        val activityWr = activity.get()
        activityWr?.let { activity ->
            CoreManager.showFragment(
                activity,
                ParkingPayFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    /**
     * Opens the parking map without arguments.
     */
    override fun goToParking() {
        val anim = CoreManager.TypeAnim.slide

        val activityWr = activity.get()
        activityWr?.let { activity ->
            CoreManager.showFragment(
                activity,
                ParkingMapFragment::class.java,
                null,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun showOnboarding() {
        val anim = CoreManager.TypeAnim.slide

        val activityWr = activity.get()
        activityWr?.let { activity ->
            CoreManager.showFragment(
                activity,
                ParkingOnboardingFragment::class.java,
                null,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToArchive(parkingArchive: ParkingHistoryModel) {
        val bundle = Bundle()
        // The archive screen reads the history under the key archive_model.
        bundle.putParcelable("archive_model", parkingArchive)
        val anim = CoreManager.TypeAnim.slide

        val activityWr = activity.get()
        activityWr?.let { activity ->
            CoreManager.showFragment(
                activity,
                ParkingArchiveFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToArchiveDetails(parkingArchive: ParkingArchiveModel) {
        val bundle = Bundle()
        // The details screen uses a separate key, archive_detail, which must match what
        // ParkingArchiveDetailsFragment reads.
        bundle.putParcelable("archive_detail", parkingArchive)
        val anim = CoreManager.TypeAnim.slide

        val activityWr = activity.get()
        activityWr?.let { activity ->
            CoreManager.showFragment(
                activity,
                ParkingArchiveDetailsFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }

    override fun goToSuccess(successData: ParkingPaymentModel, amount: String?) {
        val bundle = Bundle()
        bundle.putParcelable("payment_model", successData)
        // The amount is passed as a nullable string next to the payment result under amount_model.
        bundle.putString("amount_model", amount)
        val anim = CoreManager.TypeAnim.slide

        val activityWr = activity.get()
        activityWr?.let { activity ->
            CoreManager.showFragment(
                activity,
                ParkingSuccessFragment::class.java,
                bundle,
                false,
                anim,
                true,
                true,
                false
            )
        }
    }

    override fun goToSupport(channelsData: ChannelsData) {
        val anim = CoreManager.TypeAnim.slide
        // bundleOf puts the channels under CHANNELS_DATA, the key ChooseSupportFragment must use
        // to read them.
        val bundle =
            bundleOf("CHANNELS_DATA" to channelsData)
        val activityWr = activity.get()
        activityWr?.let { activity ->
            CoreManager.showFragment(
                activity,
                ChooseSupportFragment::class.java,
                bundle,
                true,
                anim,
                false,
                true,
                false
            )
        }
    }
}
