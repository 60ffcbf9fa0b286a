/*
 * Button data that ties a title text and an image resource to one of the Action choices.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import androidx.compose.runtime.Stable
import ua.com.welnolor.core.models.ButtonData

@Stable
data class DiiaButtonModel(
    override val title: String,
    override val image: Int,
    override val action: Action
) : ButtonData()
