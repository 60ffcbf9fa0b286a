/*
 * Defines the scanner view-model contract: qrScan takes a scanned link and reports back through
 * either a QrScanModel success stream or a detail-free Unit error stream.
 */
package ua.com.welnolor.core.modules.main.iban_qr

import android.net.Uri
import androidx.lifecycle.LiveData
import com.example.domain.qr.model.QrScanModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class IbanQrScannerViewModel : BaseViewModel() {
    abstract val qrScanSuccessLiveData: LiveData<QrScanModel>
    abstract val scanQrErrorLiveData: LiveData<Unit>

    abstract fun qrScan(deepLink: Uri?)
}
