/*
 * ButtonData whose title, image and action come from the constructor, with action typed
 * ScreenInfoAction.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.model

import ua.com.welnolor.core.models.ButtonData

class ScreenInfoButtonData(
    override val title: String,
    override val image: Int,
    override val action: ScreenInfoAction
) : ButtonData()
