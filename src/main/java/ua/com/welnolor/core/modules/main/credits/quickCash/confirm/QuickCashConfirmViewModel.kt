/*
 * Abstract view model contract for the quick cash confirm screen. It extends BaseConfirmViewModel
 * with four one-shot event streams. The fragment observes the cancel and success events to leave
 * the screen, while the implementation fills the error and needOk events from the EDS callbacks.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash.confirm

import com.example.data.security.manager.SecurityManager
import com.example.domain.business.fop.model.CancelFopModel
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class QuickCashConfirmViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
): BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    /**
     * Carries a CancelFopModel whose message the fragment can show as the success text before
     * navigating back.
     */
    abstract val cancelConfirmationLiveData: SingleLiveEvent<CancelFopModel>
    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>
    abstract val needOkConfirmationLiveData: SingleLiveEvent<Unit>
}
