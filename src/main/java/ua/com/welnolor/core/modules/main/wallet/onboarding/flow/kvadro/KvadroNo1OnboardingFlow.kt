/*
 * Defines a five-step wallet onboarding sequence whose entries hold title and text resources, a
 * target category, and analytics events for next and back clicks. Position in the enum is the step
 * order, since value, maxValue, next and prev all derive from ordinal and entries. The walk here
 * goes cards, transfer, cashback and mobile, and ends on the more button.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.kvadro

import androidx.annotation.StringRes
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

enum class KvadroNo1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: OtherAnalytics.EventType,
    override val backClickEvent: OtherAnalytics.EventType?
) : OnboardingStep {

    /**
     * This is the first step, so backClickEvent is null and prev returns null.
     */
    CARDS(
        titleRes = R.string.wallet_onboarding_kvadro_no_1_all_cards_title,
        textRes = R.string.wallet_onboarding_kvadro_no_1_all_cards_text,
        category = OnboardingStep.OnboardingCategory.Cards,
        nextClickEvent = OtherAnalytics.EventType.KvadroNo1Next1,
        backClickEvent = null
    ),
    P2P_BTN(
        titleRes = R.string.wallet_onboarding_kvadro_no_1_p2p_btn_title,
        textRes = R.string.wallet_onboarding_kvadro_no_1_p2p_btn_text,
        category = OnboardingStep.OnboardingCategory.FirstFastBtn(
            WalletButtonAction.TransferToCard
        ),
        nextClickEvent = OtherAnalytics.EventType.KvadroNo1Next2,
        backClickEvent = OtherAnalytics.EventType.KvadroNo1Back1
    ),
    CASHBACK_BTN(
        titleRes = R.string.wallet_onboarding_kvadro_no_1_cashback_btn_title,
        textRes = R.string.wallet_onboarding_kvadro_no_1_cashback_btn_text,
        category = OnboardingStep.OnboardingCategory.CashbackBtn,
        nextClickEvent = OtherAnalytics.EventType.KvadroNo1Next3,
        backClickEvent = OtherAnalytics.EventType.KvadroNo1Back2
    ),
    MOBILE_BTN(
        titleRes = R.string.wallet_onboarding_kvadro_no_1_mobile_btn_title,
        textRes = R.string.wallet_onboarding_kvadro_no_1_mobile_btn_text,
        category = OnboardingStep.OnboardingCategory.MobileBtn,
        nextClickEvent = OtherAnalytics.EventType.KvadroNo1Next4,
        backClickEvent = OtherAnalytics.EventType.KvadroNo1Back3
    ),
    /**
     * In this final entry, nextClickEvent is KvadroNo1Ok, and next returns null for it.
     */
    MORE_BTN(
        titleRes = R.string.wallet_onboarding_kvadro_no_1_more_btn_title,
        textRes = R.string.wallet_onboarding_kvadro_no_1_more_btn_text,
        category = OnboardingStep.OnboardingCategory.MoreBtn,
        nextClickEvent = OtherAnalytics.EventType.KvadroNo1Ok,
        backClickEvent = OtherAnalytics.EventType.KvadroNo1Back4
    );

    /**
     * For example, MOBILE_BTN, at ordinal 3, reports value 4 out of maxValue 5.
     */
    override val value: Int get() = ordinal + 1

    override val maxValue: Int get() = entries.size

    override val next: KvadroNo1OnboardingFlow? get() {
        // Compares ordinal with the last entry's ordinal, 4, so entries is never indexed past its
        // end; MORE_BTN gets null.
        return if (ordinal < entries.last().ordinal) entries[ordinal + 1] else null
    }

    override val prev: KvadroNo1OnboardingFlow? get() {
        // The ordinal > 0 guard keeps entries[-1] from being read on CARDS.
        return if (ordinal > 0) entries[ordinal - 1] else null
    }
}
