/*
 * Describes a car settings button with its title, colors, image and the action it triggers;
 * background, subtitle and image color default to zero or empty.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.model

import ua.com.welnolor.core.models.ButtonData

data class MyAutoSettingButton(
    override val title: String,
    override var titleColor: Int,
    override val image: Int,
    override val action: MyAutoSettingButtonAction,
    override var background: Int = 0,
    override var subtitle: CharSequence = "",
    override var subtitleColor: Int = 0,
    val imageColor: Int = 0
) : ButtonData()
