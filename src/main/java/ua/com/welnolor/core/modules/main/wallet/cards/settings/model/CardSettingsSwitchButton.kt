/*
 * Describes a settings row with a toggle: its CardSettingsSwitchButtonAction action, and isChecked
 * and showInfoButton flags that can be changed in place.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.model

import ua.com.welnolor.core.models.ButtonData

data class CardSettingsSwitchButton(
    override var title: String,
    override var image: Int,
    override val action: CardSettingsSwitchButtonAction,
    var isChecked: Boolean = false,
    var showInfoButton: Boolean = false
) : ButtonData()
