/*
 * Implementation of the quick cash confirm view model. It creates the four SingleLiveEvent streams
 * and maps the base EDS callbacks onto them. EDS success is reported through
 * needOkConfirmationLiveData, not through successConfirmationLiveData. EDS errors forward their
 * message unchanged.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash.confirm

import com.example.data.security.manager.SecurityManager
import com.example.domain.business.fop.model.CancelFopModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase

import ua.com.welnolor.utils.SingleLiveEvent

/**
 * The constructor takes its parameters in a different order from the superclass and passes them on
 * in the base order.
 */
class QuickCashConfirmViewModelImpl(
    securityManager: SecurityManager,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase
) : QuickCashConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    override val cancelConfirmationLiveData: SingleLiveEvent<CancelFopModel> = SingleLiveEvent()
    override val successConfirmationLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    override val errorConfirmationLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    override val needOkConfirmationLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()

    override fun confirmationEdsSuccess(message: String?) {
        // The success message is ignored; only the needOk signal is emitted.
        needOkConfirmationLiveData.value = Unit
    }

    override fun confirmationEdsError(message: String?) {
        // A null message is passed through as null, unlike CreditQuickCashViewModelImpl, which
        // turns it into an empty string.
        errorConfirmationLiveData.value = message
    }
}
