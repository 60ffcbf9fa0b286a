/*
 * Button data for statement details: a title, a drawable id, an action, and an optional icon model
 * that defaults to null.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class AccountStatementButton(
    override val title: String,
    override val image: Int,
    override val action: ButtonAction,
    override val icon: IconModel? = null
): ButtonData()
