package com.example.data.convertions

import com.example.data.business.model.response.ApiConfirmationResponse
import com.example.data.qr_acquiring.model.response.DetailsInvoiceResponse
import com.example.data.qr_acquiring.model.response.InvoiceMerchantResponse
import com.example.data.qr_acquiring.model.response.InvoiceResponse
import com.example.data.qr_acquiring.model.response.InvoiceStatusResponse
import com.example.data.qr_acquiring.model.response.MakeInvoiceResponse
import com.example.data.qr_acquiring.model.response.MerchantResponse
import com.example.data.qr_acquiring.model.response.MerchantsResponse
import com.example.data.qr_acquiring.model.response.OpenInvoiceResponse
import com.example.data.qr_acquiring.model.response.QrInvoiceStatusResponse
import com.example.data.qr_acquiring.model.response.RepeatInvoiceResponse
import com.example.data.qr_acquiring.model.response.StatusResponse
import com.example.data.qr_acquiring.model.response.TransactionInfoResponse
import com.example.data.qr_acquiring.model.response.TransactionListResponse
import com.example.data.qr_acquiring.model.response.TransactionResponse
import com.example.data.signing_screen.response.CardReissueActivationResponse
import com.example.data.signing_screen.response.DepositBoxResponse
import com.example.data.signing_screen.response.PartPaymentResponse
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.qr_acquiring.model.CardReissueActivationModel
import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceStatusModel
import com.example.domain.qr_acquiring.model.InvoiceTransactionInfoModel
import com.example.domain.qr_acquiring.model.InvoiceTransactionModel
import com.example.domain.qr_acquiring.model.InvoiceTransactionStatus
import com.example.domain.qr_acquiring.model.InvoiceTransactionsModel
import com.example.domain.qr_acquiring.model.MakeInvoiceModel
import com.example.domain.qr_acquiring.model.MerchantInvoiceModel
import com.example.domain.qr_acquiring.model.MerchantModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import com.example.domain.qr_acquiring.model.OpenInvoiceModel
import com.example.domain.qr_acquiring.model.PartPaymentModel
import com.example.domain.qr_acquiring.model.StatusModel
import com.example.domain.signing_screen.DepositBoxModel

/**
 * The list-level sumMin, or 0.0 when absent, is passed to every merchant, so all merchants in one
 * response share the same minimum sum.
 */
fun MerchantsResponse.toModel(): MerchantsModel = MerchantsModel(
    merchants = merchants.map { it.toModel(sumMin ?: 0.0) }
)

/**
 * sumMax is parsed from the limit string: "1500.5" gives 1500.5, while a null or non-numeric limit
 * such as "abc" gives 0.0. qrCode is the only field left nullable.
 */
fun MerchantResponse.toModel(min: Double) = MerchantModel(
    uuid = uuid ?: "",
    type = type ?: "",
    name = name ?: "",
    merchant = merchant ?: "",
    linkUrl = linkUrl ?: "",
    address = address ?: "",
    qrCode = qrCode,
    sumMin = min,
    sumMax = limit?.toDoubleOrNull() ?: 0.0
)

/**
 * Unlike MakeInvoiceModel, this model also carries invoiceExist, which defaults to false when the
 * response omits it.
 */
fun OpenInvoiceResponse.toModel() = OpenInvoiceModel(
    invoiceExist = invoiceExist ?: false,
    invoiceId = invoiceId ?: 0,
    invoiceUrl = invoiceUrl ?: "",
    amount = amount ?: 0.0,
    lifeInvoice = lifeInvoice ?: 0,
    message = message ?: ""
)

fun MakeInvoiceResponse.toModel() = MakeInvoiceModel(
    invoiceId = invoiceId ?: 0,
    invoiceUrl = invoiceUrl ?: "",
    amount = amount ?: 0.0,
    lifeInvoice = lifeInvoice ?: 0,
    message = message ?: ""
)

/**
 * A repeated invoice is mapped to the same MakeInvoiceModel as a newly made one, using identical
 * defaults.
 */
fun RepeatInvoiceResponse.toModel() = MakeInvoiceModel(
    invoiceId = invoiceId ?: 0,
    invoiceUrl = invoiceUrl ?: "",
    amount = amount ?: 0.0,
    lifeInvoice = lifeInvoice ?: 0,
    message = message ?: ""
)

fun TransactionListResponse.toModel() = InvoiceTransactionsModel(
    list = list.map { it.toModel() },
    count = count ?: 0,
    totalAmount = totalAmount ?: 0.0
)

/**
 * amount stays a string here, and each entry of info is converted through
 * TransactionInfoResponse.toModel.
 */
