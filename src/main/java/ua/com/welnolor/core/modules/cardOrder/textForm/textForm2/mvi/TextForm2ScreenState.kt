/*
 * Immutable screen state whose defaults give an empty header, the back flag off, no card image,
 * and empty button and text lists.
 */
package ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi

import com.example.domain.cardOrder.model.CardOrderButton

data class TextForm2ScreenState(
    val header: String = "",
    val showBackBtn: Boolean = false,
    val cardImg: String? = null,
    val buttons: List<CardOrderButton> = emptyList(),
    val texts: List<CardOrderTextUi> = emptyList()
)
