/*
 * Loads a card barcode and a partner list through two use cases inside viewModelScope, and
 * publishes each result to its LiveData. Each load signals that progress has started, ends
 * progress once the use case returns, and then posts the value. On failure it ends progress and
 * passes the exception to the base view model's network error helpers. nullablePartners clears the
 * partner stream synchronously.
 */
package ua.com.welnolor.core.modules.main.discount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.cardService.usecase.CardServiceUseCase
import com.example.domain.commonwallet.model.ReceivingCardBarcodeModel
import com.example.domain.commonwallet.usecase.CommonWalletUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ABDiscountViewModelImpl(private val commonWalletUseCase: CommonWalletUseCase,
                              private val partnersUseCase: CardServiceUseCase) : ABDiscountViewModel() {

    override val barcodeLiveData = MutableLiveData<ReceivingCardBarcodeModel>()

    override val partnersLiveData = MutableLiveData<PartnersModel?>()

    override fun getBarcode(hashPan: String) {
        // Ends the progress and reports the error through the base view model
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val barcode = commonWalletUseCase.getBarcodeUT(hashPan)
                onEndProgress.value = Unit
                barcode
            }.onSuccess { barcode ->
                barcodeLiveData.postValue(barcode)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    override fun getPartners() {
        // Ends the progress and reports the error through the base view model
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val partners = partnersUseCase.getPartners()
                // Progress ends before the value is returned, so the success branch only has to
                // post it.
                onEndProgress.value = Unit
                partners
            }.onSuccess { partners ->
                partnersLiveData.postValue(partners)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    override fun nullablePartners() {
        // Assigns through value rather than postValue so the reset takes effect immediately, which
        // requires calling this on the main thread.
        partnersLiveData.value = null
    }
}
