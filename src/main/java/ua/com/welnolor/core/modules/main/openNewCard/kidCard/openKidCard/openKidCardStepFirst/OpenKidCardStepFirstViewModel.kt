/*
 * This declares the view model for the first step on top of BaseConfirmViewModel, whose
 * baseConfirm and verifyOTPConfirm the fragment also uses. A subclass supplies the three LiveData
 * streams the fragment observes and the actions it calls.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepFirst

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.virtualCard.models.ChildPhoneVariantsModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class OpenKidCardStepFirstViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    /**
     * The fragment forwards this pair unchanged as SendOpenCardVariants.
     */
    abstract val childPhoneVariants: LiveData<Pair<ChildPhoneVariantsModel, String>>
    abstract val toScreenDoc: LiveData<Unit>
    abstract val showSmsView: LiveData<Unit>
    abstract fun loadContacts(isJustGrunted: Boolean)
    /**
     * The fragment passes the raw text of phoneInputPay here, exactly as it is shown.
     */
    abstract fun sendPhone(phone: String)

}
