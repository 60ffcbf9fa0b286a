/*
 * Loads transaction dictionaries through the card statement use case and publishes them to two
 * state flows: one for the full dictionary and one for hashtags. Both loaders follow the same
 * path. Each signals progress start, calls the use case inside runCatching, and ends progress
 * before emitting the result. On failure, both pass the error to checkNetworkError and
 * parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.wallet.filters

import androidx.lifecycle.viewModelScope
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.card_statement.usecase.CardStatementUseCase
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.wallet.filters.model.HashTagItem

class FiltersViewModelImpl(
    private val cardStatementUseCase: CardStatementUseCase,
) : FiltersViewModel() {
    /**
     * Holds null until the first successful load, and each later success replaces the value.
     */
    override val getTransactionDictionaryFlow =
        MutableStateFlow<GetTransactionDictionaryModel?>(null)

    override val getHashtagsFlow =
        MutableStateFlow<List<HashTagItem>?>(null)

    override fun getTransactionDictionary(additionalCard: AdditionalCard?) {
        // A null card or any card other than MyCarModel falls back to the general categories
        // request.
        val operation = if (additionalCard is MyCarModel)
            TransactionAction.CATEGORIES_MY_AUTO
        else TransactionAction.CATEGORIES

        // Handles anything thrown outside runCatching, giving it the same progress reset and error
        // parsing as the failure branch.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                cardStatementUseCase.getTransactionDictionary(operation.value).also {
                    // Ends progress before the value is emitted, so observers see loading stop
                    // first.
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                getTransactionDictionaryFlow.emit(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    override fun getTransactionDictionaryTags() {
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                cardStatementUseCase.getTransactionDictionary(TransactionAction.TAGS.value).let {
                    // A null tags list emits null, and null entries are dropped, so ["a", null,
                    // "b"] yields two HashTagItem objects.
                    it.tags?.mapNotNull { it }?.map { HashTagItem(it) }
                }.also {
                    onEndProgress.value = Unit
                }
            }.onSuccess {
                getHashtagsFlow.emit(it)
            }.onFailure {
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(it)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Each value is the string passed to the use case to choose which dictionary is requested.
     */
    enum class TransactionAction(val value: String) {
        TAGS("tags"),
        CATEGORIES("categories"),
        CATEGORIES_MY_AUTO("CATEGORIES_MY_AUTO"),
    }
}
