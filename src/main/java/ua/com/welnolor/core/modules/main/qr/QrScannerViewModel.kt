/*
 * Sets out the view-model contract for the QR scanner screen: qrScan, checkDiiaCard and
 * availableCardsAndAccounts start work, and the results come back through the four LiveData
 * streams. scanQrErrorLiveData carries only the fact that a scan failed.
 */
package ua.com.welnolor.core.modules.main.qr

import android.net.Uri

import androidx.lifecycle.LiveData

import com.example.domain.cardList.model.Card
import com.example.domain.qr.model.QrScanModel
import com.example.domain.virtualCard.models.VirtualCardInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData

abstract class QrScannerViewModel : BaseViewModel() {
    abstract fun qrScan(deepLink: Uri?)

    abstract fun checkDiiaCard()

    abstract fun availableCardsAndAccounts(product: String)

    abstract val qrScanSuccessLiveData: LiveData<QrScanModel>

    abstract val scanQrErrorLiveData: LiveData<Unit>

    abstract val virtualCardInfoLiveData: LiveData<Pair<CardData, VirtualCardInfo>>

    abstract val diiaProgramsLiveData: LiveData<Card?>
}
