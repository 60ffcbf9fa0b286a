/*
 * Immutable title/value row whose choose-button flag defaults to off and whose editable flag
 * defaults to on.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model

data class EditCommunalModel(
    val title: String,
    val value: String,
    val showChooseBtn: Boolean = false,
    val isEditable: Boolean = true
)
