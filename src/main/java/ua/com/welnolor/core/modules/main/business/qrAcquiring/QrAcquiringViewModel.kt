/*
 * Defines the view model contract for the QR acquiring screens. Read-only LiveData streams sit
 * alongside command methods, and every command except setGreenText returns Unit. The outcome of
 * those commands can therefore reach a screen only through the streams or through state kept by
 * the implementation.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring

import android.content.Context
import android.text.SpannableString

import androidx.lifecycle.LiveData

import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceStatusModel
import com.example.domain.qr_acquiring.model.InvoiceStatusWrapper
import com.example.domain.qr_acquiring.model.MakeInvoiceModel
import com.example.domain.qr_acquiring.model.MerchantModel
import com.example.domain.signing_screen.model.SigningScreenResultType

import ua.com.welnolor.core.modules.base.viewmodel.ButtonViewModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.model.AcquiringTransactionModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceDetailsInfoModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceTransactionButton

/**
 * moreUseCase is only handed to ButtonViewModel; this class keeps no reference to it.
 */
abstract class QrAcquiringViewModel(moreUseCase: MoreUseCase) : ButtonViewModel(moreUseCase) {
    abstract val merchantModelLiveData: LiveData<MerchantModel>
    abstract val createdInvoiceLiveData: LiveData<MakeInvoiceModel>
    abstract val cancelResultLiveData: LiveData<Boolean>
    abstract val invoiceResultLiveData: LiveData<InvoiceModel>
    /**
     * The Unit? type carries no data; an emission only marks that something happened, or null.
     */
    abstract val refundInvoiceResultLiveData: LiveData<Unit?>
    abstract val transactionsItemsLiveData: LiveData<List<AcquiringTransactionModel>>
    abstract val transactionsInfoLiveData: LiveData<SpannableString>
    /**
     * Both the pair and each of its two ends may be null, so observers must check three levels.
     */
    abstract val periodsTransactionsLiveData: LiveData<Pair<String?, String?>?>
    abstract val buttonsLiveData: LiveData<List<InvoiceTransactionButton>>
    /**
     * This stream is declared nullable, so observers must handle a null invoice.
     */
    abstract val invoiceLiveData: LiveData<InvoiceModel?>
    abstract val invoiceAmountLiveData: LiveData<String?>
    abstract val invoiceDetailsLiveData: LiveData<DetailsInvoiceModel>
    abstract val invoiceDetailsInfoModelLiveData: LiveData<List<InvoiceDetailsInfoModel>>
    abstract val invoiceStatusLiveData: LiveData<InvoiceStatusWrapper?>

    abstract fun getAcquiringMerchants(uuid: String?)
    abstract fun checkOpenMerchantInvoice(merchant: MerchantModel)
    abstract fun createInvoice(invoiceModel: InvoiceModel?, amount: String?, desc: String?)
    abstract fun cancelInvoice(invoiceModel: InvoiceModel?)
    /**
     * The identifier types differ across members. A String is used here, an Int in
     * getInvoiceDetails and a nullable Int in repeatPayment.
     */
    abstract fun refundInvoice(id: String)
    /**
     * Only this member returns its result directly instead of through a stream. It needs a Context
     * and combines amount and count into one SpannableString.
     */
    abstract fun setGreenText(amount: String, count: String, context: Context): SpannableString
    abstract fun savePeriods(start: String, end: String)
    abstract fun getQrInvoiceStatus(ref: String)
    abstract fun setInvoiceStatus(invoiceStatusModel: InvoiceStatusModel, ref: String)
    abstract fun getInvoiceDetails(invoiceId: Int)
    abstract fun getInvoiceDetailsInfoItems(invoiceDetails: DetailsInvoiceModel)
    abstract fun repeatPayment(invoiceId: Int?)
    abstract fun sendInvoiceByPhone(invoiceModel: InvoiceModel?, phone: String)
    /**
     * A Context is required along with the date range; the invoice itself may be null.
     */
    abstract fun getTransactions(invoiceModel: InvoiceModel?, dateFrom: String, dateTo: String, context: Context)
    abstract fun setResult(ref: String, status: SigningScreenResultType)
    /**
     * This takes no arguments and returns nothing, so any reset it performs can only be seen
     * through the streams.
     */
    abstract fun clearInvoice()
}
