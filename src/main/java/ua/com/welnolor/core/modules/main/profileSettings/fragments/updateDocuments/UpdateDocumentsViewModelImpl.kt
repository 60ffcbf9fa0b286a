/*
 * Builds the list of document-update buttons from a status model and loads the user's locked
 * transactions, publishing both through LiveData. getButtons works synchronously on the model it
 * is given. getLockedTransaction starts a coroutine in viewModelScope. That coroutine signals
 * progress through the inherited onStartProgress and onEndProgress events and sends failures to
 * the inherited network-error handlers.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.updateDocuments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.actualizationDocuments.model.GetInfoToUpdateDataModel
import com.example.domain.actualizationDocuments.model.LockedTransactionsModel
import com.example.domain.actualizationDocuments.useCase.ActualizationDocumentsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationAction
import ua.com.welnolor.core.modules.main.profileSettings.model.ActualizationsButton

class UpdateDocumentsViewModelImpl(
    private val actualizationUseCase: ActualizationDocumentsUseCase,
) : UpdateDocumentsViewModel() {

    companion object {
        /**
         * Compared against each status field: a field equal to this value gives a button whose
         * flag is false, and any other non-empty value gives true.
         */
        private const val STATE_OK = "ok"
    }

    override val updateDocumentsItemsLiveData = MutableLiveData<List<ActualizationsButton>>()
    override val lockedTransactionLiveData = MutableLiveData<LockedTransactionsModel>()

    override fun getButtons(model: GetInfoToUpdateDataModel) {
        val data = mutableListOf<ActualizationsButton>()

        // A null or empty field drops its button entirely, and buttons keep the order passport,
        // finance state, card block. Example: passport "ok", financeStatus "pending",
        // removeCardBlocks null gives two buttons, passport with flag false and finance with flag
        // true.
        if (!model.passport.isNullOrEmpty()) {
            data.add(
                ActualizationsButton(
                    R.drawable.ic_blue_contract,
                    R.string.actualization_new_passport,
                    R.string.actualization_sub_new_passport,
                    model.passport != STATE_OK,
                    ActualizationAction.NEW_PASSPORT,
                )
            )
        }
        if (!model.financeStatus.isNullOrEmpty()) {
            data.add(
                ActualizationsButton(
                    R.drawable.ic_document_green,
                    R.string.actualization_fin_state,
                    R.string.actualization_sub_fin_state,
                    model.financeStatus != STATE_OK,
                    ActualizationAction.FIN_STATE,
                )
            )
        }
        if (!model.removeCardBlocks.isNullOrEmpty()) {
            data.add(
                ActualizationsButton(
                    R.drawable.ic_document_green,
                    R.string.actualization_remove_card_block,
                    R.string.actualization_sub_remove_card_block,
                    model.removeCardBlocks != STATE_OK,
                    ActualizationAction.REMOVE_CARD_BLOCK,
                )
            )
        }

        // postValue lets this run off the main thread, and an empty list is still posted when all
        // three fields are missing.
        updateDocumentsItemsLiveData.postValue(data)

    }

    override fun getLockedTransaction() {
        // Both flags are fixed locals, so every progress check below evaluates to true.
        val showProgress = true
        val forceEndProgress = false
        // Errors thrown outside the guarded request end the progress and go to the common network error handling
        val handler = CoroutineExceptionHandler { _, exception ->
            if (showProgress || forceEndProgress) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            runCatching {
                // Progress is ended as soon as the use case returns, before the result reaches
                // lockedTransactionLiveData.
                val response = actualizationUseCase.getLockedTransactions()
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                response
            }.onSuccess { response ->
                lockedTransactionLiveData.postValue(response)
            }.onFailure { exception ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                // Failures caught by runCatching get the same handling as the coroutine handler
                // above: end progress, check the network, then parse the exception.
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

}
