/*
 * Holds the data for one credit button: it extends ButtonData and adds an optional loan type,
 * text, Buttons model and badge.
 */
package ua.com.welnolor.core.modules.main.credits.model

import com.example.domain.loans.model.Buttons
import com.example.domain.loans.model.LoanModelType
import ua.com.welnolor.core.models.ButtonData

internal data class CreditButton(
    val type: LoanModelType? = null,
    override val title: String,
    override var titleColor: Int = 0,
    val text: String? = null,
    val model: Buttons? = null,
    val badge: Badge? = null,
    override val image: Int,
    override var background: Int = 0,
    override var subtitle: CharSequence,
    override val action: CreditButtonAction = CreditButtonAction.None,
) : ButtonData()
