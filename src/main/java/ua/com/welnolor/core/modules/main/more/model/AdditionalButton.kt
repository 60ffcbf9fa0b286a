/*
 * Holds a ButtonData entry whose action is an AdditionalButtonAction, plus an optional
 * content-description resource id.
 */
package ua.com.welnolor.core.modules.main.more.model

import ua.com.welnolor.core.models.ButtonData

data class AdditionalButton(
    override val title: String,
    override val image: Int,
    override val action: AdditionalButtonAction,
    val contentDescription: Int? = null
) : ButtonData()
