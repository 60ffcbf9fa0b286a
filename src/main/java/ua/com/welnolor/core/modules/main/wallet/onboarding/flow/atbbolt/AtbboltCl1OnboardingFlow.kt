/*
 * Lists the five onboarding steps of this wallet variant in the order they are shown. Each step
 * pairs its string resources with an OnboardingCategory and the analytics events for its next and
 * back clicks. Only the first step has no back event, and only the last has no following step.
 * Step numbering and forward/back navigation are derived from ordinal, so declaration order is the
 * single source of sequence.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbbolt

import androidx.annotation.StringRes
import com.example.domain.cardList.model.Card.PartnerProduct
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep.OnboardingCategory
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics.EventType

enum class AtbboltCl1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingCategory,
    override val nextClickEvent: EventType,
    override val backClickEvent: EventType?
) : OnboardingStep {

    /**
     * Opening step, with no back click event because there is no earlier step.
     */
    CARDS(
        R.string.wallet_onboarding_atbbolt_cl_1_all_cards_title,
        R.string.wallet_onboarding_atbbolt_cl_1_all_cards_text,
        OnboardingCategory.Cards,
        EventType.AtbboltCl1Next1,
        null
    ),
    CREDIT_LIMIT(
        R.string.wallet_onboarding_atbbolt_cl_1_credit_title,
        R.string.wallet_onboarding_atbbolt_cl_1_credit_text,
        OnboardingCategory.CreditLimit,
        EventType.AtbboltCl1Next2,
        EventType.AtbboltCl1Back1
    ),
    ATB(
        R.string.wallet_onboarding_atbbolt_cl_1_atb_title,
        R.string.wallet_onboarding_atbbolt_cl_1_atb_text,
        OnboardingCategory.CardService(PartnerProduct.ATB),
        EventType.AtbboltCl1Next3,
        EventType.AtbboltCl1Back2
    ),
    /**
     * Points at the first fast button configured for the TransferToCard action, not at a card
     * service.
     */
    P2P_BTN(
        R.string.wallet_onboarding_atbbolt_cl_1_p2p_btn_title,
        R.string.wallet_onboarding_atbbolt_cl_1_p2p_btn_text,
        OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        EventType.AtbboltCl1Next4,
        EventType.AtbboltCl1Back3
    ),
    /**
     * Final step: its next click sends the Ok event, and next is null for it.
     */
    BOLT(
        R.string.wallet_onboarding_atbbolt_cl_1_bolt_title,
        R.string.wallet_onboarding_atbbolt_cl_1_bolt_text,
        OnboardingCategory.CardService(PartnerProduct.bolt_passenger),
        EventType.AtbboltCl1Ok,
        EventType.AtbboltCl1Back4
    );

    /**
     * Counts from 1, e.g. P2P_BTN at ordinal 3 shows as step 4 of 5.
     */
    override val value: Int
        get() = ordinal + 1

    override val maxValue: Int
        get() = entries.size

    /**
     * Compares against the last entry's ordinal so that BOLT yields null instead of indexing past
     * the end of entries.
     */
    override val next: AtbboltCl1OnboardingFlow?
        get() = if (ordinal < entries.last().ordinal) entries[ordinal + 1] else null

    /**
     * CARDS, at ordinal 0, gets null; every later entry gets the one declared before it.
     */
    override val prev: AtbboltCl1OnboardingFlow?
        get() = if (ordinal > 0) entries[ordinal - 1] else null
}
