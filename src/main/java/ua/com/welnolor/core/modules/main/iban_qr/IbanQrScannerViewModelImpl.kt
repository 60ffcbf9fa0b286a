/*
 * Implements the scanner view model by passing the link's text to QrUseCase.qrScan through the
 * base getInfo helper, then relaying the outcome to one of two MutableLiveData fields.
 */
package ua.com.welnolor.core.modules.main.iban_qr

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.usecase.QrUseCase

class IbanQrScannerViewModelImpl(private val qrUseCase: QrUseCase) : IbanQrScannerViewModel() {

    override val qrScanSuccessLiveData = MutableLiveData<QrScanModel>()
    override val scanQrErrorLiveData = MutableLiveData<Unit>()

    override fun qrScan(deepLink: Uri?) {
        // A null link is dropped without posting an error, so observers receive nothing. postValue
        // lets the callbacks deliver their result from any thread.
        deepLink?.toString()?.let {
            // Inside onSuccess, it refers to the QrScanModel, not to the link string it shadows.
            this.getInfo(
                request = qrUseCase.qrScan(it, true),
                onSuccess = {
                    qrScanSuccessLiveData.postValue(it)
                },
                onError = {
                    scanQrErrorLiveData.postValue(Unit)
                }
            )
        }
    }
}
