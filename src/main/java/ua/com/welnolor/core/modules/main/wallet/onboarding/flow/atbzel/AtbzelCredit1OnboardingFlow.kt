/*
 * Declares a five-step onboarding sequence as OnboardingStep constants. Each constant holds
 * display strings, a category for the wallet element it concerns, and the analytics events tied to
 * its forward and back buttons. The enum's declaration order is the single source of step order,
 * because the progress and neighbour properties read ordinal and entries instead of storing
 * anything. A constant inserted mid-list shifts the value of every step after it.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbzel

import androidx.annotation.StringRes
import com.example.domain.cardList.model.Card
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

enum class AtbzelCredit1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: OtherAnalytics.EventType,
    override val backClickEvent: OtherAnalytics.EventType?
) : OnboardingStep {

    /**
     * Opening step: the back event is null because there is no earlier step, and prev agrees by
     * returning null.
     */
    CARDS(
        titleRes = R.string.wallet_onboarding_atbzel_credit_1_all_cards_title,
        textRes = R.string.wallet_onboarding_atbzel_credit_1_all_cards_text,
        category = OnboardingStep.OnboardingCategory.Cards,
        nextClickEvent = OtherAnalytics.EventType.AtbzelCredit1Next1,
        backClickEvent = null
    ),
    /**
     * Second step, value 2, so it sends Next2 on forward and Back1 on back.
     */
    CREDITS_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_credit_1_credit_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_credit_1_credit_btn_text,
        category = OnboardingStep.OnboardingCategory.CreditsBtn,
        nextClickEvent = OtherAnalytics.EventType.AtbzelCredit1Next2,
        backClickEvent = OtherAnalytics.EventType.AtbzelCredit1Back1
    ),
    ATB(
        titleRes = R.string.wallet_onboarding_atbzel_credit_1_atb_title,
        textRes = R.string.wallet_onboarding_atbzel_credit_1_atb_text,
        category = OnboardingStep.OnboardingCategory.CardService(Card.PartnerProduct.ATB),
        nextClickEvent = OtherAnalytics.EventType.AtbzelCredit1Next3,
        backClickEvent = OtherAnalytics.EventType.AtbzelCredit1Back2
    ),
    P2P_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_credit_1_p2p_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_credit_1_p2p_btn_text,
        category = OnboardingStep.OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        nextClickEvent = OtherAnalytics.EventType.AtbzelCredit1Next4,
        backClickEvent = OtherAnalytics.EventType.AtbzelCredit1Back3
    ),
    /**
     * Closing step: AtbzelCredit1Ok replaces a numbered Next event, and next yields null.
     */
    MOBILE_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_credit_1_mobile_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_credit_1_mobile_btn_text,
        category = OnboardingStep.OnboardingCategory.MobileBtn,
        nextClickEvent = OtherAnalytics.EventType.AtbzelCredit1Ok,
        backClickEvent = OtherAnalytics.EventType.AtbzelCredit1Back4
    );

    /**
     * Derived on each read, e.g. ATB at ordinal 2 gives 3, out of a maxValue of 5.
     */
    override val value: Int
        get() = ordinal + 1

    override val maxValue: Int
        get() = entries.size

    /**
     * The last entry's ordinal is 4, so ordinals 0 to 3 map to ordinal + 1 and MOBILE_BTN maps to
     * null.
     */
    override val next: AtbzelCredit1OnboardingFlow?
        get() = if (ordinal < entries.last().ordinal) {
            entries[ordinal + 1]
        } else {
            null
        }

    /**
     * Any ordinal above 0 returns the entry one earlier, so P2P_BTN at ordinal 3 returns ATB.
     */
    override val prev: AtbzelCredit1OnboardingFlow?
        get() = if (ordinal > 0) {
            entries[ordinal - 1]
        } else {
            null
        }
}
