/*
 * Button data limited to FineAction actions; background and titleColor default to 0 and stay
 * mutable.
 */
package ua.com.welnolor.core.modules.main.fines.model

import ua.com.welnolor.core.models.ButtonData

data class FineButton(
    override val title: String,
    override val image: Int,
    override val action: FineAction,
    override var background: Int = 0,
    override var titleColor: Int = 0,
    override val contentDescriptionId: Int?
) : ButtonData()
