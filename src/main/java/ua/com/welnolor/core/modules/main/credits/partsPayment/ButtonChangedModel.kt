/*
 * Pairs a button with its list index.
 */
package ua.com.welnolor.core.modules.main.credits.partsPayment

import ua.com.welnolor.core.modules.main.credits.model.PayPartsButton

data class ButtonChangedModel(
    val index: Int,
    val item: PayPartsButton
)
