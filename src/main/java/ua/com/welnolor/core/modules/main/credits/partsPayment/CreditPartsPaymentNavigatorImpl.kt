/*
 * Implements parts-payment navigation for the current activity. Most methods put their arguments
 * into a Bundle and open a fragment through CoreManager.showFragment with the same slide animation
 * and flags. goToSite instead starts an ACTION_VIEW intent. Directions are delegated to the
 * inherited goToMap. Each method first reads the activity from the navigator. If no activity is
 * present, the method returns and nothing is shown.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.example.core.utils.LogUtils
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loans.model.PartPaymentGroups
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.PartsPaymentPoint
import com.google.android.gms.maps.model.LatLng

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditInstallmentSchemeOldFragment
import ua.com.welnolor.core.modules.main.credits.installment.fragments.CreditTransactionWaitingFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.partners.PartPartnersAboutFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.partners.PartPartnersFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.partners.PartnersPartPaymentFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.partners.details.PartnersPartPaymentDetailsFragment

class CreditPartsPaymentNavigatorImpl : CreditPartsPaymentNavigator() {

    /**
     * Bundle keys that the opened fragments read back. Renaming one breaks the reader of that key.
     */
    companion object {
        const val POINT_EXTRA = "PART_POINT_EXTRA"
        const val CLIENT_COORDINATES_EXTRA = "CLIENT_COORDINATES_EXTRA"
        const val ABOUT_URL = "ABOUT_URL"
        const val IS_PART_PAYMENT = "IS_PART_PAYMENT"
    }

    /**
     * Opens the partners screen with an empty bundle, so that fragment receives no arguments.
     */
    override fun goToPartners() {
        val bundle = Bundle()
        // The bundle is already built at this point. If the activity is gone, the method returns
        // without showing anything.
        val act = activity.get() ?: return
        CoreManager.showFragment(act, PartnersPartPaymentFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPartnersNew(allGroups: PartPaymentGroups?, slectedCategory: PartPaymentGroup?) {
        // The string keys here must match those read by PartPaymentPartnersListFragment. Null
        // values are stored as null entries.
        val bundle = bundleOf("ALL_CATEGORIES" to allGroups,
                "CategoryModel" to slectedCategory)
        val act = activity.get() ?: return
        CoreManager.showFragment(act, PartPaymentPartnersListFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToDirections(origin: Coordinates, destination: Coordinates) = goToMap(origin, destination)

    /**
     * The point and the client coordinates go in as Parcelables under POINT_EXTRA and
     * CLIENT_COORDINATES_EXTRA. A null origin is stored as null, so the details screen must handle
     * a missing client position.
     */
    override fun goToPointDetails(origin: LatLng?, partPaymentPoint: PartsPaymentPoint) {
        val bundle = Bundle()
        bundle.putParcelable(POINT_EXTRA, partPaymentPoint)
        bundle.putParcelable(CLIENT_COORDINATES_EXTRA, origin)
        val act = activity.get() ?: return
        CoreManager.showFragment(act, PartnersPartPaymentDetailsFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPartPartners(partnersGroups: PartPaymentGroups) {
        // The whole groups object is passed under "PartsPaymentModel".
        val bundle = bundleOf("PartsPaymentModel" to partnersGroups)
        val act = activity.get() ?: return
        CoreManager.showFragment(act, PartPartnersFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPartPartnersAbout(url: String) {
        val bundle = bundleOf(ABOUT_URL to url)
        val act = activity.get() ?: return
        CoreManager.showFragment(act, PartPartnersAboutFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false)
    }

    /**
     * Opens the site in any app that handles ACTION_VIEW for the parsed URI.
     */
    override fun goToSite(site: String) {
        activity.get()?.let { act ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(site))
            // If no app can handle the intent, startActivity throws. The exception is logged
            // instead of crashing the screen.
            try {
                act.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.log(e)
            }
        }
    }

    /**
     * The installment limit model is passed under "INSTALLMENT_LIMIT". goToTransactionWaiting uses
     * the same key.
     */
    override fun goToInstallmentOldScheme(model: InstallmentLimitModel) {
        val bundle = bundleOf("INSTALLMENT_LIMIT" to model)
        val act = activity.get() ?: return
        CoreManager.showFragment(act, CreditInstallmentSchemeOldFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToTransactionWaiting(model: InstallmentLimitModel, stackFrom: String) {
        // Adds "INSTALLMENT_STACK" next to the model, so the waiting screen learns which stack it
        // was opened from.
        val bundle = bundleOf("INSTALLMENT_LIMIT" to model, "INSTALLMENT_STACK" to stackFrom)
        val act = activity.get() ?: return
        CoreManager.showFragment(act, CreditTransactionWaitingFragment::class.java, bundle, true,
                CoreManager.TypeAnim.slide, false, true, false)
    }

    /**
     * Checks whether any activity can resolve the intent before starting it, and returns whether
     * it was started. The check avoids the exception that goToSite catches.
     */
    private fun direction(intent: Intent, act: Activity): Boolean {
        return if (intent.resolveActivity(act.packageManager) != null) {
            act.startActivity(intent)
            true
        } else false
    }
}
