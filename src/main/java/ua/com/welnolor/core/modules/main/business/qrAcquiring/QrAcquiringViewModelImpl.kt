/*
 * Backs the QR acquiring screens. Each public method either starts a repository or signing call
 * through the inherited getInfo or makeAction helpers, or publishes a value directly, to one of
 * the LiveData fields below that the views observe. A MerchantModel is turned into an InvoiceModel
 * by checkOpenMerchantInvoice. Later calls such as createInvoice, cancelInvoice,
 * sendInvoiceByPhone and getTransactions take an InvoiceModel as their input. Transaction history
 * becomes list items plus a summary string with coloured count and amount, and invoice status
 * lives in a nullable wrapper that clearInvoice resets.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceStatusModel
import com.example.domain.qr_acquiring.model.InvoiceStatusWrapper
import com.example.domain.qr_acquiring.model.InvoiceTransactionsModel
import com.example.domain.qr_acquiring.model.MakeInvoiceModel
import com.example.domain.qr_acquiring.model.MerchantModel
import com.example.domain.qr_acquiring.repository.QrAcquiringRepository
import com.example.domain.signing_screen.SigningScreenUseCase
import com.example.domain.signing_screen.model.SigningScreenResultType
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.model.AcquiringTransactionModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.model.toTransactionModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceDetailsFactory
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceDetailsInfoModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceTransactionButton
import ua.com.welnolor.core.utils.extensions.getRandomColor
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLet

class QrAcquiringViewModelImpl(
    private val repository: QrAcquiringRepository,
    private val signingScreenUseCase: SigningScreenUseCase,
    moreUseCase: MoreUseCase
) : QrAcquiringViewModel(moreUseCase) {
    /**
     * Filled by checkOpenMerchantInvoice, while invoiceLiveData is filled by createInvoice, so the
     * two flows publish to separate streams.
     */
    override val invoiceResultLiveData = MutableLiveData<InvoiceModel>()
    override val buttonsLiveData = MutableLiveData<List<InvoiceTransactionButton>>()
    /**
     * Receives the new invoice returned by repeatPayment.
     */
    override val createdInvoiceLiveData = MutableLiveData<MakeInvoiceModel>()
    override val invoiceLiveData = MutableLiveData<InvoiceModel>()
    override val transactionsInfoLiveData = MutableLiveData<SpannableString>()
    override val transactionsItemsLiveData = MutableLiveData<List<AcquiringTransactionModel>>()
    override val cancelResultLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the raw amount text exactly as typed, posted before any parsing or request.
     */
    override val invoiceAmountLiveData = MutableLiveData<String>()
    override val invoiceDetailsLiveData = MutableLiveData<DetailsInvoiceModel>()
    override val invoiceDetailsInfoModelLiveData = MutableLiveData<List<InvoiceDetailsInfoModel>>()
    /**
     * Only set by savePeriods; this class never reads it back.
     */
    override val periodsTransactionsLiveData = MutableLiveData<Pair<String?, String?>?>()
    /**
     * Nullable so that clearInvoice can reset the observed status to null.
     */
    override val invoiceStatusLiveData = MutableLiveData<InvoiceStatusWrapper?>()
    override val merchantModelLiveData = MutableLiveData<MerchantModel>()
    /**
     * Carries no data; each emission only signals that a refund succeeded.
     */
    override val refundInvoiceResultLiveData = MutableLiveData<Unit>()

    override fun getTransactions(
        invoiceModel: InvoiceModel?,
        dateFrom: String,
        dateTo: String,
        context: Context
    ) {
        // With a null invoiceModel no request is made and nothing is posted.
        invoiceModel?.let {
            getInfo(
                repository.getTransactions(
                    invoiceModel.merchantUUID,
                    dateFrom,
                    dateTo
                ),
                {
                    // Each item takes the merchant colour, and when that is null getRandomColor is
                    // called separately for every item. The mapped list is then reversed from the
                    // order the repository returned.
                    transactionsItemsLiveData.postValue(
                        it.list.map { item ->
                            item.toTransactionModel(
                                invoiceModel.merchantImageColor ?: getRandomColor(context)
                            )
                        }.reversed()
                    )
                    // The summary is built from the same response, so the list and the summary
                    // always describe one result.
                    calculateInfo(it, context)
                })
        }
    }

    override fun createInvoice(
        invoiceModel: InvoiceModel?,
        amount: String?,
        desc: String?
    ) {
        // Posted even when the request below is skipped because invoiceModel or desc is null.
        invoiceAmountLiveData.postValue(amount)
        val invoiceAmount = amount?.toDoubleOrNull().orZero()
        // The lambda receives merchant and comment as non-null values, and only then is the
        // invoice requested.
        safeLet(invoiceModel, desc) { merchant, comment ->
            getInfo(
                repository
                    .makeInvoice(merchant.merchantUUID, invoiceAmount, comment)
                    .map {
                        // Keeps every merchant field of the passed model and overlays only the new
                        // invoice data; the response's lifeInvoice becomes lifeTime.
                        merchant.copy(
                            invoiceId = it.invoiceId,
                            invoiceUrl = it.invoiceUrl,
                            amount = it.amount,
                            message = it.message,
                            lifeTime = it.lifeInvoice
                        )
                    },
                invoiceLiveData::postValue
            )
        }
    }

    override fun checkOpenMerchantInvoice(merchant: MerchantModel) {
        getInfo(
            repository
                .checkIsOpenInvoice(merchant.uuid)
                .map {
                    // Builds a fresh model by joining the open-invoice response with the
                    // merchant's name, uuid, colour, limits and QR code; sumMax maps to maxSum and
                    // sumMin to minSum.
                    InvoiceModel(
                        invoiceId = it.invoiceId,
                        invoiceUrl = it.invoiceUrl,
                        invoiceExist = it.invoiceExist,
                        merchantName = merchant.name,
                        merchantUUID = merchant.uuid,
                        merchantImageColor = merchant.imageColor,
                        maxSum = merchant.sumMax,
                        minSum = merchant.sumMin,
                        amount = it.amount,
                        message = it.message,
                        lifeTime = it.lifeInvoice,
                        qrCode = merchant.qrCode
                    )
                },
            invoiceResultLiveData::postValue
        )
    }

    override fun cancelInvoice(invoiceModel: InvoiceModel?) {
        invoiceModel?.let {
            getInfo(
                repository.cancelInvoice(invoiceModel.merchantUUID, invoiceModel.invoiceId),
                cancelResultLiveData::postValue
            )
        }
    }

    /**
     * A null invoiceModel still sends the request, with an empty merchant uuid and invoice id 0.
     */
    override fun sendInvoiceByPhone(invoiceModel: InvoiceModel?, phone: String) {
        makeAction(
            repository.shareInvoiceByPhone(
                invoiceModel?.merchantUUID.orEmpty(),
                phone,
                invoiceModel?.invoiceId.orZero()
            ),
            showError = true
        )
    }

    override fun getInvoiceDetails(invoiceId: Int) {
        getInfo(
            repository
                .getInvoiceDetails(invoiceId),
            invoiceDetailsLiveData::postValue
        )
    }

    /**
     * Runs no request: both lists are derived at once from the already loaded details.
     */
    override fun getInvoiceDetailsInfoItems(invoiceDetails: DetailsInvoiceModel) {
        invoiceDetailsInfoModelLiveData.postValue(InvoiceDetailsFactory.getInfoItems(invoiceDetails))
        buttonsLiveData.postValue(InvoiceDetailsFactory.getButtons(invoiceDetails))
    }

    override fun savePeriods(start: String, end: String) {
        periodsTransactionsLiveData.postValue(start to end)
    }

    override fun getQrInvoiceStatus(ref: String) {
        // Sets value instead of posting it, so the success callback has to run on the main thread.
        // The ref is stored with the status so observers can tell which invoice it belongs to.
        getInfo(
            repository.getInvoiceStatus(ref),
            { invoiceStatusLiveData.value = InvoiceStatusWrapper(invoiceStatusModel = it, ref = ref) },
            showError = false
        )
    }

    /**
     * Publishes a status obtained elsewhere without asking the repository.
     */
    override fun setInvoiceStatus(invoiceStatusModel: InvoiceStatusModel, ref: String) {
        invoiceStatusLiveData.postValue(InvoiceStatusWrapper(invoiceStatusModel, ref = ref))
    }

    /**
     * A null id is sent as 0.
     */
    override fun repeatPayment(invoiceId: Int?) {
        getInfo(
            repository.repeatInvoice(invoiceId.orZero()),
            createdInvoiceLiveData::postValue
        )
    }

    /**
     * The result is ignored through an empty callback; only the request itself matters.
     */
    override fun setResult(ref: String, status: SigningScreenResultType) {
        getInfo(
            signingScreenUseCase.setResult(ref, status),
            {},
            showError = false
        )
    }

    override fun getAcquiringMerchants(uuid: String?) {
        getInfo(
            repository.getMerchants(),
            {
                // Picks the merchant whose uuid equals the given one, otherwise the first
                // merchant, and posts null when the list is empty.
                merchantModelLiveData.value = it.merchants.find { merchant -> merchant.uuid == uuid }
                    ?: it.merchants.firstOrNull()
            },
            showError = false
        )
    }

    override fun clearInvoice() {
        invoiceStatusLiveData.postValue(null)
    }

    /**
     * Success only emits Unit; failure handling is left to makeAction's defaults.
     */
    override fun refundInvoice(id: String) {
        makeAction(
            repository.refundInvoice(id),
            onSuccess = { refundInvoiceResultLiveData.postValue(Unit) }
        )
    }

    /**
     * Fills the template with count and then amount, and colours both in the accent colour. Each
     * range starts at the first occurrence of that text in the formatted string.
     */
    override fun setGreenText(amount: String, count: String, context: Context): SpannableString {
        val string: String = context.getString(R.string.qr_acquiring_archive_details, count, amount)
        val spannableString = SpannableString(
            string
        )
        val textAccentColor: Int =
            context.resolveColorFromAttr(R.attr.color_text_accent_small_master)
        val tokenAmount = string.indexOf(count)
        spannableString.span(textAccentColor, tokenAmount, tokenAmount + count.length)
        val tokenType = string.indexOf(amount)
        spannableString.span(textAccentColor, tokenType, tokenType + amount.length)
        return spannableString
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the range uncoloured.
     */
    private fun SpannableString.span(@ColorInt color: Int, startIndex: Int, endIndex: Int) =
        setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    private fun calculateInfo(transactions: InvoiceTransactionsModel, context: Context) {
        // The currency comes from the first transaction, and "UAH" is used when the list is empty.
        val currency = transactions.list.firstOrNull()?.currency ?: "UAH"
        transactionsInfoLiveData.postValue(
            setGreenText(
                transactions.totalAmount.getWithCurrency(currency).toString(),
                transactions.count.toString(),
                context
            )
        )
    }

}
