/*
 * Drives the detail screen for one account-statement transaction, whose AccountTransactionInfo is
 * read lazily from the argument Bundle and shared by every method. Calling parseTransactionInfo
 * fills the button and detail-row LiveData through AccountStatementFactory, and the toolbar getter
 * formats the header on demand. detailsButtonClick sends each action down its own path: fetching a
 * receipt URL, repeating the payment (a prefilled IBAN form or a bare P2P signal), or opening
 * support chat, where channels are fetched and emitted on a shared flow. Every network path wraps
 * its work in the inherited onStartProgress/onEndProgress pair and
 * checkNetworkError/parseNetworkError handling.
 */
package ua.com.welnolor.core.modules.main.business.statements.vm

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.domain.business.repository.BusinessRepository
import com.example.domain.business.statements.AccountTransactionType
import com.example.domain.more.usecase.MoreUseCase
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.profile.model.ChannelsData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.modules.main.business.msbPayments.model.MsbPaymentByDetails
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountDetailsTransactionToolbarInfo
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountStatementAction
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountStatementButton
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountStatementFactory
import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountTransactionInfo
import ua.com.welnolor.core.modules.main.business.statements.widget.getAmountColorDependOnType
import ua.com.welnolor.core.modules.main.business.statements.widget.getImageDependOnType
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * The transaction arrives parcelled in args under the key "transaction_info"; repository serves
 * receipts and support messages, moreUseCase the IBAN payment template.
 */
