/*
 * Lists the wallet settings onboarding steps; their declaration order sets each ordinal.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

enum class WalletSettingsOnboarding {
    SPENDING_ANALYTICS,
    TOTAL_BALANCE,
    CARDS_OPENING_PREPARE,
    CARDS_OPENING,
    CARDS
}
