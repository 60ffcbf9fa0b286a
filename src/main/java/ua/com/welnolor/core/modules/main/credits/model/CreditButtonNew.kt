/*
 * Carries one credit button's data: a loan type, text, loan buttons model, badge and limit, added
 * to the ButtonData members it overrides.
 */
package ua.com.welnolor.core.modules.main.credits.model

import com.example.domain.loans.model.LoanButtonsModel
import com.example.domain.loans.model.LoanModelType
import ua.com.welnolor.core.models.ButtonData

/**
 * title, image, subtitle and limit have no defaults, so callers must pass them, with limit allowed
 * to be null; action defaults to CreditButtonAction.None.
 */
data class CreditButtonNew(
    val type: LoanModelType? = null,
    override val title: String,
    override var titleColor: Int = 0,
    val text: String? = null,
    val model: LoanButtonsModel? = null,
    val badge: Badge? = null,
    val limit: Double?,
    override val logos: List<String>? = null,
    override val image: Int,
    override var background: Int = 0,
    override var subtitle: CharSequence,
    override val action: CreditButtonAction = CreditButtonAction.None,
    override val contentDescriptionId: Int? = null
) : ButtonData()
