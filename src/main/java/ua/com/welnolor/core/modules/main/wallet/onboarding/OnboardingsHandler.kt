/*
 * Decides which one-time onboarding to show on the wallet screen for the current card. It shows
 * either a multi-step OnboardingsFlow or a single highlight dialog built from an OnboardingData
 * that holds the target view's size and screen position. handleOnboarding is the entry point: it
 * checks the Diia programs case first and otherwise dispatches on the info model's
 * oneTimeOnboarding type. Views that may not be laid out yet are awaited in a coroutine on the
 * fragment's lifecycle scope, tracked in job. Most dialogs end by clearing the type through
 * updateInfo, so the view model stops offering it.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.delegate.UserMode
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.OneTimeOnboardingType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.models.NavigationItem
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.wallet.WalletFragmentNew
import ua.com.welnolor.core.modules.main.wallet.WalletViewModel
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.OnboardingsFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbbolt.AtbboltAll1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbbolt.AtbboltCl1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbbolt.AtbboltCredit1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbbolt.AtbboltNo1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbzel.AtbzelAll1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbzel.AtbzelCl1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbzel.AtbzelCredit1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbzel.AtbzelNo1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.diiaPrograms.DiiaProgramMultipleCards
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.diiaPrograms.DiiaProgramSingleCard
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.kvadro.KvadroAll1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.kvadro.KvadroCl1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.kvadro.KvadroCredit1OnboardingFlow
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.kvadro.KvadroNo1OnboardingFlow
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.BaseAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics
import ua.com.welnolor.core.utils.extensions.isDiiaPrograms
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.extensions.getScreenLocation

private const val SHOW_DIIA_PROGRAMS_ONBOARDING = "SHOW_DIIA_PROGRAMS_ONBOARDING"

class OnboardingsHandler(
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val fragment: WalletFragmentNew,
    private val abAnalytics: ABAnalytics,
    private val viewModel: WalletViewModel
) {
    /**
     * Set to true just before a dialog or flow is shown, and nothing in this class sets it back to
     * false. Once any onboarding has been shown, later handleOnboarding calls return early.
     */
    private var dialogShown = false

    /**
     * The coroutine currently waiting for views on behalf of an onboarding. Each coroutine-based
     * method cancels it before launching its own, so repeated handleOnboarding calls do not stack
     * up waiting coroutines.
     */
    private var job: Job? = null

    private val viewHelper = OnboardingSpotlightViewHelper(fragment)

    /**
     * Each read calls requireContext, which throws IllegalStateException if the fragment is not
     * attached to a context at that moment.
     */
    private val getContext
        get() = fragment.requireContext()

    fun handleOnboarding(info: InfoModel?, currentCard: AdditionalCard?) {
        // Nothing is shown in kid user mode, after a dialog has already been shown, or when there
        // is no current card.
        if (sharedPreferencesProvider.getUserMode() == UserMode.KID || dialogShown || currentCard == null) {
            return
        }

        // A Diia programs card whose onboarding flag is still set takes priority over any
        // oneTimeOnboarding type, and the method returns after starting that flow.
        if (currentCard is Card && checkDiiaProgramsOnboarding(currentCard)) {
            MainActivity.listener?.setWalletTransition(true)
            showOnboardingDiiaPrograms()

            return
        }

        // The pending type from the info model picks the method. A null info is treated like a
        // null type.
        when (info?.oneTimeOnboarding) {
            // No pending onboarding type, so nothing is shown.
            null -> Unit
            OneTimeOnboardingType.CASHBACK -> {
                showOnboardingCashback(info)
            }
            OneTimeOnboardingType.ATB -> {
                showOnboardingAtb(info, currentCard)
            }
            OneTimeOnboardingType.INSTALLMENTS -> {
                showOnboardingInstallments(info)
            }
            OneTimeOnboardingType.PAY_PARTS -> {
                showOnboardingPayParts(info)
            }
            OneTimeOnboardingType.P2P -> {
                showOnboardingP2p(info, currentCard)
            }
            OneTimeOnboardingType.MOBILE -> {
                showOnboardingMobile(info, currentCard)
            }
            OneTimeOnboardingType.BOLT_MAIN_MENU -> {
                showOnboardingBolt(info, currentCard)
            }
            OneTimeOnboardingType.INTERNATIONAL_TRANSFERS -> {
                showInternationalTransfersOboarding(info, currentCard)
            }
            OneTimeOnboardingType.CREDIT_LIMIT -> {
                showOnboardingCreditLimit(info, currentCard)
            }
            OneTimeOnboardingType.CHANGE_PIN -> {
                showOnboardingChangePin(info, currentCard)
            }
            OneTimeOnboardingType.SUPPORT_BUTTON -> {
                showOnboardingSupport(info)
            }
            else -> {
                // Types not listed above reach showOnboardingFlow, which only handles the Kvadro,
                // Atbzel and Atbbolt variants and ignores the rest.
                showOnboardingFlow(info, info?.oneTimeOnboarding, currentCard)
            }
        }
    }

    private fun showOnboardingFlow(
        info: InfoModel?,
        type: OneTimeOnboardingType?,
        card: AdditionalCard?
    ) {
        // Only a Card whose product is KUN gets a flow. The type selects an enum of steps and the
        // flow starts from its first entry; for example, KVADRO_CL_1 starts at
        // KvadroCl1OnboardingFlow.entries.first(). Unmatched types leave onb null, so nothing is
        // shown and dialogShown stays false.
        if (card is Card && card.product == "KUN") {
            val onb = when (type) {
                OneTimeOnboardingType.KVADRO_ALL_1 -> KvadroAll1OnboardingFlow.entries.first()
                OneTimeOnboardingType.KVADRO_CL_1 -> KvadroCl1OnboardingFlow.entries.first()
                OneTimeOnboardingType.KVADRO_CREDIT_1 -> KvadroCredit1OnboardingFlow.entries.first()
                OneTimeOnboardingType.KVADRO_NO_1 -> KvadroNo1OnboardingFlow.entries.first()
                OneTimeOnboardingType.ATBZEL_ALL_1 -> AtbzelAll1OnboardingFlow.entries.first()
                OneTimeOnboardingType.ATBZEL_CL_1 -> AtbzelCl1OnboardingFlow.entries.first()
                OneTimeOnboardingType.ATBZEL_CREDIT_1 -> AtbzelCredit1OnboardingFlow.entries.first()
                OneTimeOnboardingType.ATBZEL_NO_1 -> AtbzelNo1OnboardingFlow.entries.first()
                OneTimeOnboardingType.ATBBOLT_ALL_1 -> AtbboltAll1OnboardingFlow.entries.first()
                OneTimeOnboardingType.ATBBOLT_CL_1 -> AtbboltCl1OnboardingFlow.entries.first()
                OneTimeOnboardingType.ATBBOLT_CREDIT_1 -> AtbboltCredit1OnboardingFlow.entries.first()
                OneTimeOnboardingType.ATBBOLT_NO_1 -> AtbboltNo1OnboardingFlow.entries.first()
                else -> null
            }
            onb?.let {
                dialogShown = true
                // The flow receives updateInfo as its callback, which clears this type from the
                // info model when the flow invokes it. Flow steps report through the "other"
                // analytics.
                OnboardingsFlow(onb, fragment, abAnalytics.other) { updateInfo(info) }
            }
        }

    }

    /**
     * True only when the card is a Diia programs card and the stored flag is still true. The flag
     * defaults to true when it has never been written. showOnboardingDiiaPrograms writes false to
     * that key, so the check passes until that flow has been started once.
     */
    private fun checkDiiaProgramsOnboarding(currentCard: Card): Boolean {
        val isDiiaPrograms = currentCard.isDiiaPrograms()
        val context = getContext
        val showOnboarding = context.getPrefs().getBoolean("SHOW_DIIA_PROGRAMS_ONBOARDING", true)
        // Re-read the flag whenever it changes in the shared preferences
        sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
            if (key == "SHOW_DIIA_PROGRAMS_ONBOARDING") {
                context.getPrefs().getBoolean("SHOW_DIIA_PROGRAMS_ONBOARDING", true)
            }
        }
        val showDiiaProgramsOnboarding = isDiiaPrograms && showOnboarding

        return showDiiaProgramsOnboarding
    }

    private fun showOnboardingDiiaPrograms() {
        // Asks the view model for all Diia cards and decides inside its callback. More than one
        // card, for example two, starts DiiaProgramMultipleCards; one or zero cards start
        // DiiaProgramSingleCard.
        viewModel.getAllDiiaCards {
            val onb = if (it.size > 1) {
                DiiaProgramMultipleCards.entries.first()
            } else {
                DiiaProgramSingleCard.entries.first()
            }
            // The flag is stored as false before the flow starts, so later checks return false
            // from then on. The empty completion callback leaves the info model's
            // oneTimeOnboarding untouched, and this flow reports through the mainWallet analytics.
            getContext.setShared("SHOW_DIIA_PROGRAMS_ONBOARDING", false)
            dialogShown = true
            OnboardingsFlow(onb, fragment, abAnalytics.mainWallet) {}
        }
    }

    private fun showOnboardingCreditLimit(info: InfoModel?, card: AdditionalCard?) {
        // Only a Card whose product is KUN can show this onboarding; any other card returns
        // without effect.
        if (card is Card && card.product == "KUN") {
            // Cancels any earlier pending wait, so only this onboarding's coroutine keeps polling
            // for views.
            job?.cancel()
            // Launched on the fragment's lifecycleScope, so the coroutine and its polling are
            // cancelled together with the fragment's lifecycle.
            job = fragment.lifecycleScope.launch {
                // The card page comes from getCardFragmentView, which suspends until the pager has
                // fragments. A missing page or a missing credit limit container ends the coroutine
                // without a dialog.
                val cardView = viewHelper.getCardFragmentView() ?: return@launch
                val creditLimitContainer = cardView.findViewById<View>(R.id.flCreditLimitContainer) ?: return@launch
                // Polls every 100 ms until the container has been measured. It then waits a
                // further 200 ms before its size and screen position are read for the highlight.
                while (creditLimitContainer.width == 0) delay(100)
                delay(200)

                // dialogShown is set only after every wait has finished, so a coroutine that
                // stopped early leaves handleOnboarding free to try again on a later call.
                dialogShown = true
                val title = getContext.getString(R.string.wallet_onboarding_credit_limit_title)
                val text = getContext.getString(R.string.wallet_onboarding_credit_limit_text)
                // There is no later button here: laterTextRes is null, so the dialog gets only the
                // accept text.
                val data = OnboardingData(
                    viewHeight = creditLimitContainer.height,
                    viewWidth = creditLimitContainer.width,
                    viewCoordinates = creditLimitContainer.getScreenLocation(),
                    title = title,
                    text = text,
                    laterTextRes = null,
                    acceptTextRes = R.string.wallet_onboarding_credit_limit_btn
                )
                // Every choice clears the type through updateInfo. prevClick and closeClick send
                // the same close event, while nextClick sends its own event.
                CreditLimitOnboardingDialog.show(
                    data = data,
                    manager = fragment.childFragmentManager,
                    nextClick = {
                        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingCreditLimit)
                        updateInfo(info) },
                    prevClick = {
                        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingCreditLimitClose)
                        updateInfo(info) },
                    closeClick = {
                        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingCreditLimitClose)
                        updateInfo(info) }
                )
            }
        }
    }

    private fun showOnboardingPayParts(info: InfoModel?) {
        // Runs without waiting, unlike the card-based onboardings. The second navigation entry is
        // looked up once, and its size and position are read at this moment.
        val paypartsBtnContainer = viewHelper.getNavigationBtnView(NavigationItem.SECOND_ITEM)
        // If the entry is not found, no dialog is shown and dialogShown stays false, so a later
        // call can try again.
        if (paypartsBtnContainer != null) {
            dialogShown = true
            val title = getContext.getString(R.string.wallet_onboarding_pay_parts_title)
            val text = getContext.getString(R.string.wallet_onboarding_pay_parts_text)
            val data = OnboardingData(
                viewHeight = paypartsBtnContainer.height,
                viewWidth = paypartsBtnContainer.width,
                viewCoordinates = paypartsBtnContainer.getScreenLocation(),
                title = title,
                text = text,
                laterTextRes = R.string.wallet_onboarding_pay_parts_btn_later,
                acceptTextRes = R.string.wallet_onboarding_pay_parts_btn_accept
            )
            // Confirming sends its event, clears the type and then opens the pay-by-parts deep
            // link with needToSendAnalytics false. Later and close only send their own event and
            // clear the type.
            CreditsBtnOnboardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingPayInParts)
                    updateInfo(info)
                    FragmentEnvironment.startWithDeepLink(
                        SmartStatementService.PAYBYPARTS,
                        needToSendAnalytics = false
                    )
                },
                prevClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingPayInPartsLater)
                    updateInfo(info)
                },
                closeClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingPayInPartsClose)
                    updateInfo(info)
                }
            )
        }
    }

    private fun showOnboardingCashback(info: InfoModel?) {
        // Follows the same pattern as pay parts, but highlights the fifth navigation entry, and
        // confirming opens the loyalty program deep link.
        val cashbackBtnContainer = viewHelper.getNavigationBtnView(NavigationItem.FIFTH_ITEM)
        if (cashbackBtnContainer != null) {
            dialogShown = true
            val title = getContext.getString(R.string.wallet_onboarding_cashback_title)
            val text = getContext.getString(R.string.wallet_onboarding_cashback_text)
            val data = OnboardingData(
                viewHeight = cashbackBtnContainer.height,
                viewWidth = cashbackBtnContainer.width,
                viewCoordinates = cashbackBtnContainer.getScreenLocation(),
                title = title,
                text = text,
                laterTextRes = R.string.wallet_onboarding_cashback_btn_later,
                acceptTextRes = R.string.wallet_onboarding_cashback_btn_accept
            )
            CashbackOnboardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingCashback)
                    updateInfo(info)
                    FragmentEnvironment.startWithDeepLink(
                        SmartStatementService.LOYALTY_PROGRAM_MAIN,
                        needToSendAnalytics = false
                    )
                },
                prevClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingCashbackLater)
                    updateInfo(info)
                },
                closeClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingCashbackClose)
                    updateInfo(info)
                }
            )
        }
    }

    private fun showOnboardingInstallments(info: InfoModel?) {
        // Uses the same second navigation entry and CreditsBtnOnboardingDialog as pay parts. Only
        // the texts, events and the installment transactions deep link differ.
        val installmentsBtnContainer = viewHelper.getNavigationBtnView(NavigationItem.SECOND_ITEM)
        if (installmentsBtnContainer != null) {
            dialogShown = true
            val title = getContext.getString(R.string.wallet_onboarding_installments_title)
            val text = getContext.getString(R.string.wallet_onboarding_installments_text)
            val data = OnboardingData(
                viewHeight = installmentsBtnContainer.height,
                viewWidth = installmentsBtnContainer.width,
                viewCoordinates = installmentsBtnContainer.getScreenLocation(),
                title = title,
                text = text,
                laterTextRes = R.string.wallet_onboarding_installments_btn_later,
                acceptTextRes = R.string.wallet_onboarding_installments_btn_accept
            )
            CreditsBtnOnboardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingInstallments)
                    updateInfo(info)
                    FragmentEnvironment.startWithDeepLink(
                        SmartStatementService.INSTALLMENT_TRANSACTIONS,
                        needToSendAnalytics = false
                    )
                },
                prevClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingInstallmentsLater)
                    updateInfo(info)
                },
                closeClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingInstallmentsClose)
                    updateInfo(info)
                }
            )
        }
    }

    private fun showOnboardingP2p(info: InfoModel?, card: AdditionalCard?) {
        // Non-Card items and cards whose partner product is made_in_ukraine are skipped. All other
        // cards get the transfer button highlight.
        if (card !is Card) {
            return
        }
        if (card.partnerProduct == Card.PartnerProduct.made_in_ukraine) {
            return
        }

        job?.cancel()
        job = fragment.lifecycleScope.launch {
            // getFastActionBtn suspends until the button label is measured. It returns null when
            // position 0 does not hold the transfer button, which ends the coroutine without a
            // dialog.
            val fastActionBtn =
                viewHelper.getFastActionBtn(WalletButtonAction.TransferToCard) ?: return@launch

            dialogShown = true
            val title = getContext.getString(R.string.wallet_onboarding_p2p_title)
            val text = getContext.getString(R.string.wallet_onboarding_p2p_text)
            val data = OnboardingData(
                viewHeight = fastActionBtn.height,
                viewWidth = fastActionBtn.width,
                viewCoordinates = fastActionBtn.getScreenLocation(),
                title = title,
                text = text,
                laterTextRes = R.string.wallet_onboarding_p2p_btn_later,
                acceptTextRes = R.string.wallet_onboarding_p2p_btn_accept
            )

            // Confirming clears the type and opens the transfers deep link. Later and close each
            // send their own event before clearing.
            FirstFastBtnOnboardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingP2p)
                    updateInfo(info)
                    FragmentEnvironment.startWithDeepLink(
                        SmartStatementService.TRANSFERS,
                        needToSendAnalytics = false
                    )
                },
                prevClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingP2pLater)
                    updateInfo(info)
                },
                closeClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingP2pClose)
                    updateInfo(info)
                }
            )
        }
    }

    private fun showOnboardingMobile(info: InfoModel?, card: AdditionalCard?) {
        // Returns early only for a Card with a non-empty cardTypeMsb. An AdditionalCard that is
        // not a Card passes this check and gets the dialog.
        if (card is Card && card.cardTypeMsb.isNotEmpty()) {
            return
        }

        job?.cancel()
        job = fragment.lifecycleScope.launch {
            // Position 1 must hold the mobile replenish button. The 200 ms delay that follows
            // comes before its size and position are read.
            val mobileBtn =
                viewHelper.getFastActionBtn(WalletButtonAction.ReplenishMobile) ?: return@launch

            delay(timeMillis = 200)

            dialogShown = true
            val title = getContext.getString(R.string.wallet_onboarding_mobile_title)
            val text = getContext.getString(R.string.wallet_onboarding_mobile_text)
            val data = OnboardingData(
                viewHeight = mobileBtn.height,
                viewWidth = mobileBtn.width,
                viewCoordinates = mobileBtn.getScreenLocation(),
                title = title,
                text = text,
                laterTextRes = R.string.wallet_onboarding_mobile_btn_later,
                acceptTextRes = R.string.wallet_onboarding_mobile_btn_accept
            )
            // Confirming opens the mobile deep link after clearing the type. Later and close only
            // send their event and clear it.
            MobileOnboardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingMobile)
                    updateInfo(info)
                    FragmentEnvironment.startWithDeepLink(
                        SmartStatementService.MOBILE,
                        needToSendAnalytics = false
                    )
                },
                prevClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingMobileLater)
                    updateInfo(info)
                },
                closeClick = {
                    abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingMobileClose)
                    updateInfo(info)
                }
            )
        }
    }

    private fun showInternationalTransfersOboarding(
        info: InfoModel?,
        card: AdditionalCard?
    ) {
        // Uses the same guard as the mobile onboarding: only a Card with a non-empty cardTypeMsb
        // is skipped.
        if (card is Card && card.cardTypeMsb.isNotEmpty()) {
            return
        }

        job?.cancel()
        job = fragment.lifecycleScope.launch {
            val otherPaymentsBtn =
                viewHelper.getFastActionBtn(WalletButtonAction.OtherPayments) ?: return@launch

            delay(200)
            dialogShown = true

            val title = getContext.getString(R.string.wallet_international_onb_title_text)
            val text = getContext.getString(R.string.wallet_international_onb_subtitle_text)
            // laterTextRes keeps its null default, so only the acceptance text is set.
            val data = OnboardingData(
                viewHeight = otherPaymentsBtn.height,
                viewWidth = otherPaymentsBtn.width,
                viewCoordinates = otherPaymentsBtn.getScreenLocation(),
                title = title,
                text = text,
                acceptTextRes = R.string.wallet_onboarding_it_is_clear_btn
            )
            // Events go through sendClientEventMain with "main_wallet" as the first argument and
            // null as the last. prevClick and closeClick send the same close event, and no choice
            // opens a deep link.
            InternationalOnobardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = {
                    abAnalytics.other.sendClientEventMain("main_wallet", OtherAnalytics.EventType.OnboardingInternationalOk, null)
                    updateInfo(info)
                },
                prevClick = {
                    abAnalytics.other.sendClientEventMain("main_wallet", OtherAnalytics.EventType.OnboardingInternationalClose, null)
                    updateInfo(info)
                },
                closeClick = {
                    abAnalytics.other.sendClientEventMain("main_wallet", OtherAnalytics.EventType.OnboardingInternationalClose, null)
                    updateInfo(info)
                }
            )
        }
    }

    private fun showOnboardingAtb(info: InfoModel?, card: AdditionalCard?) {
        // Only for a Card whose partner product is ATB.
        if (card is Card && card.partnerProduct == Card.PartnerProduct.ATB) {
            job?.cancel()
            job = fragment.lifecycleScope.launch {
                val cardView = viewHelper.getCardFragmentView() ?: return@launch
                val tvAmount = cardView.findViewById<View>(R.id.tvAmount)
                // A missing services icon ends the coroutine without a dialog.
                val ivServices = cardView.findViewById<View>(R.id.ivServices) ?: return@launch
                // The amount label's width is used as the readiness signal. Once it is non-zero,
                // the services icon, not the amount label, is what gets highlighted.
                while (tvAmount?.width.orZero() == 0) delay(100)

                dialogShown = true
                val title = getContext.getString(R.string.wallet_onboarding_atb_title)
                val text = getContext.getString(R.string.wallet_onboarding_atb_text)
                val data = OnboardingData(
                    viewHeight = ivServices.height,
                    viewWidth = ivServices.width,
                    viewCoordinates = ivServices.getScreenLocation(),
                    title = title,
                    text = text,
                    laterTextRes = R.string.wallet_onboarding_atb_btn_later,
                    acceptTextRes = R.string.wallet_onboarding_atb_btn_accept
                )
                // Confirming clears the type and opens the ATB cashback deep link. Later and close
                // send their own events and only clear the type.
                CardServiceOnboardingDialog.show(
                    data = data,
                    manager = fragment.childFragmentManager,
                    nextClick = {
                        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingAtb)
                        updateInfo(info)
                        FragmentEnvironment.startWithDeepLink(
                            SmartStatementService.CASHBACK_ATB,
                            needToSendAnalytics = false
                        )
                    },
                    prevClick = {
                        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingAtbLater)
                        updateInfo(info)
                    },
                    closeClick = {
                        abAnalytics.other.sendClientEvent(OtherAnalytics.EventType.OnboardingAtbClose)
                        updateInfo(info)
                    }
                )
            }
        }
    }

    private fun showOnboardingBolt(info: InfoModel?, card: AdditionalCard?) {
        // Mirrors the ATB onboarding for bolt_passenger cards. The differences are the texts, a
        // single acceptance button, and events sent through sendClientEventMain.
        if (card is Card && card.partnerProduct == Card.PartnerProduct.bolt_passenger) {
            job?.cancel()
            job = fragment.lifecycleScope.launch {
                val cardView = viewHelper.getCardFragmentView() ?: return@launch
                val tvAmount = cardView.findViewById<View>(R.id.tvAmount)
                val ivServices = cardView.findViewById<View>(R.id.ivServices) ?: return@launch
                while (tvAmount?.width.orZero() == 0) delay(100)

                dialogShown = true
                val title = getContext.getString(R.string.bolt_onboarding_title_txt)
                val text = getContext.getString(R.string.bolt_onboarding_subtitle_txt)
                val data = OnboardingData(
                    viewHeight = ivServices.height,
                    viewWidth = ivServices.width,
                    viewCoordinates = ivServices.getScreenLocation(),
                    title = title,
                    text = text,
                    acceptTextRes = R.string.wallet_onboarding_it_is_clear_btn
                )
                // prevClick and closeClick both send the Bolt close event; no choice opens a deep
                // link.
                CardServiceOnboardingDialog.show(
                    data = data,
                    manager = fragment.childFragmentManager,
                    nextClick = {
                        abAnalytics.other.sendClientEventMain("main_wallet", OtherAnalytics.EventType.OnboardingBolt, null)
                        updateInfo(info)
                    },
                    prevClick = {
                        abAnalytics.other.sendClientEventMain("main_wallet", OtherAnalytics.EventType.OnboardingBoltClose, null)
                        updateInfo(info)
                    },
                    closeClick = {
                        abAnalytics.other.sendClientEventMain("main_wallet", OtherAnalytics.EventType.OnboardingBoltClose, null)
                        updateInfo(info)
                    }
                )
            }
        }
    }

    private fun showOnboardingChangePin(info: InfoModel?, card: AdditionalCard?) {
        // Any Card qualifies. The settings container is read straight from the wallet fragment's
        // view without waiting, and a missing view or container ends the call before dialogShown
        // is set.
        if (card is Card) {
            val view = fragment.view ?: return
            val cardSettings = view.findViewById<View>(R.id.ivCardSettingsContainer) ?: return
            dialogShown = true
            // Only size and position are passed, so title and text stay empty strings,
            // acceptTextRes stays 0 and laterTextRes stays null.
            val data = OnboardingData(
                viewHeight = cardSettings.height,
                viewWidth = cardSettings.width,
                viewCoordinates = cardSettings.getScreenLocation()
            )
            // No prevClick is passed, and both callbacks only clear the type, without analytics.
            ChangePinOnboardingDialog.show(
                data = data,
                manager = fragment.childFragmentManager,
                nextClick = { updateInfo(info) },
                closeClick = { updateInfo(info) }
            )
        }
    }

    private fun showOnboardingSupport(info: InfoModel?) {
        // Shown for whatever card is current, since this method takes no card. The support
        // container must already exist in the fragment's view, otherwise nothing is shown.
        val view = fragment.view ?: return
        val supportButton = view.findViewById<View>(R.id.llSupportContainer) ?: return
        dialogShown = true
        val title = getContext.getString(R.string.wallet_onboarding_support_title)
        val text = getContext.getString(R.string.wallet_onboarding_support_subtitle)
        val data = OnboardingData(
            viewHeight = supportButton.height,
            viewWidth = supportButton.width,
            viewCoordinates = supportButton.getScreenLocation(),
            title = title,
            text = text,
            laterTextRes = R.string.wallet_onboarding_support_skip,
            acceptTextRes = R.string.wallet_onboarding_support_more
        )
        // The mainWallet analytics is cast to BaseAnalytics to send these events. The "more"
        // action also asks the view model for channels before clearing the type.
        SupportOnboardingDialog.show(
            data = data,
            manager = fragment.childFragmentManager,
            closeClick = {
                (abAnalytics.mainWallet as BaseAnalytics).sendClientEvent(MainWalletAnalytics.EventType.SupportButtonOnbordingClose)
                updateInfo(info) },
            nextClick = {
                (abAnalytics.mainWallet as BaseAnalytics).sendClientEvent(MainWalletAnalytics.EventType.SupportButtonOnbordingMore)
                viewModel.getChannels()
                updateInfo(info) },
            prevClick = {
                (abAnalytics.mainWallet as BaseAnalytics).sendClientEvent(MainWalletAnalytics.EventType.SupportButtonOnbordingSkip)
                updateInfo(info)
            }
        )
    }

    /**
     * Does nothing for a null info. Otherwise it gives the view model a copy whose
     * oneTimeOnboarding is null, so a later handleOnboarding with that info takes the null branch
     * and shows no one-time dialog.
     */
    private fun updateInfo(info: InfoModel?) {
        info ?: return
        val newInfo = info.copy(
            oneTimeOnboarding = null
        )
        viewModel.updateInfo(newInfo)
    }
}
