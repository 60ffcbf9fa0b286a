/*
 * Declares the view-model contract for the card-number check screen, on top of
 * BaseConfirmViewModel, which receives the confirm, EDS and security dependencies. The screen
 * starts work through openCard, setPin and checkCvv. None of these returns a value, so the
 * outcomes reach the screen only through the four LiveData streams.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.cardActivate.cardNumberCheckFragment

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.virtualCard.models.CheckCvvModel
import com.example.domain.virtualCard.models.SetPinModel
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.SignState

abstract class CardNumberCheckViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : BaseConfirmViewModel(confirmUseCase,edsUseCase,securityManager) {
    abstract val checkCvvLiveData: LiveData<CheckCvvModel?>
    abstract val setPinLiveData: LiveData<SetPinModel?>
    abstract val showErrorLiveData: LiveData<String?>
    abstract val signStateLiveData: LiveData<SignState>
    abstract fun openCard(model: BaseConfirm)
    /**
     * Only showLoader has a default (true), so callers must pass every other argument explicitly,
     * including the nullable product and pan.
     */
    abstract fun setPin(
        productType: String,
        currencyCode: String,
        pinCode: String,
        product: String?,
        pan: String?,
        paymentSystem: String,
        showLoader: Boolean = true
    )
    abstract fun checkCvv(cvv: String, pan: String?)
}
