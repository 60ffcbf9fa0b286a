/*
 * Defines what an open-banking screen view model must provide on top of BaseConfirmViewModel. It
 * passes its three dependencies to the base unchanged and leaves every result and confirmation
 * stream, and both result setters, to subclasses.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.utils.SingleLiveEvent

abstract class OpenBankingViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : BaseConfirmViewModel(
    confirmUseCase,
    edsUseCase,
    securityManager,
) {

    /**
     * These are single-shot events: an error message, or a plain signal on success.
     */
    abstract val errorConfirmationLiveData: SingleLiveEvent<String>

    abstract val successConfirmationLiveData: SingleLiveEvent<Unit>

    abstract val resultOpenBanking: LiveData<Unit>

    abstract val resultLiveData: LiveData<SetResultResponseModel>

    /**
     * Both setters take a reference string: one records a status and the other records an
     * OpenBanking model.
     */
    abstract fun setResult(ref: String, status: SigningScreenResultType)

    abstract fun setResultOpenBanking(ref: String, openBanking: OpenBanking)
}
