/*
 * ButtonData entry with a title, an image, a mutable subtitle and background, and an action
 * limited to the RequisiteButtonAction choices.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model

import ua.com.welnolor.core.models.ButtonData

data class RequisiteButton(
    override val title: String,
    override val image: Int,
    override var subtitle: CharSequence,
    override var background: Int,
    override val action: RequisiteButtonAction
): ButtonData()
