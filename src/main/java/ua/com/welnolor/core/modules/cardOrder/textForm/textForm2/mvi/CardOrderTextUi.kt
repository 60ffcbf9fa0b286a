/*
 * Holds one line of form text with an optional image and color.
 */
package ua.com.welnolor.core.modules.cardOrder.textForm.textForm2.mvi

import androidx.compose.ui.graphics.Color

data class CardOrderTextUi(
    val text: String,
    val image: String?,
    val color: Color? = null
)
