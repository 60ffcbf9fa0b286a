/*
 * Button data for a limits entry. The image defaults to 0, the icon may be null, and the action is
 * always a LimitsActions.
 */
package ua.com.welnolor.core.modules.main.more.limits

import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonData

data class LimitsButtonData(
    override val title: String,
    override val image: Int = 0,
    override val icon: IconModel?,
    override val action: LimitsActions
) : ButtonData()
