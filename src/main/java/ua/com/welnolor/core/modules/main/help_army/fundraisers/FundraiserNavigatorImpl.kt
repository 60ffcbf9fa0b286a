/*
 * Implements fundraiser navigation by packing each destination's arguments into a Bundle and
 * handing it, with the target fragment class, to CoreManager.showFragment. Every method runs in
 * the same order: build the bundle, resolve the activity through activity.get(), then show the
 * fragment. If the activity is missing, the bundle is built and then dropped without any signal.
 * All eight methods pass identical animation and flag arguments, so they differ only in the target
 * fragment and the bundle contents.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers

import androidx.core.os.bundleOf
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.help_army.model.ClosePersonalFundModel
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.FundraiserStatementDetailsFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.FundraiserStatementFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.close.FundraiserCloseFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.close.FundraiserSuccessCloseFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create.FundraiserSuccessCreateFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.refill.FundraiserRefillSuccessFragment
import ua.com.welnolor.core.modules.main.wallet.personalFund.settings.PersonalFundCardSettingsFragment

/**
 * Most methods start from initBundle() and add one entry. goToSuccessCloseFundraiser and
 * goToSuccessPayment build their bundle with bundleOf instead, so anything initBundle()
 * contributes is absent for those two screens.
 */
class FundraiserNavigatorImpl : FundraiserNavigator() {

    override fun goToFundraiser(fundModel: PersonalFundCard?) {
        val bundle = initBundle()

        // The key string is the only link to the code that reads this argument, so a change here
        // must be matched where it is read. A null fundModel is stored as a null entry rather than
        // being left out.
        bundle.putParcelable("PERSONAL_FUND", fundModel)
        // If activity.get() yields null, the method returns and no screen is shown, and the caller
        // is not told.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            PersonalFundCardSettingsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToRefillFundraiser(fundModel: PersonalFundModel?) {
        val bundle = initBundle()

        // Refill and close share the key personal_fundraiser_model, so both fragments receive
        // their PersonalFundModel under the same name.
        bundle.putParcelable("personal_fundraiser_model", fundModel)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FundraiserRefillFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToCloseFundraiser(fundModel: PersonalFundModel?) {
        val bundle = initBundle()

        bundle.putParcelable("personal_fundraiser_model", fundModel)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FundraiserCloseFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccessCreatedFundraiser(fundModel: PersonalFundCard?) {
        val bundle = initBundle().apply {
            putParcelable("personal_fund_data", fundModel)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FundraiserSuccessCreateFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccessCloseFundraiser(closeModel: ClosePersonalFundModel) {
        // bundleOf stores closeModel by its runtime type, so ClosePersonalFundModel must be a type
        // a Bundle accepts, such as Parcelable or Serializable; otherwise bundleOf throws
        // IllegalArgumentException.
        val bundle = bundleOf("close_personal_fund_model" to closeModel)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FundraiserSuccessCloseFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToFundraiserStatement(fundPan: String?) {
        val bundle = initBundle().apply {
            // The statement screen receives only the card PAN as a string, not a fund model, and a
            // null fundPan is stored as a null string entry.
            putString("personal_fund_pan", fundPan)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FundraiserStatementFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSuccessPayment(
        paymentSum: String?,
        paymentCommission: String?,
        fundraiserName: String?,
        model: PaymentSuccessModel
    ) {
        // The three strings are passed through as given, so a null sum, commission or name becomes
        // a null entry; PAYMENT_SUCCESS carries the model alongside them.
        val bundle = bundleOf(
            "payment_sum" to paymentSum,
            "payment_commission" to paymentCommission,
            "fundraiser_name" to fundraiserName,
            "PAYMENT_SUCCESS" to model
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FundraiserRefillSuccessFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToTransactionFragment(
        transaction: TransactionModel
    ) {
        val bundle = initBundle()

        // The transaction is non-null, so unlike the fund methods this entry is never null.
        bundle.putParcelable("transaction_key", transaction)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity,
            FundraiserStatementDetailsFragment::class.java,
            bundle,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
