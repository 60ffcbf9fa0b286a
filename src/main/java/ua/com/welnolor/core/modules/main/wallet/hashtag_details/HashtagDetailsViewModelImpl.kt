/*
 * Saves a description on a card transaction and loads the tag dictionary, both through
 * CardStatementUseCase. setTransaction sends the change, then updates the stored item, then
 * signals setTransactionLiveData. getTransactionDictionary fills two LiveData from two sources.
 * Hashtags stored locally go to the bottom LiveData. The network dictionary, fetched in a
 * coroutine with progress signals, goes to getTransactionDictionaryLiveData.
 */
package ua.com.welnolor.core.modules.main.wallet.hashtag_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import io.reactivex.Single
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.wallet.filters.FiltersViewModelImpl

class HashtagDetailsViewModelImpl(private val cardStatementUseCase: CardStatementUseCase) :
    HashtagDetailsViewModel() {

    override val setTransactionLiveData = MutableLiveData<Unit>()
    override val getTransactionDictionaryLiveData = MutableLiveData<GetTransactionDictionaryModel>()
    override val getTransactionDictionaryBottomLiveData =
        MutableLiveData<GetTransactionDictionaryModel>()

    override fun setTransaction(transaction: TransactionModel, description: String?, hashPan: String) {
        // The stored item is updated only after setTransactions emits. A missing dateTime is sent
        // as an empty string.
        makeAction(cardStatementUseCase.setTransactions(transaction.id, transaction.dateTime ?: "", description, hashPan).flatMapCompletable {
            cardStatementUseCase.updateItem(transaction)
        }, {
            setTransactionLiveData.value = Unit
        })
    }

    override fun getTransactionDictionary() {
        // postValue is used because the database result may arrive off the main thread; the
        // model's second constructor argument is null here.
        getInfo(cardStatementUseCase.getHashtagsFromDB().flatMap { Single.just(it) }, {
            getTransactionDictionaryBottomLiveData.postValue(GetTransactionDictionaryModel(it, null))
        })
        // Starts right after the database request, so the two results can arrive in either order.
        getTransactionDictionaryFromApi()
    }

    private fun getTransactionDictionaryFromApi() {
        // These flags are fixed: with showProgress true, every progress-end check below passes.
        val showProgress = true
        val forceEndProgress = false
        // Handles exceptions thrown outside runCatching; failures of the request itself reach
        // onFailure instead.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }) {
            if (showProgress) {
                onStartProgress.value = Unit
            }
            // On success, progress ends inside this block, so the dictionary is posted after the
            // progress indicator is told to stop.
            val result = runCatching {
                val dictionary = cardStatementUseCase.getTransactionDictionary(FiltersViewModelImpl.TransactionAction.TAGS.value)
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                dictionary
            }
            result.onSuccess { getTransactionDictionaryLiveData.postValue(it) }
            result.onFailure {
                if (showProgress || forceEndProgress) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun updateOrInsertTag(id: String, tag: String) {
        makeAction(cardStatementUseCase.updateOrInsertTag(id, tag))
    }

}
