/*
 * Pairs a title string and an image Int with a share action, as ButtonData.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.model

import ua.com.welnolor.core.models.ButtonData

internal data class CardShareButton(
    override val title: String,
    override val image: Int,
    override val action: CardShareButtonAction
) : ButtonData()
