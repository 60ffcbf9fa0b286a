/*
 * Defines a two-step, closable onboarding sequence as an enum, and the declaration order of the
 * entries is the step order. Each entry holds title and text string resources, an onboarding
 * category, and the analytics events logged on its next, back and close clicks. The position
 * properties are all derived from ordinal. Reordering or inserting entries therefore changes step
 * numbering and navigation together.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.diiaPrograms

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.ClosableOnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics

enum class DiiaProgramMultipleCards(
    override val titleRes: Int,
    override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: MainWalletAnalytics.EventType,
    override val backClickEvent: MainWalletAnalytics.EventType?,
    override val closeClickEvent: MainWalletAnalytics.EventType,
) : ClosableOnboardingStep {
    /**
     * First step. Its back event is null because prev returns null at ordinal 0.
     */
    CARDS(
        R.string.wallet_onboarding_diia_program_multiple_acc_title,
        R.string.wallet_onboarding_diia_program_multiple_acc_text,
        OnboardingStep.OnboardingCategory.Cards,
        MainWalletAnalytics.EventType.DiiaProgramsMultiCardsFirstBtnNext,
        null,
        MainWalletAnalytics.EventType.DiiaProgramsMultiCardsFirstBtnClose,
    ),
    PROGRAMS(
        R.string.wallet_onboarding_diia_programs_title,
        R.string.wallet_onboarding_diia_programs_text,
        OnboardingStep.OnboardingCategory.FirstFastBtn(WalletButtonAction.DiiaPrograms("")),
        MainWalletAnalytics.EventType.DiiaProgramsMultiCardsSecondBtnOk,
        MainWalletAnalytics.EventType.DiiaProgramsMultiCardsSecondBtnBack,
        MainWalletAnalytics.EventType.DiiaProgramsMultiCardsSecondBtnClose,
    ),
    ;

    /**
     * One-based step number: CARDS gives 1 and PROGRAMS gives 2, out of a maxValue of 2.
     */
    override val value: Int
        get() = ordinal + 1
    override val maxValue: Int
        get() = entries.size

    override val next: DiiaProgramMultipleCards?
        get() {
            // entries.last().ordinal equals size minus one, so PROGRAMS (ordinal 1) fails the
            // check and gets null.
            if (ordinal < entries.last().ordinal) return entries[ordinal + 1]
            return null
        }

    override val prev: DiiaProgramMultipleCards?
        get() {
            if (ordinal > 0) return entries[ordinal - 1]
            return null
        }
}
