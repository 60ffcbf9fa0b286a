/*
 * Opens wallet-area screens: each goTo method packs its arguments into a Bundle and hands it, with
 * a target fragment class, to CoreManager.showFragment. Every method follows the same order. It
 * builds the bundle first, usually from the base WalletNavigator's initBundle() but sometimes from
 * an empty Bundle or bundleOf. It then resolves the host activity and returns without showing
 * anything if activity.get() yields null. Besides activity, the methods share the base class's
 * currentCard and the static screenshot field on WarStatisticCardSettingsFragmentNew. goToFunds
 * has no screen of its own and forwards matching funds to the private goToPayHelp.
 */
package ua.com.welnolor.core.modules.main.wallet

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf

import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.example.domain.cardList.model.Card
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.Identification
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.debit.model.DebitModel
import com.example.domain.help_army.model.FundsModel
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.loans.model.InstalmentTransactionModel
import com.example.domain.loans.model.MainPagePartPaymentsModel
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.profile.model.ChannelsData
import com.example.domain.spending.model.SpendingCategory
import com.example.domain.tools.models.AtbResultModel

import java.util.ArrayList

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.analytics.SpendingAnalyticNewFragment
import ua.com.welnolor.core.modules.main.branches.NpBranchesFragment
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewFragment
import ua.com.welnolor.core.modules.main.credits.installment_from_transaction.TransactionsListForInstallmentFragment
import ua.com.welnolor.core.modules.main.credits.partsPayment.CreditPartsPaymentFragment
import ua.com.welnolor.core.modules.main.help_army.HelpPayFragment
import ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.CashbackFragment
import ua.com.welnolor.core.modules.main.profileSettings.ProfileSettingsFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.vodeo_call.details.VideoCallDetailsFragment
import ua.com.welnolor.core.modules.main.wallet.atbOneMillion.AtbOneMillionFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.CardSettingsFragmentNew
import ua.com.welnolor.core.modules.main.wallet.creditLimit.RepaymentCreditLimitInfoFragment
import ua.com.welnolor.core.modules.main.wallet.energyIndependent.EnergyIndependentFragment
import ua.com.welnolor.core.modules.main.wallet.independenceDay.IndependenceDayFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.MyCarCardSettingsFragmentNew
import ua.com.welnolor.core.modules.main.wallet.personalFund.settings.PersonalFundCardSettingsFragment
import ua.com.welnolor.core.modules.main.wallet.search.SearchMainFragment
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationFrameFragment
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationsListFragment
import ua.com.welnolor.core.modules.main.wallet.unbroken.UnbrokenFragment
import ua.com.welnolor.core.modules.main.wallet.warStatistic.card.settings.WarStatisticCardSettingsFragmentNew

/**
 * Навигатор модуля счетов на главной
 */

class WalletNavigatorImpl : WalletNavigator() {


