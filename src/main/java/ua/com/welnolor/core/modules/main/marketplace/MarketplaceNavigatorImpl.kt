/*
 * Carries out marketplace navigation by showing fragments through CoreManager or by opening a
 * directions link. Each method acts only when the base navigator's activity is a FragmentActivity,
 * and otherwise does nothing. Screen inputs travel in argument bundles whose keys are fixed here.
 */
package ua.com.welnolor.core.modules.main.marketplace

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.example.domain.dynamo_marketplace.model.BasketModel
import com.example.domain.replenishment.model.Coordinates
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.marketplace.basket.BasketFragment
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.main.MainMailFragment
import ua.com.welnolor.core.modules.main.marketplace.main.DynamoPaymentSuccess
import ua.com.welnolor.utils.extensions.getWithCurrency

class MarketplaceNavigatorImpl : MarketplaceNavigator() {

    /**
     * Opened with a fade animation and no argument bundle.
     */
    override fun goToMailOffice() {
        val type = CoreManager.TypeAnim.fade
        (activity.get() as? FragmentActivity)?.let {
            CoreManager.showFragment(it, MainMailFragment::class.java, null, true, type, false,
                true, false)
        }
    }

    override fun goToSuccess(
        sum: String,
        title: String,
        commission: String,
        address: String
    ) {
        // An empty commission becomes zero formatted by the UAH currency helper, so the success
        // screen always gets a displayable value; a non-empty one passes through unchanged.
        val com =
            if (commission.isEmpty()) 0.0.getWithCurrency("UAH", 1).toString()
            else commission
        // The receiving screen has to read these exact keys, including the lowercase "address".
        val bundle = bundleOf(
            "SUM" to sum,
            "TITLE" to title,
            "COMMISSION" to com,
            "address" to address
        )
        val type = CoreManager.TypeAnim.slide
        (activity.get() as? FragmentActivity)?.let {
            // Unlike the basket and mail office screens, this one passes false as the fourth
            // argument and slides in.
            CoreManager.showFragment(
                it,
                DynamoPaymentSuccess::class.java,
                bundle,
                false,
                type,
                false,
                true,
                false
            )
        }
    }

    override fun goToBasket(basket: BasketModel?) {
        // A null basket is still stored under "basket_model", so the basket screen may receive no
        // model.
        val bundle = Bundle().apply {
            putParcelable("basket_model", basket)
        }
        val type = CoreManager.TypeAnim.fade
        (activity.get() as? FragmentActivity)?.let {
            CoreManager.showFragment(it, BasketFragment::class.java, bundle, true, type, false,
                true, false)
        }
    }

    override fun goToDirections(origin: LatLng, destination: Coordinates) {
        // Each point is written as latitude,longitude; an origin of 50.45, 30.52 becomes
        // origin=50.45,30.52.
        val uri =
            "https://www.google.com/maps/dir/?api=1&origin=${origin.latitude},${origin.longitude}&destination=${destination.latitude},${destination.longitude}"

        (activity.get() as? FragmentActivity)?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.google.android.apps.maps")
            // Without the Maps app, let any app that handles the link open it
            if (!direction(intent, it)) {
                intent.setPackage(null)
                direction(intent, it)
            }
        }
    }

    /**
     * Starts the intent only when some activity resolves it and reports whether it did; if neither
     * attempt resolves, no screen opens.
     */
    private fun direction(intent: Intent, act: Activity) =
        intent.resolveActivity(act.packageManager)?.let {
            act.startActivity(intent)
            true
        } ?: false

}
