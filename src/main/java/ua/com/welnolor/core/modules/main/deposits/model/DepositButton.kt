/*
 * Data for one deposit button shown through ButtonData, pairing a DepositButtonAction with
 * optional promo data.
 */
package ua.com.welnolor.core.modules.main.deposits.model

import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonData

/**
 * titleColor defaults to R.color.color_on_surface, while background and subtitleColor default to
 * 0; these fields are var, so they can be changed after creation.
 */
data class DepositButton(
    override val title: String,
    override val image: Int,
    override var subtitle: CharSequence = "",
    override val action: DepositButtonAction,
    override var background: Int = 0,
    override var titleColor: Int = R.color.color_on_surface,
    override var subtitleColor: Int = 0,

    val promo: PromoModel? = null
) : ButtonData()
