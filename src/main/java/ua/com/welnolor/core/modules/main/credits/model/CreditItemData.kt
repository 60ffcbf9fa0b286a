/*
 * A plain ButtonData subclass whose title, image and action are all required.
 */
package ua.com.welnolor.core.modules.main.credits.model

import ua.com.welnolor.core.models.ButtonData

class CreditItemData(
    override val title: String,
    override val image: Int,
    override val action: Action
) : ButtonData()
