/*
 * Holds the wallet settings screen state as separate Compose MutableState holders, so each part
 * can be read and replaced on its own; the nullable holders may be empty, and the two Boolean
 * flags sit beside the content.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

import androidx.compose.runtime.MutableState
import com.example.domain.walletSettings.model.CreditLimitModel
import ua.com.welnolor.core.modules.main.walletSettings.widgets.VerticalPagerState

/**
 * copy() reuses the same MutableState holders, so a write through a copy is seen by the original.
 */
data class WalletSettingsState(
    val walletSettings: MutableState<WalletSettingsUi>,
    val totalBalance: MutableState<WalletBalanceUi>,
    val analytics: MutableState<AnalyticsUi>,
    val products: MutableState<List<ProductsUi>>,
    val exchangeRateState: MutableState<VerticalPagerState?>,
    val creditLimit: MutableState<CreditLimitModel?>,
    val isDataLoaded: MutableState<Boolean>,
    val onboardingState: MutableState<WalletSettingsOnboarding?>,
    val transitionState: MutableState<TransitionState?>,
    val shouldHideBalance: MutableState<Boolean>,
    val shouldShowZeros: MutableState<Boolean>
)
