/*
 * Button data built on a general ButtonAction with an optional deeplink and IconModel, where image
 * defaults to 0 when no drawable is given.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.model

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class SDUIStatementButton(
    override val title: String,
    override val image: Int = 0,
    override val action: ButtonAction,
    override val deeplink: String?,
    override val icon: IconModel?
) : ButtonData()
