/*
 * Sealed ButtonAction with one data-less singleton case, OnClick.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.model

import ua.com.welnolor.core.models.ButtonAction

sealed class ScreenInfoAction : ButtonAction {
    data object OnClick : ScreenInfoAction()
}
