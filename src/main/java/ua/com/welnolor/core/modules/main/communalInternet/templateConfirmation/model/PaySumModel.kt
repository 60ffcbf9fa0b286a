/*
 * Holds one label and amount row, with sum kept as CharSequence.
 */
package ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model

data class PaySumModel(
    val text: String,
    val sum: CharSequence,
    val isGreen: Boolean
)
