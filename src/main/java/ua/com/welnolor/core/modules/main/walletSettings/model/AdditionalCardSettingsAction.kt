/*
 * Closed set of card-settings button actions, so handlers can branch exhaustively with a when
 * expression.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

import ua.com.welnolor.core.models.ButtonAction

sealed class AdditionalCardSettingsAction : ButtonAction {
    data object Statements : AdditionalCardSettingsAction()
    data object Blocked : AdditionalCardSettingsAction()
    data object Settings : AdditionalCardSettingsAction()
    data object ScreenInfo : AdditionalCardSettingsAction()
    /**
     * The only case with a payload, a Boolean hide flag.
     */
    data class Hide(val hide: Boolean) : AdditionalCardSettingsAction()
}
