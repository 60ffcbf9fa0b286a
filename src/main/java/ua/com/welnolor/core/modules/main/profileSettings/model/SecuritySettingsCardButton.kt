/*
 * A HorizontalButton that carries a list of card switch entries and a Devices value alongside the
 * usual title, action and image fields.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import com.example.domain.icons.model.IconModel
import com.example.domain.security.model.Devices
import ua.com.welnolor.R

/**
 * endImage defaults to the next-arrow drawable. items and devices are nullable and have no
 * defaults, so every caller must pass them.
 */
data class SecuritySettingsCardButton(
    override val title: String,
    override val image: Int = 0,
    override val action: HorizontalButtonAction.SecuritySettingsCardButtonAction,
    override val endImage: Int? = R.drawable.ic_arr_next,
    override val contentDescriptionId: Int? = null,
    override val icon: IconModel? = null,
    val items: List<SecuritySettingCardSwitch>?,
    val devices: Devices?
) : HorizontalButton()
