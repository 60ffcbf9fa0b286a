/*
 * Holds an optional dialog title and the choices to list.
 */
package ua.com.welnolor.core.modules.main.dialog.simpleChoice

data class ChoiceDialogModel(
    val title: String? = null,
    val data: List<ChoiceModel>
)
