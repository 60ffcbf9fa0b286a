/*
 * Holds the data for a promo button in the parts-payment screen, built from a PromoModel with an
 * optional Badge.
 */
package ua.com.welnolor.core.modules.main.credits.model

import com.example.domain.loans.model.PromoModel

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

/**
 * Title, image and subtitle must be given; the colours default to 0 and the action defaults to
 * CreditButtonAction.None.
 */
data class PayPartsButton(
        override val title: String,
        override var titleColor: Int = 0,

        val model: PromoModel,
        val badge: Badge? = null,

        override val image: Int,
        override var background: Int = 0,
        override var subtitle: CharSequence,

        override val action: ButtonAction = CreditButtonAction.None
) : ButtonData()
