/*
 * Defines the five steps of one wallet onboarding sequence as enum entries. Each entry carries its
 * title and text string resources, the category it points at, and the analytics events for its
 * next and back clicks. Declaration order is the step order, because value, maxValue, next and
 * prev are all computed from ordinal and entries. Reordering the entries therefore reorders the
 * walk, while each entry keeps its own events.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.kvadro

import androidx.annotation.StringRes
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

enum class KvadroCredit1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: OtherAnalytics.EventType,
    override val backClickEvent: OtherAnalytics.EventType?
) : OnboardingStep {

    /**
     * The first entry has no backClickEvent, matching prev, which returns null for it.
     */
    CARDS(
        titleRes = R.string.wallet_onboarding_kvadro_credit_1_all_cards_title,
        textRes = R.string.wallet_onboarding_kvadro_credit_1_all_cards_text,
        category = OnboardingStep.OnboardingCategory.Cards,
        nextClickEvent = OtherAnalytics.EventType.KvadroCredit1Next1,
        backClickEvent = null
    ),
    CREDITS_BTN(
        titleRes = R.string.wallet_onboarding_kvadro_credit_1_credit_btn_title,
        textRes = R.string.wallet_onboarding_kvadro_credit_1_credit_btn_text,
        category = OnboardingStep.OnboardingCategory.CreditsBtn,
        nextClickEvent = OtherAnalytics.EventType.KvadroCredit1Next2,
        backClickEvent = OtherAnalytics.EventType.KvadroCredit1Back1
    ),
    CASHBACK_BTN(
        titleRes = R.string.wallet_onboarding_kvadro_credit_1_cashback_title,
        textRes = R.string.wallet_onboarding_kvadro_credit_1_cashback_text,
        category = OnboardingStep.OnboardingCategory.CashbackBtn,
        nextClickEvent = OtherAnalytics.EventType.KvadroCredit1Next3,
        backClickEvent = OtherAnalytics.EventType.KvadroCredit1Back2
    ),
    /**
     * Of these five entries, only this one wraps an action in its category: FirstFastBtn with
     * TransferToCard.
     */
    P2P_BTN(
        titleRes = R.string.wallet_onboarding_kvadro_credit_1_p2p_btn_title,
        textRes = R.string.wallet_onboarding_kvadro_credit_1_p2p_btn_text,
        category = OnboardingStep.OnboardingCategory.FirstFastBtn(
            WalletButtonAction.TransferToCard
        ),
        nextClickEvent = OtherAnalytics.EventType.KvadroCredit1Next4,
        backClickEvent = OtherAnalytics.EventType.KvadroCredit1Back3
    ),
    MOBILE_BTN(
        titleRes = R.string.wallet_onboarding_kvadro_credit_1_mobile_btn_title,
        textRes = R.string.wallet_onboarding_kvadro_credit_1_mobile_btn_text,
        category = OnboardingStep.OnboardingCategory.MobileBtn,
        nextClickEvent = OtherAnalytics.EventType.KvadroCredit1Ok,
        backClickEvent = OtherAnalytics.EventType.KvadroCredit1Back4
    );

    /**
     * This is a one-based step number; for example, CASHBACK_BTN has ordinal 2, so value is 3 of
     * maxValue 5.
     */
    override val value: Int get() = ordinal + 1

    override val maxValue: Int get() = entries.size

    override val next: KvadroCredit1OnboardingFlow? get() {
        // The last entry, MOBILE_BTN, has ordinal 4, so next returns null there; from CARDS, at
        // ordinal 0, it returns CREDITS_BTN.
        return if (ordinal < entries.last().ordinal) entries[ordinal + 1] else null
    }

    override val prev: KvadroCredit1OnboardingFlow? get() {
        // Returns null only on CARDS, the entry with ordinal 0.
        return if (ordinal > 0) entries[ordinal - 1] else null
    }
}
