/*
 * Lays out a two-step, closable onboarding sequence, ACCOUNT then DIIA_BTN, with declaration order
 * serving as step order. Each entry carries title and text resources, an onboarding category, and
 * the analytics events for its next, back and close buttons. The value, maxValue, next and prev
 * properties are computed from ordinal and entries, so step numbering and navigation always follow
 * the entry list.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding.flow.diiaPrograms

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.wallet.models.WalletButtonAction
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.ClosableOnboardingStep
import ua.com.welnolor.core.modules.main.wallet.onboarding.flow.api.OnboardingStep
import ua.com.welnolor.core.utils.analytics.models.MainWalletAnalytics

enum class DiiaProgramSingleCard(
    override val titleRes: Int,
    override val textRes: Int,
    override val category: OnboardingStep.OnboardingCategory,
    override val nextClickEvent: MainWalletAnalytics.EventType,
    override val backClickEvent: MainWalletAnalytics.EventType?,
    override val closeClickEvent: MainWalletAnalytics.EventType,
) : ClosableOnboardingStep {
    /**
     * Opening step, so it has no back event, and prev yields null for it.
     */
    ACCOUNT(
        R.string.wallet_onboarding_diia_program_account_title,
        R.string.wallet_onboarding_diia_program_account_text,
        OnboardingStep.OnboardingCategory.DiiaProgramAccount,
        MainWalletAnalytics.EventType.DiiaProgramsSingleCardFirstBtnNext,
        null,
        MainWalletAnalytics.EventType.DiiaProgramsSingleCardFirstBtnClose,
    ),
    DIIA_BTN(
        R.string.wallet_onboarding_diia_programs_title,
        R.string.wallet_onboarding_diia_programs_text,
        OnboardingStep.OnboardingCategory.FirstFastBtn(WalletButtonAction.DiiaPrograms("")),
        MainWalletAnalytics.EventType.DiiaProgramsSingleCardSecondBtnOk,
        MainWalletAnalytics.EventType.DiiaProgramsSingleCardSecondBtnBack,
        MainWalletAnalytics.EventType.DiiaProgramsSingleCardSecondBtnClose,
    ),
    ;

    override val value: Int
        get() = ordinal + 1
    override val maxValue: Int
        get() = entries.size

    /**
     * Returns the following entry, or null on the last one: from ACCOUNT (ordinal 0) it gives
     * DIIA_BTN, and from DIIA_BTN it gives null.
     */
    override val next: DiiaProgramSingleCard?
        get() {
            if (ordinal < entries.last().ordinal) return entries[ordinal + 1]
            return null
        }

    override val prev: DiiaProgramSingleCard?
        get() {
            if (ordinal > 0) return entries[ordinal - 1]
            return null
        }
}
