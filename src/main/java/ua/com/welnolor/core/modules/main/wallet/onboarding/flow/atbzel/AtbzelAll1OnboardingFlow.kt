/*
 * Models one five-step onboarding walkthrough as an enum of OnboardingStep. Each constant bundles
 * title and text string resources, the wallet category the step points at, and the analytics
 * events for its next and back clicks. Step numbering and navigation are computed from declaration
 * order through ordinal and entries. Reordering constants therefore renumbers steps and changes
 * their neighbours, while each constant's numbered analytics events stay as written.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbzel

import androidx.annotation.StringRes
import com.example.domain.cardList.model.Card
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

/**
 * Only CARDS passes a null backClickEvent, matching prev being null for the first entry.
 */
enum class AtbzelAll1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: OtherAnalytics.EventType,
    override val backClickEvent: OtherAnalytics.EventType?
) : OnboardingStep {

    CARDS(
        titleRes = R.string.wallet_onboarding_atbzel_all_1_all_cards_title,
        textRes = R.string.wallet_onboarding_atbzel_all_1_all_cards_text,
        category = OnboardingStep.OnboardingCategory.Cards,
        nextClickEvent = OtherAnalytics.EventType.AtbzelAll1Next1,
        backClickEvent = null
    ),
    /**
     * Later steps name a Back event numbered one lower than their position, so this second step
     * sends Next2 and Back1.
     */
    CREDIT_LIMIT(
        titleRes = R.string.wallet_onboarding_atbzel_all_1_credit_title,
        textRes = R.string.wallet_onboarding_atbzel_all_1_credit_text,
        category = OnboardingStep.OnboardingCategory.CreditLimit,
        nextClickEvent = OtherAnalytics.EventType.AtbzelAll1Next2,
        backClickEvent = OtherAnalytics.EventType.AtbzelAll1Back1
    ),
    CREDITS_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_all_1_credit_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_all_1_credit_btn_text,
        category = OnboardingStep.OnboardingCategory.CreditsBtn,
        nextClickEvent = OtherAnalytics.EventType.AtbzelAll1Next3,
        backClickEvent = OtherAnalytics.EventType.AtbzelAll1Back2
    ),
    ATB(
        titleRes = R.string.wallet_onboarding_atbzel_all_1_atb_title,
        textRes = R.string.wallet_onboarding_atbzel_all_1_atb_text,
        category = OnboardingStep.OnboardingCategory.CardService(Card.PartnerProduct.ATB),
        nextClickEvent = OtherAnalytics.EventType.AtbzelAll1Next4,
        backClickEvent = OtherAnalytics.EventType.AtbzelAll1Back3
    ),
    /**
     * Final step: next returns null here, and its next-click event is AtbzelAll1Ok rather than a
     * numbered Next event.
     */
    P2P_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_all_1_p2p_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_all_1_p2p_btn_text,
        category = OnboardingStep.OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        nextClickEvent = OtherAnalytics.EventType.AtbzelAll1Ok,
        backClickEvent = OtherAnalytics.EventType.AtbzelAll1Back4
    );

    /**
     * One-based position, so CREDITS_BTN with ordinal 2 reports 3 of a maxValue of 5.
     */
    override val value: Int
        get() = ordinal + 1

    override val maxValue: Int
        get() = entries.size

    /**
     * Bounding by the last entry's ordinal keeps entries[ordinal + 1] in range; for P2P_BTN the
     * test 4 < 4 is false, so null is returned.
     */
    override val next: AtbzelAll1OnboardingFlow?
        get() = if (ordinal < entries.last().ordinal) {
            entries[ordinal + 1]
        } else {
            null
        }

    /**
     * CARDS at ordinal 0 yields null; any other entry yields the one declared just before it.
     */
    override val prev: AtbzelAll1OnboardingFlow?
        get() = if (ordinal > 0) {
            entries[ordinal - 1]
        } else {
            null
        }
}
