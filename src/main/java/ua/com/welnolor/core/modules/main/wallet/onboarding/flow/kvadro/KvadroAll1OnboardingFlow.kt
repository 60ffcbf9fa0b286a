/*
 * Describes a five-step onboarding sequence as an enum that steps through CARDS, CREDIT_LIMIT,
 * CREDITS_BTN, P2P_BTN and MOBILE_BTN in declaration order. Each entry holds title and text
 * resources, an onboarding category, and the analytics events logged on its next and back clicks.
 * Unlike the Diia program flows, it implements plain OnboardingStep and defines no close event.
 * Position and navigation both come from ordinal, so the entry order here decides which step
 * follows which.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.kvadro

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

enum class KvadroAll1OnboardingFlow(
    override val titleRes: Int,
    override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: OtherAnalytics.EventType,
    override val backClickEvent: OtherAnalytics.EventType?,
) : OnboardingStep {
    /**
     * First step. The back event is null, matching prev returning null at ordinal 0.
     */
    CARDS(
        R.string.wallet_onboarding_kvadro_all_1_all_cards_title,
        R.string.wallet_onboarding_kvadro_all_1_all_cards_text,
        OnboardingStep.OnboardingCategory.Cards,
        OtherAnalytics.EventType.KvadroAll1Next1,
        null,
    ),
    CREDIT_LIMIT(
        R.string.wallet_onboarding_kvadro_all_1_credit_title,
        R.string.wallet_onboarding_kvadro_all_1_credit_text,
        OnboardingStep.OnboardingCategory.CreditLimit,
        OtherAnalytics.EventType.KvadroAll1Next2,
        OtherAnalytics.EventType.KvadroAll1Back1,
    ),
    CREDITS_BTN(
        R.string.wallet_onboarding_kvadro_all_1_credit_btn_title,
        R.string.wallet_onboarding_kvadro_all_1_credit_btn_text,
        OnboardingStep.OnboardingCategory.CreditsBtn,
        OtherAnalytics.EventType.KvadroAll1Next3,
        OtherAnalytics.EventType.KvadroAll1Back2,
    ),
    P2P_BTN(
        R.string.wallet_onboarding_kvadro_all_1_p2p_btn_title,
        R.string.wallet_onboarding_kvadro_all_1_p2p_btn_text,
        OnboardingStep.OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        OtherAnalytics.EventType.KvadroAll1Next4,
        OtherAnalytics.EventType.KvadroAll1Back3,
    ),
    /**
     * Last step. Its next click logs KvadroAll1Ok rather than a numbered next event, and next
     * returns null here.
     */
    MOBILE_BTN(
        R.string.wallet_onboarding_kvadro_all_1_mobile_btn_title,
        R.string.wallet_onboarding_kvadro_all_1_mobile_btn_text,
        OnboardingStep.OnboardingCategory.MobileBtn,
        OtherAnalytics.EventType.KvadroAll1Ok,
        OtherAnalytics.EventType.KvadroAll1Back4,
    ),
    ;

    /**
     * For example, CREDITS_BTN has ordinal 2, so its value is 3 out of a maxValue of 5.
     */
    override val value: Int
        get() = ordinal + 1
    override val maxValue: Int
        get() = entries.size

    override val next: KvadroAll1OnboardingFlow?
        get() {
            if (ordinal < entries.last().ordinal) return entries[ordinal + 1]
            return null
        }

    /**
     * Steps one entry back by ordinal: MOBILE_BTN gives P2P_BTN and CARDS gives null.
     */
    override val prev: KvadroAll1OnboardingFlow?
        get() {
            if (ordinal > 0) return entries[ordinal - 1]
            return null
        }
}