    override fun goToSearch() {
        // Starts from the base class's initBundle() and adds no keys of its own, so the search
        // screen gets only what initBundle() supplies.
        val bundle = initBundle()
        // When activity.get() returns null the navigation is silently skipped.
        val fragmentActivity = activity.get() ?: return
        // Most methods pass the trailing arguments exactly as here. goToEnergyIndependent,
        // goToCommunicationsList and goToPayHelp change the fourth value, and the last two also
        // change the sixth.
        CoreManager.showFragment(
            fragmentActivity, SearchMainFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCommunicationsList() {
        // Passes null instead of a bundle and never calls initBundle(). Its fourth and sixth flags
        // are swapped relative to most methods, matching goToPayHelp.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CommunicationsListFragment::class.java, null, false,
            CoreManager.TypeAnim.slide, true, true, false
        )
    }

    override fun goToProfileSettings() {
        val bundle = initBundle()
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ProfileSettingsFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goTOSpendingAnalytic(categories: ArrayList<SpendingCategory>) {
        // putParcelableArrayList requires an ArrayList of Parcelable, which is why the parameter
        // is java.util.ArrayList rather than a Kotlin List.
        val bundle = initBundle().apply {
            putParcelableArrayList("categories_data", categories)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, SpendingAnalyticNewFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToPch() {
        // Like goToUnbroken, this skips initBundle() and passes a null bundle.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, NpBranchesFragment::class.java, null, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToUnbroken() {
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, UnbrokenFragment::class.java, null, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToAtbResults(atbResultModel: AtbResultModel) {
        val bundle = initBundle().apply {
            // The result model travels under ATB_RESULT_KEY, and AtbOneMillionFragment has to read
            // that same key.
            putParcelable("ATB_RESULT_KEY", atbResultModel)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, AtbOneMillionFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToFunds(funds: GetFundsModel, preselectedSum: String) {
        // Walks every fund and opens the payment screen once per match. For a list of three with
        // two matching flags, goToPayHelp runs twice. A null bankFounds, an empty list or no match
        // shows nothing.
        funds.bankFounds?.forEach {
            // Exact, case-sensitive String equality, so a flag that differs only in case does not
            // match.
            if (it.flag == "peremoga")
                goToPayHelp(it, preselectedSum)
        }
    }

    override fun goToEnergyIndependent() {
        // No bundle and a false fourth flag, unlike the true that most screens here pass.
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, EnergyIndependentFragment::class.java, null, false,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }


    override fun goToCardSettings(card: Card) {
        // This is one of four goToCardSettings overloads, chosen by argument type. Three of them
        // store their model under ADDITIONAL_CARD, so each target fragment reads a different type
        // from the same key.
        val bundle = initBundle().apply {
            putParcelable("ADDITIONAL_CARD", card)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CardSettingsFragmentNew::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )

    }

    override fun goToCardSettings(bitmap: Bitmap?, card: EnemyLossesModel) {
        // The screenshot goes through a static field rather than the bundle. It is assigned before
        // the activity check, so it stays set even when navigation is skipped, and a null bitmap
        // clears any earlier value.
        WarStatisticCardSettingsFragmentNew.screenshot = bitmap
        val bundle = initBundle().apply {
            putParcelable("ADDITIONAL_CARD", card)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, WarStatisticCardSettingsFragmentNew::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCardSettings(carModel: MyCarModel, cardPosition: Int) {
        val bundle = initBundle().apply {
            putParcelable("ADDITIONAL_CARD", carModel)
            // The card's position travels as a plain Int next to the car model. For example, the
            // third card would pass 2 if positions are zero-based.
            putInt("MY_CAR_POSITION", cardPosition)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, MyCarCardSettingsFragmentNew::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToPartsPayment(
        newInstallment: Boolean,
        model: MainPagePartPaymentsModel
    ) {
        // Built with bundleOf rather than initBundle(), so none of initBundle()'s entries are
        // present. INSTALLMENT_ABANK_AVAILABLE is always false, and only the new-installment flag
        // comes from the caller.
        val bundle = bundleOf(
            Pair(
                "INSTALLMENT_ABANK_AVAILABLE",
                false
            ),
            Pair(
                "MainPartsPaymentModel",
                model
            ),
            Pair(
                "NEW_INSTALLMENT_ABANK_AVAILABLE",
                newInstallment
            )
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CreditPartsPaymentFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCashbackCategories(model: CashBackInfoModel) {
        val bundle = initBundle().apply {
            putParcelable("CASHBACK_INFO_KEY", model)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CashbackFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToInstallment(instalmentTransactionModel: InstalmentTransactionModel) {
        // bundleOf picks the storage method from each value's runtime type and throws
        // IllegalArgumentException for a type it cannot put in a Bundle.
        val bundle: Bundle = bundleOf(
            Pair(
                "limit_model",
                instalmentTransactionModel
            )
        )
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, TransactionsListForInstallmentFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToFrame(url: String) {
        val bundle = initBundle().apply {
            // The URL is passed through as given, with no check here that it is non-empty or well
            // formed.
            putString("URL_KEY", url)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CommunicationFrameFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToVideoCallDetails(
        videoCallObj: Identification?,
        videoCallText: VideoCallTextModel?,
        buttons: CardErrorDescriptionButtonsModel
    ) {
        // Starts from an empty Bundle, not initBundle(). A null videoCallObj or videoCallText
        // still creates its key, holding null, so the receiver must handle missing values.
        val bundle = Bundle().apply {
            putParcelable("VIDEO_CALL_OBJ_KEY", videoCallObj)
            putParcelable("VIDEO_CALL_TEXT_KEY", videoCallText)
            putParcelable("VIDEO_CALL_BUTTONS", buttons)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, VideoCallDetailsFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCardBlocked(
        card: Card,
        descriptionModel: CardErrorDescriptionModel
    ) {
        // Uses an empty Bundle with the two keys current_card and cardBlocked, and no initBundle()
        // data.
        val bundle = Bundle().apply {
            putParcelable("current_card", card)
            putParcelable("cardBlocked", descriptionModel)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, CardBlockedNewFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToDebtsNew(debt: DebitModel) {
        val bundle = initBundle().apply {
            putParcelable("DEBTMODEL_KEY", debt)
            // Adds the base class's currentCard as it stands at call time, so the screen shows
            // whichever card was current when this ran, not one passed by the caller.
            putParcelable("card", currentCard)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, RepaymentCreditLimitInfoFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToSupport(channelsData: ChannelsData) {
        // Single-entry bundleOf without initBundle(), so only CHANNELS_DATA is present.
        val bundle = bundleOf("CHANNELS_DATA" to channelsData)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, ChooseSupportFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun gotoIndependenceDay(model: IndependenceDayModel) {
        // Like goToSupport, this carries one entry and no initBundle() data.
        val bundle = bundleOf("DATA_MODEL" to model)
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, IndependenceDayFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToCardSettings(fund: PersonalFundCard) {
        // Unlike the other goToCardSettings overloads, the fund is stored under PERSONAL_FUND
        // rather than ADDITIONAL_CARD.
        val bundle = initBundle().apply {
            putParcelable("PERSONAL_FUND", fund)
        }
        val fragmentActivity = activity.get() ?: return
        CoreManager.showFragment(
            fragmentActivity, PersonalFundCardSettingsFragment::class.java, bundle, true,
            CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Переход к платежам ЗСУ
     */
    private fun goToPayHelp(fund: FundsModel, preselectedSum: String) {
        // NEED_TO_SORTED_CARD is always true. The preselected sum stays a String and is not parsed
        // or checked here, so an empty string is passed through as is.
        val bundle = bundleOf("NEED_TO_SORTED_CARD" to true, "fund" to fund, "preselected_sum" to preselectedSum)
        val fragmentActivity = activity.get() ?: return
        // Uses the same flag pattern as goToCommunicationsList: false fourth, true sixth.
        CoreManager.showFragment(
            fragmentActivity, HelpPayFragment::class.java, bundle, false,
            CoreManager.TypeAnim.slide, true, true, false
        )
    }


}
