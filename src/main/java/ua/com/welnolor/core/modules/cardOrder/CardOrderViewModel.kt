/*
 * Declares the state and actions that card-order screens need from a view model, layered on the
 * confirmation handling of BaseConfirmViewModel. Subclasses publish the next step, errors, support
 * visibility and support channels as LiveData and implement step parsing, token registration,
 * login subscription, step fetching and rechecking.
 */
package ua.com.welnolor.core.modules.cardOrder

import androidx.lifecycle.LiveData
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderGetStep
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.profile.model.ChannelsData
import com.example.domain.session.model.NetworkNotification
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class CardOrderViewModel(
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager
) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {

    abstract val nextStepFormLiveData: LiveData<CardOrder>

    abstract fun parseCardOrder(cardOrder: CardOrder)

    abstract fun registerUserToken(cardOrder: CardOrder, sessionRef: String)

    abstract fun subscribeLogin()

    abstract val showErrorLiveData: LiveData<NetworkNotification>

    abstract val showSupportButtonLiveData: LiveData<Boolean>

    abstract val openSupportLiveData: LiveData<ChannelsData>

    abstract fun clickSupportButton()

    /**
     * showProgress controls whether progress is shown while fetching; getStep is nullable and may
     * be omitted.
     */
    abstract fun getStep(showProgress: Boolean, getStep: CardOrderGetStep?)

    abstract fun restartRecheck()

}