class AccStatementDetailsViewModelImpl(
    private val args: Bundle,
    private val repository: BusinessRepository,
    private val moreUseCase: MoreUseCase
) : AccStatementDetailsViewModel() {

    override val detailsButtonsLiveData = MutableLiveData<List<AccountStatementButton>>()
    override val detailsInfoLiveData = MutableLiveData<List<Any>>()
    /**
     * Also acts as a cache: once it holds a URL, getTransactionReceipt re-posts it instead of
     * calling the repository again.
     */
    override val receiptUrlLiveData = MutableLiveData<String>()
    /**
     * One-shot event, so a repeat-payment result is delivered once rather than replayed to a new
     * observer.
     */
    override val repeatIbanPaymentLiveData = SingleLiveEvent<MsbPaymentByDetails>()
    override val repeatP2pPaymentLiveData = SingleLiveEvent<Unit>()
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit waits for active
     * collectors, and a value emitted while nothing collects is lost.
     */
    override val urlStartChatFlow = MutableSharedFlow<ChannelsData>()

    /**
     * Resolved once on first access; any exception while unparcelling gives null, and every
     * consumer then skips its work through null-checks.
     */
    private val info: AccountTransactionInfo? by lazy {
        try {
            // API 33+ has the typed getParcelable; older levels use the untyped call plus a safe
            // cast, which also yields null for a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("transaction_info", AccountTransactionInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("transaction_info") as? AccountTransactionInfo
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Actions other than these three are ignored.
     */
    override fun detailsButtonClick(action: ButtonAction) = when (action) {
        is AccountStatementAction.Repeat -> repeatClick()
        is AccountStatementAction.Receipt -> getTransactionReceipt()
        is AccountStatementAction.Support -> supportClick()
        else -> {}
    }

    /**
     * Both helpers use postValue, so this may be called off the main thread.
     */
    override fun parseTransactionInfo() {
        initTransactionDetailsButtons()
        initTransactionDetailsInfo()
    }

    /**
     * Recomputed on every read; null when there is no info or no transactionDetails. Incoming
     * payments get the incoming title, everything else the outgoing one.
     */
    override val transactionDetailsToolbarInfo: AccountDetailsTransactionToolbarInfo? get() =
        info?.transactionDetails?.let {
            AccountDetailsTransactionToolbarInfo(
                statementType = if (it.operationType.isIncomingPayment()) R.string.details_incoming_payment else R.string.details_outcoming_payment,
                statementDate = it.dateChanged.getCorrectDate(),
                statementImage = it.operationType.getImageDependOnType(),
                operationAmount = it.sum.getWithCurrency(it.currency),
                operationAmountColor = it.operationType.getAmountColorDependOnType(),
                operationFee = it.fee,
                operationCurrencyEquivalent = it.equivalent
            )
        }

    private fun getOperationType() = info?.transactionDetails?.operationType

    private fun getType() = info?.transactionDetails?.type

    private fun initTransactionDetailsButtons() {
        val buttons = info?.transactionDetails?.buttons
        val detailsButtons = AccountStatementFactory.getStatementDetailsButtons(buttons)
        detailsButtonsLiveData.postValue(detailsButtons)
    }

    private fun initTransactionDetailsInfo() {
        val detailItems = AccountStatementFactory.getDetailItems(info?.transactionDetails)
        detailsInfoLiveData.postValue(detailItems)
    }

    /**
     * Expects input shaped "dd-MM-yyyy HH:mm:ss" and outputs day, full month name in the uk_UA
     * locale, year and hours:minutes.
     */
    private fun String.getCorrectDate() = formatToAnotherFormat()

    private fun String.formatToAnotherFormat(): String {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val outputFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale("uk", "UA"))
        // SimpleDateFormat.parse throws ParseException for text it cannot match, and nothing here
        // catches it.
        val date: Date? = inputFormat.parse(this)
        return outputFormat.format(date ?: Date())
    }

    private fun getTransactionReceipt() {
        // The else branch also runs when info is null, re-posting whatever the LiveData holds,
        // possibly null.
        if (info != null && receiptUrlLiveData.value == null) {
            // runCatching handles failures inside the block; the handler only covers throwables
            // that escape it. Both paths end progress before and after reporting the error.
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }) {
                onStartProgress.value = Unit

                runCatching {
                    // Missing values become an empty hash, an empty IBAN and transaction id 0
                    // rather than aborting the request.
                    val filial = info?.msbCardHashPan.orEmpty()
                    val account = info?.accountIban.orEmpty()
                    val statementId = info?.transactionId ?: 0

                    val url = repository.getTransactionReceipt(
                        hashPan = filial,
                        iban = account,
                        transactionId = statementId
                    )

                    // Progress ends inside the block so the success path needs no extra step.
                    onEndProgress.value = Unit
                    url
                }.onSuccess { url ->
                    receiptUrlLiveData.postValue(url)
                }.onFailure { throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    onEndProgress.value = Unit
                }
            }
        } else {
            // Re-post the already loaded receipt url
            receiptUrlLiveData.postValue(receiptUrlLiveData.value)
        }
    }

    private fun supportClick() {
        // Only outgoing payments get a prefilled support message; a null or other operation type
        // gets the channels unchanged.
        getChannels(sendMessage = getOperationType()?.isOutgoingPayment() == true)
    }

    private fun getChannels(sendMessage: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            checkNetworkError()
            parseNetworkError(throwable)
            onEndProgress.value = Unit
        }) {
            runCatching {
                profileUseCase.getChannels()
            }.onSuccess { channelsDto ->
                if (sendMessage) {
                    // Both branches end in emitUrlChant, with or without rewritten chat URLs.
                    sendMessengerText(channelsDto)
                } else {
                    emitUrlChant(channelsDto)
                }
            }.onFailure { throwable ->
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Does nothing without transactionDetails. The fee defaults to zero before being stringified,
     * so a missing fee is sent as a zero value rather than null.
     */
    internal fun sendMessengerText(channels: ChannelsData) {
        info?.transactionDetails?.let {
            val transactionAmount = it.sum
            val senderIban = it.debitIban
            val senderFullName = it.creditName
            val transactionDate = it.dateChanged
            val transactionCurrency = it.currency
            val transactionComission = it.fee.orZero().toString()
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }) {
                onStartProgress.value = Unit

                runCatching {
                    // The repository builds the message text from these fields; a null body is
                    // treated as empty when URLs are rewritten.
                    val messageBody = repository.sendMessengerText(
                        sum = transactionAmount,
                        debitIban = senderIban,
                        creditName = senderFullName,
                        date = transactionDate,
                        currency = transactionCurrency,
                        fee = transactionComission
                    )

                    onEndProgress.value = Unit
                    messageBody
                }.onSuccess { messageBody ->
                    val buttons = channels.buttons.map { button ->
                        button.copy(urlStartChat = button.getUpdatedUrl(messageBody.orEmpty()))
                    }

                    val data = channels.copy(
                        buttons = buttons,
                        defaultMessageData = channels.defaultMessageData.copy(
                            urlStartChat = channels.defaultMessageData.getUpdatedUrl(messageBody.orEmpty())
                        )
                    )

                    onEndProgress.postValue(Unit)
                    emitUrlChant(data)
                }.onFailure { throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    /**
     * emit suspends, so it runs in a new viewModelScope coroutine, letting non-suspending callers
     * use it.
     */
    internal fun emitUrlChant(chanelButton: ChannelsData) {
        viewModelScope.launch {
            urlStartChatFlow.emit(chanelButton)
        }
    }

    private fun repeatClick() {
        // Order matters: outgoing payments and internal transfers of IBAN type both take the IBAN
        // form, other internal transfers take the P2P path, and any other type does nothing.
        getOperationType()?.let {
            when {
                it.isOutgoingPayment() -> repeatIbanPayment()
                it.isInternalTransfer() && getType() == AccountTransactionType.IBAN -> repeatIbanPayment()
                it.isInternalTransfer() -> repeatInternalTransfer()
            }
        }
    }

    private fun repeatIbanPayment() {
        // Fetches a fresh IBAN payment template and overwrites four fields with the transaction's
        // recipient IBAN, Edrpou code, recipient name and purpose; other fields keep their
        // template values.
        info?.transactionDetails?.let { transaction ->
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(throwable)
                onEndProgress.value = Unit
            }) {
                onStartProgress.value = Unit

                runCatching {
                    val paymentInfo = moreUseCase.getFopIbanPaymentInfo().let { ibanInfo ->
                        ibanInfo.copy(
                            fields = ibanInfo.fields.map { field ->
                                when (field.key) {
                                    IbanPaymentFieldKey.Iban -> field.copy(value = transaction.creditIban)
                                    is IbanPaymentFieldKey.Edrpou -> field.copy(value = transaction.creditOkpo)
                                    IbanPaymentFieldKey.Recipient -> field.copy(value = transaction.creditName)
                                    IbanPaymentFieldKey.Purpose -> field.copy(value = transaction.purpose)
                                    else -> field
                                }
                            },
                            sumPayment = ibanInfo.sumPayment.copy(value = transaction.sum.toDoubleOrNull().orZero().absoluteValue.toString())
                        )
                    }

                    // Pairs the prefilled form with the account IBAN the transaction came from,
                    // which may be null.
                    val result = MsbPaymentByDetails(paymentInfo, info?.accountIban)

                    onEndProgress.value = Unit
                    result
                }.onSuccess { result ->
                    repeatIbanPaymentLiveData.postValue(result)
                }.onFailure { throwable ->
                    onEndProgress.value = Unit
                    checkNetworkError()
                    parseNetworkError(throwable)
                    onEndProgress.value = Unit
                }
            }
        }
    }

    private fun repeatInternalTransfer() {
        // Carries no data; the observer alone decides how to open the transfer.
        repeatP2pPaymentLiveData.postValue(Unit)
    }
}
