/*
 * A switch-style ButtonData that adds a mutable isEnable state (default false) and an optional
 * subText line.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonData

data class SecuritySettingSwitchButton(
    override val title: String,
    override val image: Int = 0,
    override val action: ProfileSwitchButtonAction,
    override val icon: IconModel? = null,
    var isEnable: Boolean = false,
    val subText: String?
) : ButtonData()
