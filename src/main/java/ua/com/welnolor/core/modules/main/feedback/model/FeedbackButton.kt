/*
 * A feedback sheet row: title text, drawable resource id for its image, and the action reported
 * when clicked.
 */
package ua.com.welnolor.core.modules.main.feedback.model

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class FeedbackButton(
    override val title: String,
    override val image: Int,
    override val action: ButtonAction,
) : ButtonData()
