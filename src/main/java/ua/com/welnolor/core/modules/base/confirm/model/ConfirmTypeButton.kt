/*
 * Button data pairing a title and an image resource with a confirmation-type action.
 */
package ua.com.welnolor.core.modules.base.confirm.model

import ua.com.welnolor.core.models.ButtonData

data class ConfirmTypeButton(
    override val title: String,
    override val image: Int,
    override val action: ConfirmTypeButtonAction
) : ButtonData()
