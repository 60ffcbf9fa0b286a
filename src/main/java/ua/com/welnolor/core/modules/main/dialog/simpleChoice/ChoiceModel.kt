/*
 * One selectable entry: a shown title, an untyped action value and a mutable selection flag.
 */
package ua.com.welnolor.core.modules.main.dialog.simpleChoice

data class ChoiceModel(
    val title: String,
    val choiceAction: Any,
    var isSelected: Boolean = false
)
