/*
 * Opens each smart cashback screen by packing its arguments into a bundle from initBundle under
 * fixed string keys, then passing the fragment class to CoreManager.showFragment with the same
 * slide animation and flags every time. The activity comes from activity.get(). When that yields
 * null, the fragment routes return without doing anything, while the payout dialog and link
 * opening carry on through null-safe calls instead. The receiving fragments must read back the
 * same key strings used here.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback

import com.example.domain.loans.model.PartPaymentCompany
import com.example.domain.loans.model.PartPaymentGroup
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory
import com.example.domain.universalScreen.model.UniversalScreenModel
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.success.CashbackPayoutSuccessFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.info.SmartCashbackInfoFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.SmartCashbackPartnersFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.info.SmartCashbackPartnerInfoFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.payout.SmartCashbackPayoutDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.pendingOperation.SmartCashbackPendingOperationFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.withdrawalHistory.SmartCashbackWithdrawalHistoryFragment
import ua.com.welnolor.utils.extensions.openLink

class SmartCashbackNavigatorImpl : SmartCashbackNavigator() {

    override fun goToPartners(
        groups: List<PartPaymentGroup>,
        selectedCategoryId: String?
    ) {
        // putParcelableArrayList takes an ArrayList, so the incoming List is copied into one
        // before it goes into the bundle.
        val bundle = initBundle().also {
            it.putParcelableArrayList("PARTNERS_GROUPS", ArrayList(groups))
            // A null selection is stored as the sentinel UNSELECTED_GROUP_ID, so the partners
            // screen always finds a string under this key.
            it.putString("SELECTED_GROUP_ID", selectedCategoryId ?: "UNSELECTED_GROUP_ID")
        }
        // The elvis return exits silently if the activity is no longer available, and the bundle
        // built above is then discarded.
        CoreManager.showFragment(activity.get()?: return, SmartCashbackPartnersFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPayout(
        smartCashbackMainPageModel: SmartCashbackMainPageModel,
        clickOnPayout: () -> Unit,
        clickOnWithdrawalHistory: () -> Unit
    ) {
        // Unlike the fragment routes there is no early return here: a null activity passes a null
        // fragment manager on to the dialog.
        val activity = activity.get()
        SmartCashbackPayoutDialog.showDialog(
            smartCashbackMainPageModel,
            activity?.supportFragmentManager,
            clickOnPayout,
            clickOnWithdrawalHistory
        )
    }

    override fun goToPayoutSuccess(model: CashbackPayoutModel) {
        val bundle = initBundle().also {
            it.putParcelable("SUCCESS_MODEL", model)
        }
        CoreManager.showFragment(activity.get()?: return, CashbackPayoutSuccessFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToWithdrawalHistory(withdrawalHistory: SmartCashbackWithdrawalHistory) {
        val bundle = initBundle().also {
            it.putParcelable("CASHBACK_WITHDRAWAL_HISTORY", withdrawalHistory)
        }
        CoreManager.showFragment(activity.get()?: return, SmartCashbackWithdrawalHistoryFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPendingOperation(pendingOperation: List<SmartCashbackPendingOperation>) {
        val bundle = initBundle().also {
            it.putParcelableArrayList("CASHBACK_WITHDRAWAL_HISTORY", ArrayList(pendingOperation))
        }
        CoreManager.showFragment(activity.get()?: return, SmartCashbackPendingOperationFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToSite(site: String) {
        val activity = activity.get()
        // With no activity the link is not opened; openLink is an extension called on the activity
        // itself.
        activity?.let { it.openLink(site) }
    }

    override fun goToPartnerInfo(company: PartPaymentCompany, screen: UniversalScreenModel) {
        val bundle = initBundle().also {
            // The company and its screen model travel together in one bundle, mirroring the Pair
            // that partnerInfoLiveData emits.
            it.putParcelable("UNIVERSAL_SCREEN_MODEL", screen)
            it.putParcelable("COMPANY_MODEL", company)
        }
        CoreManager.showFragment(activity.get()?: return, SmartCashbackPartnerInfoFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToInfo() {
        // No arguments are added, so the info screen receives only what initBundle supplies.
        val bundle = initBundle()
        CoreManager.showFragment(activity.get()?: return, SmartCashbackInfoFragment::class.java, bundle, true, CoreManager.TypeAnim.slide, false, true, false)
    }
}