fun TransactionResponse.toModel() = InvoiceTransactionModel(
    amount = amount ?: "",
    currency = currency ?: "",
    status = InvoiceTransactionStatus.find(status),
    statusDescription = statusDescription ?: "",
    details = details ?: "",
    pan = pan ?: "",
    info = info.map { it.toModel() },
    date = date ?: "",
    invoiceId = invoiceId ?: 0,
    message = message ?: "",
    operationStatus = operationStatus ?: ""
)

fun TransactionInfoResponse.toModel() = InvoiceTransactionInfoModel(
    invoiceId = invoiceId ?: 0,
    message = message ?: "",
    amount = amount ?: "",
    count = count ?: 0,
    id = id ?: 0,
)

/**
 * cancel defaults to false, and status is resolved by find just as for list transactions.
 */
fun DetailsInvoiceResponse.toModel() = DetailsInvoiceModel(
    amount = amount ?: "",
    authorizationCode = authorizationCode ?: "",
    count = count ?: 0,
    currency = currency ?: "",
    date = date ?: "",
    details = details ?: "",
    id = id ?: 0,
    invoiceId = invoiceId ?: 0,
    message = message ?: "",
    operationStatus = operationStatus ?: "",
    pan = pan ?: "",
    rrn = rrn ?: "",
    status = InvoiceTransactionStatus.find(status),
    statusDescription = statusDescription ?: "",
    tranId = tranId ?: "",
    cancel = cancel ?: false,
)

/**
 * A missing inner status response yields a model with invoice, merchant and status all null rather
 * than a null model.
 */
fun QrInvoiceStatusResponse.toModel(): InvoiceStatusModel = invoiceStatusResponse?.toModel() ?: InvoiceStatusModel(null, null, null)


/**
 * Each of the three parts is null on its own when its response is absent, so callers must handle
 * any combination being missing.
 */
fun InvoiceStatusResponse.toModel(): InvoiceStatusModel = InvoiceStatusModel(
    invoice = invoiceResponse?.toModel(),
    merchant = merchantResponse?.toModel(),
    status = statusResponse?.toModel()
)

/**
 * lifeInvoice is always set to 0 here, whatever the response holds.
 */
fun InvoiceResponse.toModel(): MakeInvoiceModel = MakeInvoiceModel(
    invoiceId = invoiceId ?: 0,
    invoiceUrl = invoiceUrl ?: "",
    amount = amount ?: 0.0,
    lifeInvoice = 0,
    message = message ?: ""
)

/**
 * The model's uuid is taken from communicationUuid.
 */
fun InvoiceMerchantResponse.toModel(): MerchantInvoiceModel = MerchantInvoiceModel(
    uuid = communicationUuid ?: "",
    name = name ?: ""
)

fun StatusResponse.toModel(): StatusModel = StatusModel(
    displayStatus = displayStatus ?: "",
    operationStatus = operationStatus ?: "",
    status = InvoiceTransactionStatus.find(status),
    statusDescription = statusDescription ?: ""
)

/**
 * info is read from the raw confirm's confirmEdsText, so it is null whenever confirm is; a missing
 * buttons list stays null instead of becoming empty.
 */
fun DepositBoxResponse.toModel(): DepositBoxModel = DepositBoxModel(
    confirm = confirm?.toDomain(),
    bodyText = bodyText,
    info = confirm?.extra?.confirmEdsText,
    buttons = buttons?.map { it.toModel() }
)

/**
 * Arguments are positional in the constructor's order; when data is null, confirmRef becomes "",
 * the data-derived fields become null or their getByType result for null, and descriptionUzp and
 * result still come from the top level, with result defaulting to "".
 */
fun ApiConfirmationResponse.toDomain(): BaseConfirm = BaseConfirm(
    data?.confirmRef ?: "",
    ConfirmWayType.getByType(data?.confirmWay),
    data?.deepLink,
    ConfirmScreenType.getByType(data?.screen),
    data?.extra?.toDomain(),
    // the message of the nested data wins over the top-level one
    data?.message ?: message,
    data?.tickets?.map { it.toDomain() },
    descriptionUzp,
    data?.videoCall?.toDomain(),
    result ?: ""
)

/**
 * step and orderId are passed through without defaults.
 */
fun PartPaymentResponse.toModel(): PartPaymentModel = PartPaymentModel(step, orderId)

/**
 * step and panOld are copied unchanged, so any null in the response reaches the model.
 */
fun CardReissueActivationResponse.toModel(): CardReissueActivationModel = CardReissueActivationModel(
    step = step,
    panOld = panOld
)
