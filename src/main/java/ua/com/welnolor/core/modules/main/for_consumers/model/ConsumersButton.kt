/*
 * Immutable data for one consumer-document button, filling ButtonData's title, image and icon,
 * plus the OpenDoc action to run on tap.
 */
package ua.com.welnolor.core.modules.main.for_consumers.model

import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonData

data class ConsumersButton(
    override val title: String,
    override val image: Int,
    override val action: OpenDoc,
    override val icon: IconModel?
) : ButtonData()
