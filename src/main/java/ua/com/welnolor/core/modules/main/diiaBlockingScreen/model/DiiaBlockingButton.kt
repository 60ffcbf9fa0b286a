/*
 * A single blocking-screen button, exposed as ButtonData with a title, integer image, action and
 * optional icon.
 */
package ua.com.welnolor.core.modules.main.diiaBlockingScreen.model

import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonData

data class DiiaBlockingButton(
    override val title: String,
    override val image: Int,
    override val action: DiiaBlockingButtonAction,
    override val icon: IconModel? = null
) : ButtonData()
