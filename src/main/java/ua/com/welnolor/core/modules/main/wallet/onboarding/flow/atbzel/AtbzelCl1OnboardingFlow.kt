/*
 * Each enum constant supplies only data: its string resources, its OnboardingStep category, and
 * its next and back analytics events. Value, maxValue, next and prev are derived on each read from
 * ordinal and entries. The order of the constants below is therefore the order in which the five
 * steps are numbered and linked.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.atbzel

import androidx.annotation.StringRes
import com.example.domain.cardList.model.Card
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

enum class AtbzelCl1OnboardingFlow(
    @StringRes override val titleRes: Int,
    @StringRes override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: OtherAnalytics.EventType,
    override val backClickEvent: OtherAnalytics.EventType?
) : OnboardingStep {

    /**
     * First step: backClickEvent is null, consistent with prev returning null at ordinal 0.
     */
    CARDS(
        titleRes = R.string.wallet_onboarding_atbzel_cl_1_all_cards_title,
        textRes = R.string.wallet_onboarding_atbzel_cl_1_all_cards_text,
        category = OnboardingStep.OnboardingCategory.Cards,
        nextClickEvent = OtherAnalytics.EventType.AtbzelCl1Next1,
        backClickEvent = null
    ),
    CREDIT_LIMIT(
        titleRes = R.string.wallet_onboarding_atbzel_cl_1_credit_title,
        textRes = R.string.wallet_onboarding_atbzel_cl_1_credit_text,
        category = OnboardingStep.OnboardingCategory.CreditLimit,
        nextClickEvent = OtherAnalytics.EventType.AtbzelCl1Next2,
        backClickEvent = OtherAnalytics.EventType.AtbzelCl1Back1
    ),
    /**
     * Third entry, so value is 3 and its events are AtbzelCl1Next3 and AtbzelCl1Back2.
     */
    ATB(
        titleRes = R.string.wallet_onboarding_atbzel_cl_1_atb_title,
        textRes = R.string.wallet_onboarding_atbzel_cl_1_atb_text,
        category = OnboardingStep.OnboardingCategory.CardService(Card.PartnerProduct.ATB),
        nextClickEvent = OtherAnalytics.EventType.AtbzelCl1Next3,
        backClickEvent = OtherAnalytics.EventType.AtbzelCl1Back2
    ),
    P2P_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_cl_1_p2p_btn_title,
        textRes = R.string.wallet_onboarding_atbzel_cl_1_p2p_btn_text,
        category = OnboardingStep.OnboardingCategory.FirstFastBtn(WalletButtonAction.TransferToCard),
        nextClickEvent = OtherAnalytics.EventType.AtbzelCl1Next4,
        backClickEvent = OtherAnalytics.EventType.AtbzelCl1Back3
    ),
    /**
     * Last entry at ordinal 4: next is null, and the next click sends AtbzelCl1Ok instead of a
     * numbered Next event.
     */
    MOBILE_BTN(
        titleRes = R.string.wallet_onboarding_atbzel_cl_1_mobile_title,
        textRes = R.string.wallet_onboarding_atbzel_cl_1_mobile_text,
        category = OnboardingStep.OnboardingCategory.MobileBtn,
        nextClickEvent = OtherAnalytics.EventType.AtbzelCl1Ok,
        backClickEvent = OtherAnalytics.EventType.AtbzelCl1Back4
    );

    /**
     * Adding one turns the zero-based ordinal into a position from 1 up to maxValue.
     */
    override val value: Int
        get() = ordinal + 1

    override val maxValue: Int
        get() = entries.size

    /**
     * Guards against indexing past the end: MOBILE_BTN fails 4 < 4 and gets null, while P2P_BTN at
     * ordinal 3 gets MOBILE_BTN.
     */
    override val next: AtbzelCl1OnboardingFlow?
        get() = if (ordinal < entries.last().ordinal) {
            entries[ordinal + 1]
        } else {
            null
        }

    /**
     * Stepping back from CREDIT_LIMIT at ordinal 1 gives entries[0], which is CARDS; at CARDS
     * itself the result is null.
     */
    override val prev: AtbzelCl1OnboardingFlow?
        get() = if (ordinal > 0) {
            entries[ordinal - 1]
        } else {
            null
        }
}
