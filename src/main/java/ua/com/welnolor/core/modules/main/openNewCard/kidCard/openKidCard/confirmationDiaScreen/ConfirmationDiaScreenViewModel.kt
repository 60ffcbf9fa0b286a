/*
 * Contract the fragment depends on: checkDiyaDocs and getDiaLink request work whose results arrive
 * through checkDiaDocsModel and diaLink, while openSuccess and openDoc act on the outcome.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.confirmationDiaScreen

import androidx.lifecycle.LiveData
import com.example.domain.virtualCard.models.CheckDiyaDocsModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ConfirmationDiaScreenViewModel : BaseViewModel(){
    abstract fun checkDiyaDocs(confirmRef: String?)

    abstract val checkDiaDocsModel: LiveData<CheckDiyaDocsModel>

    abstract val diaLink: LiveData<String>

    abstract fun getDiaLink(phone: String)

    abstract fun openSuccess(header: String?, text: String?)

    abstract fun openDoc()
}
