/*
 * Holds the application form's UI state: whether the button is enabled, the form screens and the
 * index of the shown screen.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm

data class OpenAccountApplicationFormState(
    val btnEnable: Boolean = false,
    val screens: List<ApplicationFormContainer> = listOf(),
    val currentScreenIndex: Int = 0
)
