/*
 * Declares what a longation rejection screen depends on. One call starts the request, a LiveData
 * carries the returned confirm model, and one-shot events report confirmation success and
 * confirmation error messages.
 */
package ua.com.welnolor.core.modules.main.deposits.longation.rejectLongation

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class RejectLongationViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val rejectLongationLD: LiveData<BaseConfirm>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    /**
     * Carries the error text as a non-null String; the implementation turns a null message into an
     * empty string.
     */
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>

    abstract fun cancelLongation(
        depositRef: String,
        cardHex: String,
        confirmRef: String?,
        grantDocId: String?
    )
}
