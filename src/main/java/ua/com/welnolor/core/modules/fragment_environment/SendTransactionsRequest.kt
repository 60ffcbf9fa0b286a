/*
 * Sends transaction ids through the loans use case with the current language and session id, then
 * posts the result to the deep-link LiveData. On failure nothing is posted.
 */
package ua.com.welnolor.core.modules.fragment_environment

import com.example.domain.loans.model.SendTransactionsModel
import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class SendTransactionsRequest(
    private val showProgress: Boolean,
    private val model : BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: FragmentEnvironmentViewModelImpl,
    private val transIds: ArrayList<String>
) {
    suspend fun execute() {
        if (showProgress) model.onStartProgress.value = Unit
        val sendTransactionsModel: SendTransactionsModel = try {
            val lang = CoreManager.getLanguage()
            // A missing session id is sent as an empty string rather than stopping the call.
            val sid = impl.sharedPreferProvider.getSid() ?: ""

            val result = impl.loansUseCase.sendTransactions(lang, sid, transIds)

            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit
            result
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a network error.
            if (e is CancellationException) throw e
            if (showProgress || forceEndProgress) model.onEndProgress.value = Unit

            model.checkNetworkError()
            model.parseNetworkError(e)
            model.onEndProgress.value = Unit
            return
        }

        impl.sendTransactionsDeeplinkLiveData.postValue(sendTransactionsModel)
    }
}
