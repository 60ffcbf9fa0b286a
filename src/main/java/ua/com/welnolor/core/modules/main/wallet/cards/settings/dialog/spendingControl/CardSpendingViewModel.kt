/*
 * Switches a card's shopping and payments spending controls through the repository and reports
 * each outcome on its own shared flow. The card hash PAN is read once from the Bundle.
 * changeSpendingControl picks one branch, and that branch launches a coroutine calling
 * setSpendingControl with only its own flag set and the other passed as null. Success emits true.
 * A failure, caught by runCatching or by the exception handler, goes to onRequestError, which
 * emits false.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog.spendingControl

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.example.domain.cardRequsits.repository.ChangeCardSettingRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

class CardSpendingViewModel(args: Bundle, private val repository: ChangeCardSettingRepository) :
    BaseViewModel() {

    /**
     * Nullable; both change methods return without a request or emission when it is null or empty.
     */
    private val cardHashPan = args.getString("CARD_HASH_PAN")

    /**
     * Default MutableSharedFlow has no replay, so results emitted while nothing collects are lost.
     */
    private val _shoppingResult = MutableSharedFlow<Boolean>()
    val shoppingResult: SharedFlow<Boolean> = _shoppingResult.asSharedFlow()

    private val _paymentsResult = MutableSharedFlow<Boolean>()
    val paymentsResult: SharedFlow<Boolean> = _paymentsResult.asSharedFlow()

    fun changeSpendingControl(shoppingChecked: Boolean? = null, paymentsChecked: Boolean? = null) {
        // A non-null shoppingChecked wins, since run returns non-null Unit and the elvis branch is
        // skipped: (true, false) changes only shopping, and (null, null) does nothing.
        shoppingChecked?.run(::changeShoppingSpendingControl)
            ?: paymentsChecked?.run(::changePaymentsSpendingControl)
    }

    private fun changeShoppingSpendingControl(isChecked: Boolean) {
        if (cardHashPan.isNullOrEmpty()) return
        val handler = CoroutineExceptionHandler { _, exception ->
            onRequestError(exception, _shoppingResult)
        }
        viewModelScope.launch(handler) {
            runCatching {
                repository.setSpendingControl(cardHashPan, isChecked, null)
            }.onSuccess {
                _shoppingResult.emit(true)
            }.onFailure {
                onRequestError(it, _shoppingResult)
            }
        }
    }

    private fun changePaymentsSpendingControl(isChecked: Boolean) {
        if (cardHashPan.isNullOrEmpty()) return
        val handler = CoroutineExceptionHandler { _, exception ->
            onRequestError(exception, _paymentsResult)
        }
        viewModelScope.launch(handler) {
            runCatching {
                repository.setSpendingControl(cardHashPan, null, isChecked)
            }.onSuccess {
                _paymentsResult.emit(true)
            }.onFailure {
                onRequestError(it, _paymentsResult)
            }
        }
    }

    // Reports the error through the base view model and emits a failed result
    private fun onRequestError(exception: Throwable, result: MutableSharedFlow<Boolean>) {
        checkNetworkError()
        parseNetworkError(exception)
        // Launched separately because emit suspends and this function does not.
        viewModelScope.launch { result.emit(false) }
        onEndProgress.value = Unit
    }
}
