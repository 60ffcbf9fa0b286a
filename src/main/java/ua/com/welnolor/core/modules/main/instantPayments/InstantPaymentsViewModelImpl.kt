/*
 * Drives the instant IBAN payment screens. It builds the requisite and detail rows the view shows,
 * picks the paying card from the list returned by CardFilterUtilsKt.getInstantPaymentsOut(), and
 * turns exceeded limits into a mixed list of messages and limit inputs. It also runs the
 * constructor, send, confirm, cancel and save-template requests. Every result reaches the view
 * through the LiveData and SingleLiveEvent fields below, never as a return value. Each network
 * method launches in viewModelScope, marks progress with onStartProgress and onEndProgress, and
 * sends failures through checkNetworkError and parseNetworkError.
 */
package ua.com.welnolor.core.modules.main.instantPayments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.data.security.manager.SecurityManager
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.usecase.ConfirmUseCase
import com.example.domain.eds.usecase.EdsUseCase
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanPayResult
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import com.example.domain.instantPayments.model.InstantPaymentLimitInput
import com.example.domain.instantPayments.model.LimitsExceededModel
import com.example.domain.instantPayments.usecase.InstantPaymentsUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.PaySumModel
import ua.com.welnolor.core.modules.main.communalInternet.templateConfirmation.model.RequisitesModel
import ua.com.welnolor.core.modules.main.instantPayments.model.LimitMessageModel
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.payments.ABPaster
import ua.com.welnolor.utils.SingleLiveEvent
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero
import ua.com.welnolor.utils.extensions.isNotEmpty
import ua.com.welnolor.utils.extensions.orEmpty

/**
 * Only instantPaymentsUseCase is kept as a property. The confirm, EDS and security dependencies
 * are passed straight to the base class.
 */
