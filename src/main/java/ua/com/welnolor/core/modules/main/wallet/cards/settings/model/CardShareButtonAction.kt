/*
 * Closed set of two singleton share actions, usable wherever a ButtonAction is expected.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.model

import ua.com.welnolor.core.models.ButtonAction

internal sealed class CardShareButtonAction : ButtonAction {
    object Info : CardShareButtonAction()

    object Contacts : CardShareButtonAction()
}
