/*
 * Sheet state where every field is nullable and group holds untyped items.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

data class ChooseNewCardDialogModel(
    val name: String?,
    val title: String?,
    val group: List<Any>?
)
