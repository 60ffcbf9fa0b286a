/*
 * Exposes the contract a universal screen's view reads from: read-only LiveData for context items,
 * the chosen button, timeout results, open-banking events and EDS confirmation errors, plus three
 * actions that feed them. It passes the confirmation base the same three dependencies, so EDS
 * confirmation handling comes from the base class. Network notifications come from a listener that
 * Koin supplies.
 */
package ua.com.welnolor.core.modules.main.universalScreen

import androidx.lifecycle.LiveData
import com.example.data.facade.NetworkNotificationListener
import com.example.data.security.manager.SecurityManager
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.session.model.NetworkNotification
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.universalScreen.model.ButtonsItemModel
import com.example.domain.universalScreen.model.ButtonsItemType
import com.example.domain.universalScreen.model.ContextItemModel
import io.reactivex.Observable
import org.koin.core.component.inject
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmViewModel

abstract class UniversalScreenViewModel(confirmUseCase: ConfirmUseCase, edsUseCase: EdsUseCase, securityManager: SecurityManager) : BaseConfirmViewModel(confirmUseCase, edsUseCase, securityManager) {
    abstract val contextItemsLiveData: LiveData<List<ContextItemModel>>
    abstract val resultLiveData: LiveData<ButtonsItemModel>
    abstract val resultTimeOutLiveData: LiveData<Any>
    abstract val resultOpenBankingLiveData: LiveData<Unit>
    abstract val confirmationEdsError: LiveData<String>
    abstract val openBankingLiveData: LiveData<OpenBanking>
    abstract fun setResultTimeOut(ref: String, status: ButtonsItemType)
    abstract fun setResult(ref: String, button: ButtonsItemModel)
    abstract fun getContextItemsWithCards(items: List<ContextItemModel>)

    /**
     * The inject() delegate looks up the listener on its first use, in networkNotificationSubject,
     * so a missing Koin definition fails there rather than when the view model is built.
     */
    private val networkNotificationListener: NetworkNotificationListener by inject()

    /** The notifications the network layer raises for the server's responses. */
    fun networkNotificationSubject(): Observable<NetworkNotification> =
        networkNotificationListener.networkNotificationSubject

}
