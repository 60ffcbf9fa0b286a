/*
 * One answer option of a quiz question; only text has no default.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay.model

data class AnswerItem(
    val isApplied: Boolean = false,
    val isSelected: Boolean = false,
    val text: String,
    val isTrue: Boolean = false
)
