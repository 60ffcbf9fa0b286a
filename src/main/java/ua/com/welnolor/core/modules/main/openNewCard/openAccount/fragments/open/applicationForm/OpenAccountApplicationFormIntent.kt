/*
 * Lists the actions the application form screen sends to its view model. Text, button and checkbox
 * answers carry the form key they belong to, while next and back carry no data.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm

import com.example.domain.virtualCard.models.CheckboxOption

sealed interface OpenAccountApplicationFormIntent {
    data class TextInput(val value: String, val key: String) : OpenAccountApplicationFormIntent
    data class BtnClick(val value: String, val key: String) : OpenAccountApplicationFormIntent
    data class CheckboxClick(val answer: CheckboxOption, val key: String) : OpenAccountApplicationFormIntent
    data object BtnNextClick : OpenAccountApplicationFormIntent
    data object BtnBackClick : OpenAccountApplicationFormIntent
}
