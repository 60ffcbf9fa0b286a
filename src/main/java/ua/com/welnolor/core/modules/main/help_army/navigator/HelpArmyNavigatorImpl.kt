/*
 * Opens each help-army destination by packing its model into a Bundle and handing that Bundle,
 * with the fragment class, to CoreManager.showFragment. Every method first resolves
 * activity.get(), and when that yields null it returns silently and nothing is shown. goToPay,
 * goToOpenFundraiser, goToFundraiser and goToArchive share one call shape and start from
 * initBundle(). goToSuccess builds a fresh bundleOf instead and passes different values for the
 * fourth and sixth arguments. The keys written here must match the keys each destination fragment
 * reads.
 */
package ua.com.welnolor.core.modules.main.help_army.navigator

import androidx.core.os.bundleOf

import com.example.domain.help_army.model.ArchiveFundsModel
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.model.PreparePersonalFundModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.help_army.HelpPayFragment
import ua.com.welnolor.core.modules.main.help_army.ResultPaymentHelpScreen
import ua.com.welnolor.core.modules.main.help_army.archive.ArchiveFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.FundraiserFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create.FundraiserCreateFragment

class HelpArmyNavigatorImpl : HelpArmyNavigator() {

    /**
     * Uses bundleOf rather than initBundle, so the result screen receives just the SUM and
     * PAYMENT_SUCCESS entries.
     */
    override fun goToSuccess(sum: String, model: PaymentSuccessModel) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ResultPaymentHelpScreen::class.java,
            bundleOf(
                "SUM" to sum,
                "PAYMENT_SUCCESS" to model
            ),
            false,
            CoreManager.TypeAnim.slide,
            true,
            true,
            false
        )
    }

    override fun goToPay(fund: FundsModel, preselectedSum: String?) {
        val bundle = initBundle().apply {
            putParcelable("fund", fund)
            // preselectedSum may be null; putString then stores the key with a null value, so
            // reading it back in the pay screen yields null.
            putString("preselected_sum", preselectedSum)
        }
        CoreManager.showFragment(
            activity.get() ?: return,
            HelpPayFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToOpenFundraiser(personalFundData: PreparePersonalFundModel) {
        val bundle = initBundle().apply {
            putParcelable("personal_fund_data", personalFundData)
        }
        CoreManager.showFragment(
            activity.get() ?: return,
            FundraiserCreateFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToFundraiser(personalFundModel: PersonalFundModel?) {
        val bundle = initBundle().apply {
            // personalFundModel may be null and is stored as is, so FundraiserFragment has to cope
            // with a missing model under this key.
            putParcelable("personal_fundraiser_model", personalFundModel)
        }
        CoreManager.showFragment(
            activity.get() ?: return,
            FundraiserFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToArchive(archiveModel: ArchiveFundsModel) {
        val bundle = initBundle().apply {
            // Takes its key from the ArchiveFragment constant rather than a string literal, so the
            // writer and the reader share one key name.
            putParcelable(ArchiveFragment.FUNDS_MODEL, archiveModel)
        }
        CoreManager.showFragment(
            activity.get() ?: return,
            ArchiveFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
