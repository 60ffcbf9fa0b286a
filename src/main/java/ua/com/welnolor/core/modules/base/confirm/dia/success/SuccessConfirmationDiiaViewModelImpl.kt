/*
 * Applies a confirmed phone change by starting three tasks without waiting on any of them. It
 * re-saves the cached cards under the new login in a coroutine, rewrites the stored tools login
 * with the new phone, and sends the confirmation reference and login through the more use case.
 * The two Rx tasks go to makeAction; the card task reports its own failures.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.success

import androidx.lifecycle.viewModelScope
import com.example.domain.more.usecase.MoreUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SuccessConfirmationDiiaViewModelImpl(
    private val moreUseCase: MoreUseCase
): SuccessConfirmationDiiaViewModel() {

    override fun confirmChangePhone(confirmRef: String, newLogin: String) {
        // Keep the cached cards, re-saved under the new login
        updateCards(newLogin)

        // Only the phone (the login) in clientData changes; every other field is carried over by copy.
        val localToolsTask = toolsUseCase
            .getToolsLogin()
            .flatMapCompletable {
                val newClientData = it.clientData.copy(phone = newLogin)
                toolsUseCase.updateToolsLogin(it.copy(clientData = newClientData))
            }
        makeAction(localToolsTask)

        makeAction(moreUseCase.confirmChangePhone(confirmRef, newLogin))
    }

    private fun updateCards(newLogin: String) {
        // The catch handles failed loading or saving; the handler only sees what that catch block
        // itself throws. Progress ends only on failure.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }
        ) {
            try {
                val cards = cardListUseCase.getCards()
                cards.forEach {
                    it.login = newLogin
                }
                cardListUseCase.insertCardsDB(cards)
            } catch (e: Throwable) {
                checkNetworkError()
                parseNetworkError(e)

                onEndProgress.value = Unit
            }
        }
    }
}
