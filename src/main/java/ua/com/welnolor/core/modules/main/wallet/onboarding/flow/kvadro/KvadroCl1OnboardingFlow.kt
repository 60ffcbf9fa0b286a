/*
 * Holds a five-step onboarding sequence (CARDS, CREDIT_LIMIT, CASHBACK_BTN, P2P_BTN, MOBILE_BTN)
 * whose order is the enum declaration order. Entries carry title and text resources, an onboarding
 * category and the analytics events for next and back clicks. They implement OnboardingStep
 * without a close event. The shared position logic reads ordinal and entries, so adding an entry
 * raises maxValue and extends the next/prev chain without other changes.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.kvadro

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

enum class KvadroCl1OnboardingFlow(
    override val titleRes: Int,
    override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: OtherAnalytics.EventType,
    override val backClickEvent: OtherAnalytics.EventType?,
) : OnboardingStep {
    /**
     * The first step has no back event, since prev is null there.
     */
    CARDS(
        R.string.wallet_onboarding_kvadro_cl_1_all_cards_title,
        R.string.wallet_onboarding_kvadro_cl_1_all_cards_text,
        OnboardingStep.OnboardingCategory.Cards,
        OtherAnalytics.EventType.KvadroCl1Next1,
        null,
    ),
    CREDIT_LIMIT(
        R.string.wallet_onboarding_kvadro_cl_1_credit_title,
        R.string.wallet_onboarding_kvadro_cl_1_credit_text,
        OnboardingStep.OnboardingCategory.CreditLimit,
        OtherAnalytics.EventType.KvadroCl1Next2,
        OtherAnalytics.EventType.KvadroCl1Back1
    ),
    CASHBACK_BTN(
        R.string.wallet_onboarding_kvadro_cl_1_cashback_btn_title,
        R.string.wallet_onboarding_kvadro_cl_1_cashback_btn_text,
        OnboardingStep.OnboardingCategory.CashbackBtn,
        OtherAnalytics.EventType.KvadroCl1Next3,
        OtherAnalytics.EventType.KvadroCl1Back2,
    ),
    /**
     * The transfer action is wrapped in FirstFastBtn, the same category type the Diia program
     * flows use with their own action.
     */
    P2P_BTN(
        R.string.wallet_onboarding_kvadro_cl_1_p2p_btn_title,
        R.string.wallet_onboarding_kvadro_cl_1_p2p_btn_text,
        OnboardingStep.OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        OtherAnalytics.EventType.KvadroCl1Next4,
        OtherAnalytics.EventType.KvadroCl1Back3,
    ),
    MOBILE_BTN(
        R.string.wallet_onboarding_kvadro_cl_1_mobile_btn_title,
        R.string.wallet_onboarding_kvadro_cl_1_mobile_btn_text,
        OnboardingStep.OnboardingCategory.MobileBtn,
        OtherAnalytics.EventType.KvadroCl1Ok,
        OtherAnalytics.EventType.KvadroCl1Back4,
    ),
    ;

    /**
     * One-based position: CARDS is 1 and MOBILE_BTN is 5, which equals maxValue.
     */
    override val value: Int
        get() = ordinal + 1
    override val maxValue: Int
        get() = entries.size

    /**
     * Returns null once ordinal reaches the last index (4 for five entries), so MOBILE_BTN has no
     * next step.
     */
    override val next: KvadroCl1OnboardingFlow?
        get() {
            if (ordinal < entries.last().ordinal) return entries[ordinal + 1]
            return null
        }

    override val prev: KvadroCl1OnboardingFlow?
        get() {
            if (ordinal > 0) return entries[ordinal - 1]
            return null
        }
}
