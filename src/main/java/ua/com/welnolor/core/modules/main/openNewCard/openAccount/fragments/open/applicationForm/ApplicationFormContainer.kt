/*
 * Pairs application forms with a screen index; validScreen holds when none is invalid, even when
 * empty.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open.applicationForm

import com.example.domain.virtualCard.models.ApplicationForm

data class ApplicationFormContainer(
    val formList: List<ApplicationForm>,
    val screenIndex: Int
){
    fun validScreen() = formList.none { !it.valid }
}
