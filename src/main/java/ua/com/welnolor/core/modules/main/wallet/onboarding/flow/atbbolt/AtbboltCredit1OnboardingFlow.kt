/*
 * Holds the five ordered onboarding steps for this wallet variant. In this variant the credits
 * button step comes second, before the ATB card service. Each entry bundles its title and text
 * resources, the category that the onboarding highlights, and the events logged when the user
 * moves forward or back. The 1-based step number, the total step count and the neighbouring steps
 * are all computed from the entry's ordinal within entries. Inserting or reordering entries
 * therefore also shifts their step numbers and their next and prev links.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbbolt

import androidx.annotation.StringRes
import com.example.domain.cardList.model.Card.PartnerProduct
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep.OnboardingCategory
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics.EventType

enum class AtbboltCredit1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingCategory,
    override val nextClickEvent: EventType,
    override val backClickEvent: EventType?
) : OnboardingStep {

    /**
     * The back event is null only here, where prev is also null.
     */
    CARDS(
        R.string.wallet_onboarding_atbbolt_credit_1_all_cards_title,
        R.string.wallet_onboarding_atbbolt_credit_1_all_cards_text,
        OnboardingCategory.Cards,
        EventType.AtbboltCredit1Next1,
        null
    ),
    CREDITS_BTN(
        R.string.wallet_onboarding_atbbolt_credit_1_credit_btn_title,
        R.string.wallet_onboarding_atbbolt_credit_1_credit_btn_text,
        OnboardingCategory.CreditsBtn,
        EventType.AtbboltCredit1Next2,
        EventType.AtbboltCredit1Back1
    ),
    ATB(
        R.string.wallet_onboarding_atbbolt_credit_1_atb_title,
        R.string.wallet_onboarding_atbbolt_credit_1_atb_text,
        OnboardingCategory.CardService(PartnerProduct.ATB),
        EventType.AtbboltCredit1Next3,
        EventType.AtbboltCredit1Back2
    ),
    /**
     * Uses the FirstFastBtn category with the TransferToCard action.
     */
    P2P_BTN(
        R.string.wallet_onboarding_atbbolt_credit_1_p2p_btn_title,
        R.string.wallet_onboarding_atbbolt_credit_1_p2p_btn_text,
        OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        EventType.AtbboltCredit1Next4,
        EventType.AtbboltCredit1Back3
    ),
    /**
     * Last entry: next is null, and its next click logs the Ok event.
     */
    BOLT(
        R.string.wallet_onboarding_atbbolt_credit_1_bolt_title,
        R.string.wallet_onboarding_atbbolt_credit_1_bolt_text,
        OnboardingCategory.CardService(PartnerProduct.bolt_passenger),
        EventType.AtbboltCredit1Ok,
        EventType.AtbboltCredit1Back4
    );

    /**
     * ordinal + 1 gives the displayed step number, e.g. CREDITS_BTN at ordinal 1 is step 2.
     */
    override val value: Int
        get() = ordinal + 1

    /**
     * Always 5 for this enum, since it counts every declared entry.
     */
    override val maxValue: Int
        get() = entries.size

    /**
     * Gives null after BOLT; otherwise the following entry, e.g. CREDITS_BTN leads to ATB.
     */
    override val next: AtbboltCredit1OnboardingFlow?
        get() = if (ordinal < entries.last().ordinal) entries[ordinal + 1] else null

    /**
     * Returns null for CARDS, otherwise the preceding entry, e.g. ATB returns CREDITS_BTN.
     */
    override val prev: AtbboltCredit1OnboardingFlow?
        get() = if (ordinal > 0) entries[ordinal - 1] else null
}