class InstantPaymentsViewModelImpl(
    private val instantPaymentsUseCase: InstantPaymentsUseCase,
    confirmUseCase: ConfirmUseCase,
    edsUseCase: EdsUseCase,
    securityManager: SecurityManager,
) : InstantPaymentsViewModel(
    confirmUseCase = confirmUseCase,
    edsUseCase = edsUseCase,
    securityManager = securityManager,
) {
    /**
     * Holds a list of mixed row types, built in the order initRequites adds them.
     */
    override val requisiteLD: MutableLiveData<List<Any>> = MutableLiveData()
    override val cardLiveData: MutableLiveData<Card> = MutableLiveData()
    /**
     * Fires with no payload when no card qualifies for instant payments out.
     */
    override val emptyCardsLiveData = MutableLiveData<Unit>()
    override val showCardChoosingLiveData = MutableLiveData<List<Card>>()
    override val additionalIbanConstructorLD: MutableLiveData<AdditionalIbanConstructor> =
        MutableLiveData()
    override val additionalIbanConstructorErrorLD = MutableLiveData<Unit>()
    override val showBtnLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the plain sum and the commission, with a null commission reported as 0.0.
     */
    override val sumAndCommissionLiveData = MutableLiveData<Pair<Double, Double>>()
    override val initDetailsLiveData: MutableLiveData<List<PaySumModel>> = MutableLiveData()
    override val moreDetailsLiveData: MutableLiveData<RequisitesModel> = MutableLiveData()
    override val sendPayLiveData: MutableLiveData<AdditionalIbanSendPay> = MutableLiveData()
    override val cancelPayLiveData: MutableLiveData<AdditionalIbanPayResult> = MutableLiveData()
    override val confirmPayLiveData: MutableLiveData<AdditionalIbanPayResult> = MutableLiveData()
    /**
     * Mixes LimitMessageModel rows and InstantPaymentLimitInput rows in one list, so the consumer
     * must dispatch on element type.
     */
    override val instatLimitsListLiveData = MutableLiveData<ArrayList<Any>>()
    /**
     * Carries the confirmRef of baseConfirm once EDS confirmation succeeds.
     */
    override val confirmSuccessLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    override val saveTemplateSuccessLiveData = SingleLiveEvent<Unit>()

    /**
     * Инициализация реквизитов у ИП через оплату инструнтного перевода
     */
    override fun initRequites(additionalIban: AdditionalIban, parser: ABPaster) {
        // Rows are added in display order: account, optional warning, recipient block, optional
        // unique ID, optional INN, purpose, sum.
        val requisitesList = ArrayList<Any>()

        requisitesList.addAccountNumber(additionalIban)

        // The warning row and the INN row at the INN check further down share the same condition,
        // so they always appear together.
        if (!additionalIban.edrpouInnEncoded.isNullOrEmpty()) {
            requisitesList.addWarningMessage(additionalIban)
        }

        // "== true" treats a null flag as false. When this branch is taken with no encoded INN,
        // the TIN row is added here; with an encoded INN, the INN row is added below instead, so
        // exactly one of the two appears.
        if (additionalIban.mpSepIbanPay == true) {
            requisitesList.addRecipientEmpty(additionalIban, parser)
            if (additionalIban.edrpouInnEncoded.isNullOrEmpty()) {
                requisitesList.addRecipientTin(additionalIban, parser)
            }
        } else {
            requisitesList.addRecipient(additionalIban)
        }

        // A null directIbanPay is treated like false, so no unique code row is added.
        if (additionalIban.directIbanPay == true) {
            // Если параметр =true, отображаем поле "Уникальный ИД"
            requisitesList.addUniqueCode(additionalIban)
        }

        if (!additionalIban.edrpouInnEncoded.isNullOrEmpty()) {
            // Если в ответе поле заполнено, отображаем поле "ИНН получателя"
            // заполненным полученным ИНН
            requisitesList.addInnCode(additionalIban)
        }

        requisitesList.addPurpose(additionalIban, parser)

        requisitesList.addSum(additionalIban, parser)

        // Unlike the other methods this uses setValue, so it must run on the main thread, and
        // observers see the list immediately.
        requisiteLD.value = requisitesList
    }

    /**
     * Инициализация дефолтной карты
     */
    override fun initCard(card: Card?) {
        // The card is chosen by hashPan. A matching listed card wins; otherwise the first listed
        // card is used. If card is null, the comparison is against null, so a listed card whose
        // hashPan is null would be picked.
        val cards = CardFilterUtilsKt.getInstantPaymentsOut()

        val mainCard = cards.firstOrNull { listedCard -> listedCard.hashPan == card?.hashPan } ?: cards.firstOrNull()

        // An empty filtered list leaves cardLiveData untouched and signals emptyCardsLiveData
        // instead.
        if (mainCard != null) {
            cardLiveData.postValue(mainCard)
        } else {
            emptyCardsLiveData.postValue(Unit)
        }
    }

    /**
     * Показываем все доступные карты
     */
    override fun showCards() {
        // Posts the whole filtered list, even when it is empty.
        val cards = CardFilterUtilsKt.getInstantPaymentsOut()

        showCardChoosingLiveData.postValue(cards)
    }

    /**
     * Запрашиваем конструктор на оплату заявки ИП
     */
    override fun getConstructor(
        hashPanA: String?,
        amount: Double,
        currency: String?,
        ibanB: String?,
        details: String?,
        uniqId: String?,
        itnB: String?,
        receiver: String?,
        pmProcessing: String?,
        itnBEncoded: String?,
        byPhone: Boolean?,
        templateId: String?,
    ) {
        // Ошибки, не перехваченные в запросе, обрабатываются так же, как ошибки запроса
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            // Reached only if something inside the onSuccess or onFailure blocks throws, since
            // runCatching already captures exceptions from the use case call.
            checkNetworkError()
            parseNetworkError(exception)
            additionalIbanConstructorErrorLD.postValue(Unit)
            onEndProgress.value = Unit
        }
        // viewModelScope runs on the main dispatcher, which is why the progress LiveData can be
        // set directly with value.
        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            // runCatching catches any Throwable from the request, including cancellation, and
            // routes it to onFailure.
            runCatching {
                val constructor = instantPaymentsUseCase.getConstructor(
                    hashPanA,
                    amount,
                    currency,
                    ibanB,
                    details,
                    uniqId,
                    itnB,
                    receiver,
                    pmProcessing,
                    itnBEncoded,
                    byPhone,
                    templateId,
                )
                // Progress is ended before the constructor is returned, so on success the view
                // stops its progress before the constructor is posted.
                onEndProgress.value = Unit
                constructor
            }.onSuccess { constructor ->
                additionalIbanConstructorLD.postValue(constructor)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                // Besides the shared error handling, this tells the view that the constructor
                // request specifically failed.
                additionalIbanConstructorErrorLD.postValue(Unit)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Инициализация рядов деталей транзакции
     */
    override fun getInitDetails(
        commission: Double?,
        sum: Double,
        totalSum: Double,
        fromCommissionRequest: Boolean,
    ) {
        // Example: sum 100, commission 5, totalSum 105 gives three rows: 100 UAH, a green 5 UAH
        // fee and a green 105 UAH total. A null commission gives only the sum row. totalSum is
        // taken as given and never checked against sum plus commission.
        val detailsList = ArrayList<PaySumModel>()

        detailsList.add(
            PaySumModel(
                text = CoreManager.getString(R.string.communal_sum_pay_det),
                sum = sum.getWithCurrency(
                    "UAH",
                ),
                isGreen = false,
            ),
        )

        // The fee row is green only for a positive commission; 0.0 shows a plain row.
        if (commission != null) {
            detailsList.add(
                PaySumModel(
                    text = CoreManager.getString(R.string.communal_commission_pay_det_fee),
                    sum = commission.getWithCurrency("UAH"),
                    isGreen = commission > 0.0,
                ),
            )
            detailsList.add(
                PaySumModel(
                    text = CoreManager.getString(R.string.ip_to_pay),
                    sum = totalSum.getWithCurrency("UAH"),
                    isGreen = true,
                ),
            )
        }

        initDetailsLiveData.postValue(detailsList)
        // With a null commission this posts (sum, 0.0).
        sumAndCommissionLiveData.postValue(Pair(sum, commission.orZero()))

        // The pay button is shown only when the caller says the details came from a commission
        // request.
        showBtnLiveData.postValue(fromCommissionRequest)
    }

    /**
     * Подготавливаем детали об ИП
     */
    override fun getMoreItems(additionalIban: AdditionalIban?) {
        // Details are prepared once. Later calls return without posting while isNotEmpty reports
        // the LiveData already holds a value.
        if (moreDetailsLiveData.isNotEmpty()) {
            return
        }
        // A null additionalIban posts null rather than an empty model.
        moreDetailsLiveData.postValue(additionalIban?.getServiceDetails()?.let(::RequisitesModel))
    }

    /**
     * Отправка данных для создания заявки ИП
     */
    override fun sendPay(
        amount: Double,
        currency: String?,
        paymentId: String?,
        confirmRef: String?,
        pmProcessing: String?,
        newLimits: List<InstantPaymentLimitInput>?,
        byPhone: Boolean?,
        templateId: String?,
    ) {
        // Same handling as getConstructor, but there is no dedicated error LiveData, so failure
        // reaches the view only through the base error handling.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        // A successful response is posted to sendPayLiveData after progress has ended.
        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                val sendPay = instantPaymentsUseCase.sendPay(
                    amount,
                    currency,
                    paymentId,
                    confirmRef,
                    pmProcessing,
                    newLimits,
                    byPhone,
                    templateId,
                )
                onEndProgress.value = Unit
                sendPay
            }.onSuccess { sendPay ->
                sendPayLiveData.postValue(sendPay)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Сохранение шаблона
     */
    override fun saveTemplate(
        name: String?,
        receiverIban: String?,
        receiverItn: String?,
        receiverItnEncoded: String?,
        receiverName: String?,
        receiverPurpose: String?,
        receiverUniqId: String?,
    ) {
        // Failure handling matches sendPay. On success only a Unit event is emitted, because
        // addTemplate's result is not used.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                instantPaymentsUseCase.addTemplate(
                    name,
                    receiverIban,
                    receiverItn,
                    receiverItnEncoded,
                    receiverName,
                    receiverPurpose,
                    receiverUniqId,
                )
                // Progress is ended before the success event is posted.
                onEndProgress.value = Unit
            }.onSuccess {
                // SingleLiveEvent delivers the success once, so the view does not react to it
                // again on re-observation.
                saveTemplateSuccessLiveData.postValue(Unit)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Отмена транзакции ИП
     */
    override fun cancelPay(paymentId: String?) {
        // Same request pattern as sendPay. The result is posted to cancelPayLiveData.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            onStartProgress.value = Unit
            runCatching {
                val result = instantPaymentsUseCase.cancelPay(paymentId)
                onEndProgress.value = Unit
                result
            }.onSuccess { result ->
                cancelPayLiveData.postValue(result)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Подтверждение транзакции ИП
     */
    override fun confirmPay(
        paymentId: String?,
        showProcess: Boolean,
    ) {
        // showProcess decides whether progress is started and ended around the request. On
        // failure, onEndProgress is still set at the end whatever showProcess is.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            if (showProcess) {
                onEndProgress.value = Unit
            }
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(exceptionHandler) {
            if (showProcess) {
                onStartProgress.value = Unit
            }
            runCatching {
                val result = instantPaymentsUseCase.confirmPay(paymentId)
                if (showProcess) {
                    onEndProgress.value = Unit
                }
                result
            }.onSuccess { result ->
                confirmPayLiveData.postValue(result)
            }.onFailure { exception ->
                if (showProcess) {
                    onEndProgress.value = Unit
                }
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }

    /**
     * Окей подтверждения ИП
     */
    override fun confirmationEdsSuccess(message: String?) {
        // The message argument is ignored. The confirmRef kept by the base class is what the view
        // receives.
        confirmSuccessLiveData.postValue(baseConfirm.confirmRef)
    }

    /**
     * Полученные суммы лимитов.
     * Формируем список что бы отображать сразу все суммы в списке
     */
    override fun createLimitsList(
        limits: List<LimitsExceededModel>,
        paymentAmount: Double,
    ) {
        // Example: limits [day, transaction] gives a yellow day message, then a green transaction
        // message, then inputs for transaction and day. A single "day" limit uses a different text
        // than a day limit inside a longer list. An empty list posts an empty list, and periods
        // other than "day" or "transaction" add nothing.
        val limitList = ArrayList<Any>()
        if (limits.size == 1) {
            if (limits.firstOrNull()?.period == "day") {
                limitList.add(
                    LimitMessageModel(
                        icon = R.drawable.icon_exclamationmark_yellow,
                        background = R.drawable.back_corner_instant_message_yellow,
                        text = CoreManager.getString(R.string.sum_day_only_txt),
                    ),
                )
            } else if (limits.firstOrNull()?.period == "transaction") {
                // A lone transaction limit gets the yellow day message as well as the green
                // transaction message.
                limitList.add(
                    LimitMessageModel(
                        icon = R.drawable.icon_exclamationmark_yellow,
                        background = R.drawable.back_corner_instant_message_yellow,
                        text = CoreManager.getString(R.string.day_instant_limit_message_txt),
                    ),
                )
                limitList.add(
                    LimitMessageModel(
                        icon = R.drawable.ic_credit_limit_green,
                        background = R.drawable.back_corner_instant_message_green,
                        text = CoreManager.getString(
                            R.string.transaction_limit_message_txt,
                            limits.firstOrNull()?.limitNbu?.getWithCurrencyWithoutZero("UAH").toString(),
                        ),
                    ),
                )
            }
        } else {
            // Each listed limit adds its own message, so duplicate periods give duplicate
            // messages.
            for (limit in limits) {
                if (limit.period == "day") {
                    limitList.add(
                        LimitMessageModel(
                            icon = R.drawable.icon_exclamationmark_yellow,
                            background = R.drawable.back_corner_instant_message_yellow,
                            text = CoreManager.getString(R.string.day_instant_limit_message_txt),
                        ),
                    )
                } else if (limit.period == "transaction") {
                    limitList.add(
                        LimitMessageModel(
                            icon = R.drawable.ic_credit_limit_green,
                            background = R.drawable.back_corner_instant_message_green,
                            text = CoreManager.getString(
                                R.string.transaction_limit_message_txt,
                                limit.limitNbu?.getWithCurrencyWithoutZero("UAH").toString(),
                            ),
                        ),
                    )
                }
            }
        }

        // Inputs are appended after all messages, transaction before day, using only the first
        // limit of each period, so duplicates yield one input each.
        for (period in listOf("transaction", "day")) {
            val limit = limits.firstOrNull { it.period == period }
            if (limit != null) {
                val messageId = when (period) {
                    "transaction" -> R.string.set_transaction_limit_txt
                    "day" -> R.string.set_day_limit_txt
                    else -> null
                }
                if (messageId != null) {
                    limitList.add(
                        InstantPaymentLimitInput(
                            titleRes = messageId,
                            value = limit.limitAmount.toString(),
                            paymentSum = paymentAmount,
                            remainValue = limit.remainAmount,
                            limitNbu = limit.limitNbu,
                            period = limit.period,
                        ),
                    )
                }
            }
        }

        instatLimitsListLiveData.postValue(limitList)
    }

    /**
     * Отдаем детали получателя ИП
     */
    private fun AdditionalIban.getServiceDetails(): List<PaySumModel> {
        // Builds the rows for getMoreItems from the receiver's properties, with missing text
        // values shown as an empty string.
        val detailsList = ArrayList<PaySumModel>()

        // Rows are added in display order: recipient, unique ID, TIN, account, purpose, amount.
        // Only the amount row has isGreen set.
        detailsList.add(
            PaySumModel(
                text = CoreManager.getString(R.string.ip_recipient),
                sum = reciever ?: recieverEdit ?: "",
                isGreen = false,
            ),
        )

        // Shown only when directIbanPay is true, matching the unique code row in initRequites.
        if (directIbanPay == true) {
            detailsList.add(
                PaySumModel(
                    text = CoreManager.getString(R.string.ip_unique_code),
                    sum = uniqId ?: "",
                    isGreen = false,
                ),
            )
        }

        // The TIN row follows mpSepIbanPay, unlike initRequites, which also checks the encoded
        // INN.
        if (mpSepIbanPay == true) {
            detailsList.add(
                PaySumModel(
                    text = CoreManager.getString(R.string.recipient_s_tin_txt),
                    sum = tin ?: "",
                    isGreen = false,
                ),
            )
        }

        detailsList.add(
            PaySumModel(
                text = CoreManager.getString(R.string.ip_account_number),
                sum = iban ?: "",
                isGreen = false,
            ),
        )

        // Falls back to appointment when purpose is null.
        detailsList.add(
            PaySumModel(
                text = CoreManager.getString(R.string.ip_purpose),
                sum = purpose ?: this.appointment ?: "",
                isGreen = false,
            ),
        )

        detailsList.add(
            PaySumModel(
                text = CoreManager.getString(R.string.ip_amount),
                sum = amount
                    ?.getWithCurrency("UAH")
                    .orEmpty(),
                isGreen = true,
            ),
        )
        return detailsList
    }

    /**
     * EDS errors are not acted on here.
     */
    override fun confirmationEdsError(message: String?) {}
}
