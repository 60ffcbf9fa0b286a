/*
 * Pairs an Int title with a description text; the green and bold flags both default to false.
 */
package ua.com.welnolor.core.modules.main.credits.model

data class CreditInfoItem(
    val title: Int,
    val description: CharSequence,
    val isGreenDescription: Boolean = false,
    val isBold: Boolean = false
)
