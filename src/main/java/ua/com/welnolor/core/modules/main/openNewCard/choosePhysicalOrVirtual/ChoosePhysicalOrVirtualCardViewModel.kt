/*
 * Abstract contract for the physical-or-virtual card screen. It exposes LiveData for the
 * how-to-create options, the confirm info for opening a card, the set-pin result, error text and
 * signing state, plus the commands that fill them. It extends BaseConfirmViewModel, passing the
 * confirm, EDS and security dependencies straight through.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual

import androidx.lifecycle.LiveData

import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.virtualCard.models.CheckBodyModel
import com.example.domain.virtualCard.models.SetPinModel

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.SignState

abstract class ChoosePhysicalOrVirtualCardViewModel(
    confirmUseCase: ConfirmUseCase, edsUseCase: EdsUseCase, securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val getHowToCreateLiveData: LiveData<List<CheckBodyModel>>
    abstract val openVirtualCardInfo: LiveData<BaseConfirm>
    abstract val setPinLiveData: LiveData<SetPinModel>
    abstract val showErrorLiveData: LiveData<String>
    abstract val signStateLiveData: LiveData<SignState>

    abstract fun getHowToOpenCard()
    /**
     * currency is required, while the product type, product and payment system may be null.
     * openPhysicalCard takes the same arguments.
     */
    abstract fun openCard(currency: String, productType: String?, product: String?, paymentSystem: String?)
    abstract fun openPhysicalCard(currency: String, productType: String?, product: String?, paymentSystem: String?)
    /**
     * showLoader defaults to true here. Kotlin does not let overrides redeclare default values, so
     * every implementation gets this default.
     */
    abstract fun setPin(productType: String, currencyCode: String, pinCode: String, product: String?, paymentSystem: String?, showLoader: Boolean = true)

}
