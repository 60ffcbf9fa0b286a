/*
 * Defines a five-step wallet onboarding sequence as an enum, where declaration order is the order
 * the steps appear in. Each entry carries its title and text string resources, the onboarding
 * category it refers to, and the analytics events sent on its next and back clicks. Position,
 * total count and neighbours all come from ordinal and entries, so reordering, adding or removing
 * entries changes numbering and navigation with no other edits.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbbolt

import androidx.annotation.StringRes
import com.example.domain.cardList.model.Card.PartnerProduct
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep.OnboardingCategory
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics.EventType

enum class AtbboltAll1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingCategory,
    override val nextClickEvent: EventType,
    override val backClickEvent: EventType?
) : OnboardingStep {

    /**
     * First step: its backClickEvent is null, matching prev returning null here.
     */
    CARDS(
        R.string.wallet_onboarding_atbbolt_all_1_all_cards_title,
        R.string.wallet_onboarding_atbbolt_all_1_all_cards_text,
        OnboardingCategory.Cards,
        EventType.AtbboltAll1Next1,
        null
    ),
    CREDIT_LIMIT(
        R.string.wallet_onboarding_atbbolt_all_1_credit_title,
        R.string.wallet_onboarding_atbbolt_all_1_credit_text,
        OnboardingCategory.CreditLimit,
        EventType.AtbboltAll1Next2,
        EventType.AtbboltAll1Back1
    ),
    ATB(
        R.string.wallet_onboarding_atbbolt_all_1_atb_title,
        R.string.wallet_onboarding_atbbolt_all_1_atb_text,
        OnboardingCategory.CardService(PartnerProduct.ATB),
        EventType.AtbboltAll1Next3,
        EventType.AtbboltAll1Back2
    ),
    CREDITS_BTN(
        R.string.wallet_onboarding_atbbolt_all_1_credit_btn_title,
        R.string.wallet_onboarding_atbbolt_all_1_credit_btn_text,
        OnboardingCategory.CreditsBtn,
        EventType.AtbboltAll1Next4,
        EventType.AtbboltAll1Back3
    ),
    /**
     * Last step: next returns null for it, and its next click sends the Ok event instead of a
     * numbered Next event.
     */
    BOLT(
        R.string.wallet_onboarding_atbbolt_all_1_bolt_title,
        R.string.wallet_onboarding_atbbolt_all_1_bolt_text,
        OnboardingCategory.CardService(PartnerProduct.bolt_passenger),
        EventType.AtbboltAll1Ok,
        EventType.AtbboltAll1Back4
    );

    /**
     * One-based position, e.g. ATB has ordinal 2, so value is 3 out of a maxValue of 5.
     */
    override val value: Int
        get() = ordinal + 1

    override val maxValue: Int
        get() = entries.size

    /**
     * Returns the entry declared just after this one, e.g. ATB gives CREDITS_BTN, or null on the
     * last entry.
     */
    override val next: AtbboltAll1OnboardingFlow?
        get() = if (ordinal < entries.last().ordinal) entries[ordinal + 1] else null

    override val prev: AtbboltAll1OnboardingFlow?
        get() = if (ordinal > 0) entries[ordinal - 1] else null
}
