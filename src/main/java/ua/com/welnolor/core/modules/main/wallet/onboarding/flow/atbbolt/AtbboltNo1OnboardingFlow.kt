/*
 * Orders the five onboarding steps of this wallet variant, which has no credit step and ends on
 * the more button instead of the Bolt card service. Each entry supplies its string resources, its
 * OnboardingCategory, and the analytics events for its next and back clicks. Step number, step
 * count and adjacent steps are derived from ordinal, so the order in which entries are declared
 * drives both what is shown and the navigation between steps.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbbolt

import androidx.annotation.StringRes
import com.example.domain.cardList.model.Card.PartnerProduct
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep.OnboardingCategory
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics.EventType

enum class AtbboltNo1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingCategory,
    override val nextClickEvent: EventType,
    override val backClickEvent: EventType?
) : OnboardingStep {

    /**
     * First step: it has no back event, and prev is null for it.
     */
    CARDS(
        R.string.wallet_onboarding_atbbolt_no_1_all_cards_title,
        R.string.wallet_onboarding_atbbolt_no_1_all_cards_text,
        OnboardingCategory.Cards,
        EventType.AtbboltNo1Next1,
        null
    ),
    ATB(
        R.string.wallet_onboarding_atbbolt_no_1_atb_title,
        R.string.wallet_onboarding_atbbolt_no_1_atb_text,
        OnboardingCategory.CardService(PartnerProduct.ATB),
        EventType.AtbboltNo1Next2,
        EventType.AtbboltNo1Back1
    ),
    P2P_BTN(
        R.string.wallet_onboarding_atbbolt_no_1_p2p_btn_title,
        R.string.wallet_onboarding_atbbolt_no_1_p2p_btn_text,
        OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        EventType.AtbboltNo1Next3,
        EventType.AtbboltNo1Back2
    ),
    /**
     * Not the final step here, so its next click sends Next4 and next leads to MORE_BTN.
     */
    BOLT(
        R.string.wallet_onboarding_atbbolt_no_1_bolt_title,
        R.string.wallet_onboarding_atbbolt_no_1_bolt_text,
        OnboardingCategory.CardService(PartnerProduct.bolt_passenger),
        EventType.AtbboltNo1Next4,
        EventType.AtbboltNo1Back3
    ),
    /**
     * Final step: next is null for it, and its next click sends the Ok event.
     */
    MORE_BTN(
        R.string.wallet_onboarding_atbbolt_no_1_more_btn_title,
        R.string.wallet_onboarding_atbbolt_no_1_more_btn_text,
        OnboardingCategory.MoreBtn,
        EventType.AtbboltNo1Ok,
        EventType.AtbboltNo1Back4
    );

    /**
     * For example, BOLT at ordinal 3 reports value 4, with maxValue 5.
     */
    override val value: Int
        get() = ordinal + 1

    override val maxValue: Int
        get() = entries.size

    /**
     * Null only for MORE_BTN, the entry with the highest ordinal.
     */
    override val next: AtbboltNo1OnboardingFlow?
        get() = if (ordinal < entries.last().ordinal) entries[ordinal + 1] else null

    /**
     * Steps back one declared entry, e.g. P2P_BTN gives ATB, and gives null for CARDS.
     */
    override val prev: AtbboltNo1OnboardingFlow?
        get() = if (ordinal > 0) entries[ordinal - 1] else null
}
