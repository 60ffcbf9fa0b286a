/*
 * Turns each navigation request into a Bundle and then either pushes a fragment through
 * CoreManager.showFragment or shows a dialog on the activity's supportFragmentManager. Every path
 * reads activity.get() only at the moment of showing, so when it yields null the call does
 * nothing. The click dispatcher routes list items by runtime type to private handlers. Each
 * handler first sends an analytics event, and the cashback and Vygoda handlers show a warning
 * dialog instead of the screen when the program is unavailable or locked. Bundle keys are plain
 * strings that the target screens have to read back unchanged.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms

import androidx.core.os.bundleOf
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.tools.models.ToolsInfoType
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.LoyaltyProgramAtbFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.analytics.LoyaltyProgramAtbAnalyticsFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.LoyaltyProgramAtbRankingFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.LoyaltyProgramRankingType
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.info.LoyaltyProgramInfoFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.CashbackMadeUaListFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.AtbDataContainer
import ua.com.welnolor.core.modules.main.loyaltyPrograms.model.LoyaltyProgramAction
import ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.SmartCashbackFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.LoyaltyProgramVygodaFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.barcode.VygodaBarcodeDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.payout.VygodaPayoutDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.success.VygodaPayoutSuccessFragment
import ua.com.welnolor.core.modules.main.new_referral.NewReferralFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.extensions.openLink

class LoyaltyProgramsNavigatorImpl : LoyaltyProgramsNavigator() {

    /**
     * Computed on every access rather than stored. It resolves analytics from Koin for the current
     * activity and is null once the activity is gone, in which case the handlers skip their events
     * without error.
     */
    private val analytics get() = activity.get()?.let { KoinProvider.getAnalytics(it) }

    override fun onItemClick(action: Any) {
        // There is no else branch, so an action of any type not listed is ignored. ATB and smart
        // cashback items arrive as their own model types, not wrapped in LoyaltyProgramAction.
        when (action) {
            is LoyaltyProgramAction.Cashback -> goToCashback(action.program)
            is AtbDataContainer -> goToAtb(action)
            is LoyaltyProgramAction.Vigoda -> goToVygoda(action.program)
            is LoyaltyProgramAction.MadeInUkraine -> goToMadeUa(action.program)
            is SmartCashbackMainPageModel -> goToSmartCashback(action)
        }
    }

    override fun goToTransactionFragment(transaction: TransactionModel) {
        // Both keys have to match what the statement details screen reads, and the redirect flag
        // is always true on this path.
        val bundle = initBundle().apply {
            putParcelable(
                "transaction_key",
                transaction
            )
            putBoolean("VYGODA_REDIRECT_TO_BACK", true)
        }

        activity.get()?.let {
            // The positional arguments after the bundle are the same in every showFragment call in
            // this class, so all screens opened here share one slide animation and setup. Changing
            // them in one call makes that screen behave differently from the rest.
            CoreManager.showFragment(
                it,
                StatementDetailsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun openLink(link: String?) {
        // Passes the nullable link as given to the activity extension, and does nothing when there
        // is no activity.
        activity.get()?.openLink(link)
    }


    override fun goToInfo(toolsInfoType: ToolsInfoType) {
        // Built with bundleOf rather than initBundle(), unlike most destinations here, so the info
        // screen receives only the tools info type.
        val bundle = bundleOf(
            "TOOS_INFO_TYPE" to toolsInfoType
        )

        activity.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                LoyaltyProgramInfoFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToPayoutSuccess(model: CashbackPayoutModel) {
        val bundle = initBundle().apply {
            putParcelable("SUCCESS_MODEL", model)
        }
        activity.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                VygodaPayoutSuccessFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToVygodaCashback(vygoda: LoyaltyProgramVygodaPoints) {
        // The dialog is built and filled even when the activity is already gone. In that case it
        // is never shown and is simply dropped.
        val vygodaBarcodeDialog = VygodaBarcodeDialog().apply {
            arguments = bundleOf(
                "BARCODE" to vygoda.barcode,
                "ACTIVE_SCORES" to vygoda.bonusesActive,
                "INACTIVE_SCORES" to vygoda.bonusesDeactive
            )
        }

        activity.get()?.let { activity ->
            VygodaBarcodeDialog.showDialog(vygodaBarcodeDialog, activity.supportFragmentManager)
        }


    }

    override fun goToVygodaPayout(
        vygoda: LoyaltyProgramVygoda?,
        type: VygodaPayoutDialog.VygodaPayoutType,
        clickOnPayout: () -> Unit
    ) {
        // A null vygoda is stored as null under its key. The payout callback is set as a property
        // on the dialog instance rather than passed through its arguments.
        val vygodaPayoutDialog = VygodaPayoutDialog().apply {
            arguments = bundleOf(
                "LOYALTY_PROGRAM_VYGODA" to vygoda,
                "VYGODA_PAYOUT_TYPE" to type
            )
            this.clickOnPayout = clickOnPayout
        }


        activity.get()?.let { activity ->
            VygodaPayoutDialog.showDialog(vygodaPayoutDialog, activity.supportFragmentManager)
        }
    }

    override fun goToAtbAnalytics(model: AtbDataModel) {
        val bundle = initBundle().apply {
            putParcelable("ATB_DATA", model)
        }

        activity.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                LoyaltyProgramAtbAnalyticsFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToAtbRanking(model: AtbDataModel) {
        val bundle = initBundle().apply {
            putParcelable("ATB_DATA", model)
            // Uses the same ATB_DATA key as the analytics screen and fixes the ranking type to
            // ATB, so this path always opens the ATB variant of the ranking screen.
            putParcelable("RANKING_TYPE", LoyaltyProgramRankingType.ATB)
        }

        activity.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                LoyaltyProgramAtbRankingFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    override fun goToInviteFriend() {
        // Passes a null bundle, so the referral screen gets no arguments from here.
        activity.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                NewReferralFragment::class.java,
                null,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToCashback(model: CashBackInfoModel) {
        val client = analytics?.loyaltyProgram
        // The event is sent before the availability check, so a click on a locked or unavailable
        // program is still counted.
        client?.sendClientEvent(LoyaltyProgramAnalytics.EventType.CASHBACK)

        // Both flags are nullable, so only an explicit false availability or an explicit true lock
        // blocks navigation. For example, availability = null with isLocked = null opens
        // CashbackFragment, while availability = true with isLocked = true shows the warning.
        if (model.availability == false || model.isLocked == true){
            activity.get()?.let { activity ->
                InAppFragmentDialog.showInfo(activity.getString(R.string.lp_cb_warning_message), activity)
            }
        }else{
            val bundle = initBundle().apply {
                putParcelable("CASHBACK_INFO_KEY", model)
            }

            activity.get()?.let { activity ->
                CoreManager.showFragment(
                    activity,
                    CashbackFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
        }



    }

    private fun goToAtb(atbData: AtbDataContainer) {

        val client = analytics?.loyaltyProgram
        client?.sendClientEvent(LoyaltyProgramAnalytics.EventType.LOYALTY_ATB)

        // Resolves the payout card from the hashed PAN in the ATB loyalty data and passes it as
        // current_card with the loyalty and ranking data. This path has no availability or lock
        // check, unlike cashback and Vygoda.
        val card = CardFilterUtilsKt.getCardByHashPan(atbData.loyaltyData.cardPayOut)
        val bundle = bundleOf(
            "LOYALTY_PROGRAM_ATB" to atbData.loyaltyData,
            "ATB_RANKING_DATA" to atbData.rankingData,
            "current_card" to card
        )

        activity.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                LoyaltyProgramAtbFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

    private fun goToVygoda(vygoda: LoyaltyProgramVygoda) {
        val client = analytics?.loyaltyProgram
        client?.sendClientEvent(LoyaltyProgramAnalytics.EventType.LOYALTY_VYGODA)

        // Uses the same nullable rule as cashback: availability = null with isLocked = false still
        // opens the Vygoda screen. Only the warning string differs.
        if (vygoda.availability == false || vygoda.isLocked == true){
            activity.get()?.let { activity ->
                InAppFragmentDialog.showInfo(activity.getString(R.string.lp_vygoda_warning_message), activity)
            }
        }else{
            // The card lookup runs only after the lock check passes, so a blocked program never
            // triggers it.
            val card = CardFilterUtilsKt.getCardByHashPan(vygoda.cardPayOut)
            val bundle = bundleOf(
                "LOYALTY_PROGRAM_VYGODA" to vygoda,
                "current_card" to card
            )

            activity.get()?.let { activity ->
                CoreManager.showFragment(
                    activity,
                    LoyaltyProgramVygodaFragment::class.java,
                    bundle,
                    true,
                    CoreManager.TypeAnim.slide,
                    false,
                    true,
                    false
                )
            }
        }


    }

    private fun goToMadeUa(item: MadeInUkraineModel) {
        val client = analytics?.loyaltyProgram
        client?.sendClientEvent(LoyaltyProgramAnalytics.EventType.NATIONAL_CASHBACK)

        // The key is the model's class name as a string, and the list fragment has to use that
        // same string when reading it.
        val bundle = bundleOf(
            "MadeInUkraineModel" to item
        )

        activity.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                CashbackMadeUaListFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }

    }

    private fun goToSmartCashback(item: SmartCashbackMainPageModel) {

        val client = analytics?.loyaltyProgram
        // The event is sent unconditionally, and no lock check runs before the smart cashback
        // screen opens.
        client?.sendClientEvent(LoyaltyProgramAnalytics.EventType.SMART_CASHBACK)

        val bundle = initBundle().apply {
            putParcelable("SMART_CASHBACK_MAIN_PAGE_MODEL", item)
        }

        activity.get()?.let { activity ->
            CoreManager.showFragment(
                activity,
                SmartCashbackFragment::class.java,
                bundle,
                true,
                CoreManager.TypeAnim.slide,
                false,
                true,
                false
            )
        }
    }

}
