/*
 * Opens the screens reachable from the IBAN search: requisites entry for a typed IBAN or a chosen
 * company, instant payments, the payments archive pre-filtered by category, and the IBAN scanner.
 * Each method packs its arguments into a bundle, then reads the navigator's activity. If the
 * activity is still available, the method passes the fragment class and bundle to
 * CoreManager.showFragment with the same slide animation and flags; otherwise it returns without
 * showing anything.
 */
package ua.com.welnolor.modules.communal.ukraine.findByIban

import android.app.Activity
import androidx.core.os.bundleOf
import com.example.domain.communal.model.SearchCompanyModel
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.iban_qr.IbanScanFragment
import ua.com.welnolor.core.modules.main.instantPayments.InstantPaymentsFragment
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter
import ua.com.welnolor.modules.communal.ukraine.requisits.RequisitsFragment
import ua.com.welnolor.utils.extensions.makeRightIban

class FindByIbanNavigatorImpl : FindByIbanNavigator() {

    /**
     * Builds arguments for RequisitsFragment from a typed IBAN. makeRightIban normalizes it, and
     * the same value goes under both iban and searchCompanyText; a null iban leaves both keys
     * null. The is_from_find_by_iban flag is what separates this entry from goByCompany.
     */
    override fun goCreate(
        iban: String?
    ) {
        val bundle = initBundle()
        bundle.putString("iban", iban?.makeRightIban())
        bundle.putString("searchCompanyText", iban?.makeRightIban())
        bundle.putBoolean(
            "is_from_find_by_iban",
            true
        )

        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            RequisitsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToInstantPayments(additionalIban: AdditionalIban) {
        val args = initBundle()

        // The AdditionalIban is passed whole as a parcelable, added to whatever initBundle
        // supplies.
        args.putParcelable(
            "ADDITIONAL_IBAN",
            additionalIban
        )

        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            InstantPaymentsFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goArchive(activity: Activity?) {
        // Limits the archive's starting filter to the requisites and budget categories. The
        // arguments come from bundleOf rather than initBundle, so the shared base arguments are
        // not included.
        val filtersModel = GetPaymentsFiltersModel(
            categories = listOf(
                CategoryFilter.REQUISITES.type,
                CategoryFilter.BUDGET.type
            )
        )

        val args = bundleOf(
            "start_filter" to filtersModel
        )

        // The navigator's own activity is used, not the passed one
        val currentActivity = this.activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            PaymentsArchiveMainFragment::class.java,
            args,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Uses the same iban keys as goCreate plus the selected company, but without
     * is_from_find_by_iban.
     */
    override fun goByCompany(company: SearchCompanyModel, iban: String?) {
        val bundle = initBundle()
        bundle.putString("iban", iban?.makeRightIban())
        bundle.putString("searchCompanyText", iban?.makeRightIban())
        bundle.putParcelable("company", company)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            RequisitsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * Opens the scanner with no arguments at all.
     */
    override fun goToScanCamera() {
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            IbanScanFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }


}
