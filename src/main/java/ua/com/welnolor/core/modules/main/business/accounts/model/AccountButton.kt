/*
 * Holds one account button's display data, extending ButtonData with a position index and optional
 * badge and dot resources.
 */
package ua.com.welnolor.core.modules.main.business.accounts.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ua.com.welnolor.core.models.ButtonData

/**
 * Every resource id except image defaults to 0. background and titleColor are var and can change
 * after construction, and data-class equality compares all eight fields.
 */
data class AccountButton(
    override val title: String,
    @param:DrawableRes override val image: Int,
    override val action: AccountAction,
    @param:ColorRes override var background: Int = 0,
    @param:ColorRes override var titleColor: Int = 0,
    val index: Int,
    @param:DrawableRes val badgeRes: Int = 0,
    @param:ColorRes val dotColor: Int = 0,
) : ButtonData()
