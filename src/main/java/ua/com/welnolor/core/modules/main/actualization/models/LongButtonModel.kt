/*
 * Data class passing a button's title text, image resource and action into ButtonData.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import ua.com.welnolor.core.models.ButtonData

data class LongButtonModel(
    override val title: String,
    override val image: Int,
    override val action: Action,
) : ButtonData()
