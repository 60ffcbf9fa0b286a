/*
 * Encodes a five-step onboarding walkthrough as enum constants. Each constant carries string
 * resources, an OnboardingStep category and the analytics events for moving forward or back.
 * Progress and neighbours come from ordinal and entries rather than from fields, so the listing
 * order alone decides step numbers and where next and prev lead. The first constant has no back
 * event, and the last has an Ok event in place of a numbered Next.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbzel

import androidx.annotation.StringRes
import com.example.domain.cardList.model.Card
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

enum class AtbzelNo1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: OtherAnalytics.EventType,
    override val backClickEvent: OtherAnalytics.EventType?
) : OnboardingStep {

    /**
     * Ordinal 0: value is 1, prev is null, and backClickEvent is null to match.
     */
    CARDS(
        titleRes = R.string.wallet_onboarding_atbzel_no_1_all_cards_title,
        textRes = R.string.wallet_onboarding_atbzel_no_1_all_cards_text,
        category = OnboardingStep.OnboardingCategory.Cards,
        nextClickEvent = OtherAnalytics.EventType.AtbzelNo1Next1,
        backClickEvent = null
    ),
    /**
     * Category wraps Card.PartnerProduct.ATB inside CardService, unlike the plain Cards object
     * above; as step 2 it sends Next2 and Back1.
     */
    ATB(
        titleRes = R.string.wallet_onboarding_atbzel_no_1_atb_title,
        textRes = R.string.wallet_onboarding_atbzel_no_1_atb_text,
        category = OnboardingStep.OnboardingCategory.CardService(Card.PartnerProduct.ATB),
        nextClickEvent = OtherAnalytics.EventType.AtbzelNo1Next2,
        backClickEvent = OtherAnalytics.EventType.AtbzelNo1Back1
    ),
    P2P_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_no_1_p2p_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_no_1_p2p_btn_text,
        category = OnboardingStep.OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        nextClickEvent = OtherAnalytics.EventType.AtbzelNo1Next3,
        backClickEvent = OtherAnalytics.EventType.AtbzelNo1Back2
    ),
    MOBILE_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_no_1_mobile_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_no_1_mobile_btn_text,
        category = OnboardingStep.OnboardingCategory.MobileBtn,
        nextClickEvent = OtherAnalytics.EventType.AtbzelNo1Next4,
        backClickEvent = OtherAnalytics.EventType.AtbzelNo1Back3
    ),
    /**
     * Last of five, so next is null and the forward click sends AtbzelNo1Ok.
     */
    MORE_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_no_1_more_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_no_1_more_btn_text,
        category = OnboardingStep.OnboardingCategory.MoreBtn,
        nextClickEvent = OtherAnalytics.EventType.AtbzelNo1Ok,
        backClickEvent = OtherAnalytics.EventType.AtbzelNo1Back4
    );

    /**
     * MORE_BTN at ordinal 4 reports 5, equal to maxValue.
     */
    override val value: Int
        get() = ordinal + 1

    override val maxValue: Int
        get() = entries.size

    /**
     * Compares with the last entry's ordinal so entries[ordinal + 1] stays in range; MOBILE_BTN at
     * ordinal 3 leads to MORE_BTN.
     */
    override val next: AtbzelNo1OnboardingFlow?
        get() = if (ordinal < entries.last().ordinal) {
            entries[ordinal + 1]
        } else {
            null
        }

    /**
     * Returns the previous declared entry, so ATB at ordinal 1 returns CARDS, and CARDS returns
     * null.
     */
    override val prev: AtbzelNo1OnboardingFlow?
        get() = if (ordinal > 0) {
            entries[ordinal - 1]
        } else {
            null
        }
}
