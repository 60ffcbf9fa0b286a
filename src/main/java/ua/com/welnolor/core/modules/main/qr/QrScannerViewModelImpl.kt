/*
 * Turns scanned QR deep links and card-product lookups into LiveData updates for the screen.
 * qrScan passes the link text to the QR use case through getInfo, which posts either the scan
 * result or an error signal. availableCardsAndAccounts loads the available cards, picks the one
 * whose product matches, and posts its card data together with its virtual card info, with start
 * and end progress signals around the work. checkDiiaCard posts an existing Diia partner card, or
 * else falls back to availableCardsAndAccounts with "diia". Failures in both coroutine methods go
 * through the network error check and parsing.
 */
package ua.com.welnolor.core.modules.main.qr

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.cardList.model.Card
import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.usecase.QrUseCase
import com.example.domain.virtualCard.models.VirtualCardInfo
import com.example.domain.virtualCard.usecase.VirtualCardUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.findCardOrGroup

class QrScannerViewModelImpl(private val qrUseCase: QrUseCase, val virtualCardUseCase: VirtualCardUseCase): QrScannerViewModel() {
    override val qrScanSuccessLiveData = MutableLiveData<QrScanModel>()
    override val scanQrErrorLiveData = MutableLiveData<Unit>()
    override val virtualCardInfoLiveData = MutableLiveData<Pair<CardData, VirtualCardInfo>>()
    override val diiaProgramsLiveData = SingleLiveEvent<Card>()

    /**
     * A null deep link is ignored, so neither a success nor an error is posted.
     */
    override fun qrScan(deepLink: Uri?) {
        deepLink?.toString()?.let {
            getInfo(
                qrUseCase.qrScan(it, true),
                onSuccess = qrScanSuccessLiveData::postValue,
                onError = { scanQrErrorLiveData.postValue(Unit) }
            )
        }
    }

    override fun availableCardsAndAccounts(product: String) {
        // Errors end the progress, are checked as network errors and parsed
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val result = async{ virtualCardUseCase.getAvailableCardAndAccounts() }.await()
                // Only a card whose product matches is used. If cards is null or nothing matches,
                // nothing is posted, but progress still ends below. A missing cardType is sent as
                // an empty string.
                result.cards?.findCardOrGroup { it.product == product }?.let{ virtualCard ->
                    getInfo(virtualCardUseCase.getVirtualCardInfo(virtualCard.cardType ?: "", virtualCard.currencyCode, virtualCard.product), onSuccess = {
                        virtualCardInfoLiveData.postValue(Pair(CardData(virtualCard.title, virtualCard.product, virtualCard.cardType, virtualCard.currency, virtualCard.currencyCode), it))
                    })
                }
                onEndProgress.value = Unit
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    override fun checkDiiaCard() {
        // Runs without progress; errors are checked as network errors and parsed
        val handler = CoroutineExceptionHandler { _, exception ->
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            runCatching {
                // An existing Diia partner card is posted as a one-shot event. The product search
                // runs only when no such card is found.
                cardListUseCase.getCardByPartnerProduct(Card.PartnerProduct.diia_card)?.let{
                    diiaProgramsLiveData.postValue(it)
                }?:run{
                    // This launches its own coroutine with its own progress signals, so the
                    // fallback shows progress even though this method does not.
                    availableCardsAndAccounts("diia")
                }
            }.onFailure { exception ->
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}
