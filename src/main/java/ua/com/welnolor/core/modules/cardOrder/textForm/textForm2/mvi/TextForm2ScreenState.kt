package ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi

import com.example.domain.cardOrder.model.CardOrderButton

/**
 * Data class equality makes two states with identical fields compare equal.
 */
data class TextForm2ScreenState(
    val header: String,
    val showBackBtn: Boolean,
    val cardImg: String?,
    val buttons: List<CardOrderButton>,
    val texts: List<CardOrderTextUi>
)
