/*
 * Navigates by building an argument Bundle and passing it to CoreManager.showFragment, which opens
 * either PrePayInfoFragment or PaymentsArchiveMainFragment. Both methods take the host from the
 * navigator's own activity reference and return without doing anything when that reference yields
 * null, so a call made after the activity is gone is dropped.
 */
package ua.com.welnolor.modules.communal.ukraine.requisits

import android.app.Activity

import androidx.core.os.bundleOf

import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.payments_archive.PaymentsArchiveMainFragment
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.CategoryFilter
import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment

class RequisitsNavigatorImpl : RequisitsNavigator() {

    override fun goPrePay(
        createdPayment: PushedToBucketModel,
        header: String?,
        templateId: String,
        prePayCardsType: PrePayInfoFragment.PrePayCardsType?
    ) {
        // Starts from the inherited initBundle() and adds the pre-pay arguments. The keys are
        // plain string literals, so anything that reads these arguments must use the same
        // spellings.
        val bundle = initBundle().apply {
            putParcelable("payment", createdPayment)
            putString("header", header)
            putString("template_id", templateId)
            // A null header or prePayCardsType is stored as a null entry, not left out.
            putParcelable("PrePayCardsType", prePayCardsType)
        }
        CoreManager.showFragment(
            activity.get() ?: return,
            PrePayInfoFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goArchive(activity: Activity) {
        // Preselects six categories for the archive: requisites, internet, education, security,
        // insurance and other.
        val filters = GetPaymentsFiltersModel(
            categories = listOf(
                CategoryFilter.REQUISITES.type,
                CategoryFilter.INTERNET.type,
                CategoryFilter.EDUCATION.type,
                CategoryFilter.SECURITY.type,
                CategoryFilter.INSURANCE.type,
                CategoryFilter.OTHER.type
            )
        )
        // bundleOf throws for value types a Bundle cannot hold, so the filter model must be one it
        // accepts.
        val bundle = bundleOf(
            "start_filter" to filters
        )
        // The navigator's own activity reference is used, not the parameter
        CoreManager.showFragment(
            this.activity.get() ?: return,
            PaymentsArchiveMainFragment::class.java, bundle,
            true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

}
