/*
 * Converts the transfer feature's response objects into domain models, with one top-level
 * extension function per response type. Most converters copy fields under the same names and call
 * the converter of each nested response type, so converting a top-level response walks its whole
 * tree. Nullable nested objects and lists go through safe calls, so a null stays null. Lists that
 * are mapped without a safe call turn an empty list into an empty list. The functions keep no
 * state and can be called in any order. MainText, Button and TransferEdsResp exist as both
 * response and domain classes, and only the response class is imported, so the domain class is
 * written with its full package name.
 */
package com.example.data.convertions

import com.example.data.urgent_transfers.model.payout.response.AdditionalResponse
import com.example.data.urgent_transfers.model.payout.response.ArchiveDataResponse
import com.example.data.urgent_transfers.model.payout.response.ArrayOfPromotionInfoResponse
import com.example.data.urgent_transfers.model.payout.response.Button
import com.example.data.urgent_transfers.model.payout.response.CountiesResponse
import com.example.data.urgent_transfers.model.payout.response.CurrenciesResponse
import com.example.data.urgent_transfers.model.payout.response.DeliveryOptionsListResponse
import com.example.data.urgent_transfers.model.payout.response.EmailSendResponse
import com.example.data.urgent_transfers.model.payout.response.EstimatedReceiveAmountInfo
import com.example.data.urgent_transfers.model.payout.response.FeePayMetSendResponse
import com.example.data.urgent_transfers.model.payout.response.FeesObjResponse
import com.example.data.urgent_transfers.model.payout.response.FeesPrognosisResponse
import com.example.data.urgent_transfers.model.payout.response.GetArchiveResponse
import com.example.data.urgent_transfers.model.payout.response.GetArchiveSwiftResponse
import com.example.data.urgent_transfers.model.payout.response.GetFeeSendDataResponse
import com.example.data.urgent_transfers.model.payout.response.GetFeesDataSendResponse
import com.example.data.urgent_transfers.model.payout.response.GetFieldsDataResponse
import com.example.data.urgent_transfers.model.payout.response.GetFieldsDataSendResponse
import com.example.data.urgent_transfers.model.payout.response.GetPayMetBodyResponse
import com.example.data.urgent_transfers.model.payout.response.GetTransferDataResponse
import com.example.data.urgent_transfers.model.payout.response.GetTransferMessageResponse
import com.example.data.urgent_transfers.model.payout.response.GetTransferResponse
import com.example.data.urgent_transfers.model.payout.response.MainText
import com.example.data.urgent_transfers.model.payout.response.PayoneerDataUrlResponse
import com.example.data.urgent_transfers.model.payout.response.PayoneerUrlResponse
import com.example.data.urgent_transfers.model.payout.response.PromoResponse
import com.example.data.urgent_transfers.model.payout.response.PromotionInfoResponse
import com.example.data.urgent_transfers.model.payout.response.ProviderCodeListResponse
import com.example.data.urgent_transfers.model.payout.response.ProviderCodeListSendResponse
import com.example.data.urgent_transfers.model.payout.response.RPCEmailResponse
import com.example.data.urgent_transfers.model.payout.response.RPCSharingResponse
import com.example.data.urgent_transfers.model.payout.response.SearchDataResponse
import com.example.data.urgent_transfers.model.payout.response.SendAmountInfoResponse
import com.example.data.urgent_transfers.model.payout.response.SharingSendResponse
import com.example.data.urgent_transfers.model.payout.response.SwiftReceiptResponse
import com.example.data.urgent_transfers.model.payout.response.SystemDataResponse
import com.example.data.urgent_transfers.model.payout.response.TransferConfirmResponse
import com.example.data.urgent_transfers.model.payout.response.TransferEdsResp
import com.example.data.urgent_transfers.model.payout.response.TransferRefundPaymentMethodDataResponse
import com.example.data.urgent_transfers.model.payout.response.TransferRefundPaymentMethodResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersCheckCSCResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersCheckSystemsResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersCheckSystemsSendResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersEditSearchResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersGetFeeSendResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersGetFieldsPayoutResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersGetPayMetSendResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersRefundSearchDataResponse
import com.example.data.urgent_transfers.model.payout.response.TransfersSearchResponse
import com.example.data.urgent_transfers.model.payout.response.TypeObjResp
import com.example.domain.transfers.model.AdditionalModel
import com.example.domain.transfers.model.ArchiveData
import com.example.domain.transfers.model.ArrayOfPromotionInfoModel
import com.example.domain.transfers.model.Counties
import com.example.domain.transfers.model.Currencies
import com.example.domain.transfers.model.DeliveryOptionsListModel
import com.example.domain.transfers.model.EmailSend
import com.example.domain.transfers.model.EstimatedReceiveAmountInfoModel
import com.example.domain.transfers.model.FeePayMetSend
import com.example.domain.transfers.model.FeesObj
import com.example.domain.transfers.model.FeesPrognosis
import com.example.domain.transfers.model.GetArchive
import com.example.domain.transfers.model.GetFeeSendData
import com.example.domain.transfers.model.GetFeesDataSend
import com.example.domain.transfers.model.GetFieldsData
import com.example.domain.transfers.model.GetFieldsDataSend
import com.example.domain.transfers.model.GetPayMetBody
import com.example.domain.transfers.model.GetTransferDataModel
import com.example.domain.transfers.model.GetTransferMessageModel
import com.example.domain.transfers.model.GetTransferModel
import com.example.domain.transfers.model.PayoneerDataUrlModel
import com.example.domain.transfers.model.PayoneerUrlModel
import com.example.domain.transfers.model.PromoModel
import com.example.domain.transfers.model.PromotionInfoModel
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.RPCEmail
import com.example.domain.transfers.model.RPCSharing
import com.example.domain.transfers.model.SearchData
import com.example.domain.transfers.model.SendAmountInfoModel
import com.example.domain.transfers.model.SharingSend
import com.example.domain.transfers.model.SwiftReceiptModel
import com.example.domain.transfers.model.SystemData
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransferRefundPaymentMethod
import com.example.domain.transfers.model.TransferRefundPaymentMethodData
import com.example.domain.transfers.model.TransfersCheckCSC
import com.example.domain.transfers.model.TransfersCheckSystems
import com.example.domain.transfers.model.TransfersCheckSystemsSend
import com.example.domain.transfers.model.TransfersEditSearch
import com.example.domain.transfers.model.TransfersGetFeeSend
import com.example.domain.transfers.model.TransfersGetFieldsPayout
import com.example.domain.transfers.model.TransfersGetPayMetSend
import com.example.domain.transfers.model.TransfersRefundSearch
import com.example.domain.transfers.model.TransfersSearch
import com.example.domain.transfers.model.TypeObj

/**
 * The country and currency lists are mapped without a null check, one element at a time, so an
 * empty list gives an empty list. mainText is converted only when it is present and otherwise
 * stays null. text and disabled are copied unchanged.
 */
fun TransfersCheckCSCResponse.toTransfersCheckCSC() = TransfersCheckCSC(
    countrys = countrys.map { it.toCountries() },
    currencies = currencies.map { it.toCurrencies() },
    text = text,
    mainText = mainText?.toMainText(),
    disabled = disabled
)

/**
 * Builds the domain MainText with its full package name, because the simple name MainText refers
 * to the imported response class. A null button stays null.
 */
fun MainText.toMainText() = com.example.domain.transfers.model.MainText(
    title = this.title,
    subTitle = this.subTitle,
    body = this.body,
    button = this.button?.toButton()
)

/**
 * As with MainText, the domain Button is qualified by package to avoid a clash with the imported
 * response class of the same name. Only name and subName are carried over.
 */
fun Button.toButton() = com.example.domain.transfers.model.Button(
    name = this.name, subName = this.subName
)

/**
 * Applied to each element of countrys in toTransfersCheckCSC. The result is the Counties model,
 * and the four fields are copied as they are.
 */
fun CountiesResponse.toCountries() = Counties(
    countryCode = this.countryCode,
    countryCodeISO2 = this.countryCodeISO2,
    name = this.name,
    countryFlag = this.countryFlag
)

/**
 * Applied to each element of the currencies list in toTransfersCheckCSC. All four fields are
 * copied unchanged.
 */
fun CurrenciesResponse.toCurrencies() = Currencies(
    name = this.name,
    currency = this.currency,
    nameEng = this.nameEng,
    icon = this.icon
)

/**
 * providerCodeList is mapped without a null check, so it must be non-null. isPromo goes through
 * toPromoModel only when it is present.
 */
fun TransfersCheckSystemsResponse.toTransfersCheckSystems() = TransfersCheckSystems(
    providerCodeList = providerCodeList.map { it.toProviderCodeList() },
    text = text,
    isPromo = isPromo?.toPromoModel()
)

/**
 * Each archive entry is converted directly with ArchiveDataResponse.toData.
 */
fun GetArchiveResponse.toArchive() = GetArchive(transfers = transfers.map { it.toData() })
/**
 * The SWIFT archive wraps each entry, so the converter reads result before calling toData. Both
 * toArchive overloads produce the same GetArchive type.
 */
fun GetArchiveSwiftResponse.toArchive() = GetArchive(transfers = transfers.map { it.result.toData() })


/**
 * The transfer is optional: when it is null the model is built with null, and otherwise the
 * transfer goes through GetTransferDataResponse.toModel. The argument is positional, so it fills
 * the first constructor parameter of GetTransferModel.
 */
fun GetTransferResponse.toModel() = GetTransferModel(transfer?.toModel())

/**
 * The last argument follows seven named ones and is given by position, so it binds to the eighth
 * constructor parameter. Reordering GetTransferDataModel's parameters would change where the
 * message lands. A null message stays null.
 */
fun GetTransferDataResponse.toModel() = GetTransferDataModel(
    providerCode = providerCode,
    status = status,
    statusMessage = statusMessage,
    reference = reference,
    amount = amount,
    currency = currency,
    commission = commission,
    message?.toModel()
)

/**
 * Copies message and subMessage. GetTransferDataResponse.toModel calls it only when a message is
 * present.
 */
fun GetTransferMessageResponse.toModel() = GetTransferMessageModel(
    message = this.message,
    subMessage = this.subMessage
)

/**
 * Does a flat copy of every archive field under the same name, without converting or checking any
 * value. Both toArchive overloads use it.
 */
fun ArchiveDataResponse.toData() = ArchiveData(
    providerCode = providerCode,
    systemName = systemName,
    icon = icon,
    status = status,
    statusMessage = statusMessage,
    date = date,
    type = type,
    sender = sender,
    receiver = receiver,
    code = code,
    reference = reference,
    amount = amount,
    amountCurrency = amountCurrency,
    commission = commission,
    commissionCurrency = commissionCurrency,
    paymentMethod = paymentMethod,
    cardBody = cardBody,
    cardFee = cardFee,
    exchangeRate = exchangeRate,
    paidAmount = paidAmount,
    paidCurrency = paidCurrency,
    receiveSum = receiveSum,
    receiveCurrency = receiveCurrency,
    country = country,
    equivalent = equivalent,
    uetr = uetr,
    gpiCode = gpiCode,
    statusGpi = statusGpi,
    timestampSending = timestampSending,
    timestampReceipt = timestampReceipt,
    processingStatus = processingStatus
)

/**
 * Used for every element of providerCodeList in toTransfersCheckSystems. Its fields are copied
 * unchanged.
 */
fun ProviderCodeListResponse.toProviderCodeList() = ProviderCodeList(
    providerCode = providerCode,
    name = name,
    url = url,
    icon = icon
)


/**
 * Every element of providersCodeListSend must be non-null, because a null element throws a
 * NullPointerException here. An empty list maps to an empty list. The response field isPromo lands
 * in isPromo, and a null isPromo stays null.
 */
fun TransfersCheckSystemsSendResponse.toTransfersCheckSystems() = TransfersCheckSystemsSend(
    providersCodeListSend = providersCodeListSend.map { it!!.toProviderCodeListSendResponse() },
    isPromo = isPromo?.toPromoModel()
)

/**
 * The arguments are passed by position, so color, text and providerCode fill PromoModel's first
 * three constructor parameters in that order. Both system-check converters share this mapper for
 * isPromo.
 */
fun PromoResponse.toPromoModel() = PromoModel(
    color, text, providerCode
)


/**
 * feesPrognosis and fees both go through the same toPrognosist mapper. Either list may be null,
 * and a null list stays null. A list may also hold null elements, which stay null at the same
 * index, so [a, null] becomes [toPrognosist(a), null].
 */
fun ProviderCodeListSendResponse.toProviderCodeListSendResponse() = ProviderCodeListSend(
    url = url,
    title = title,
    name = name,
    providerCode = providerCode,
    icon = icon,
    feesPrognosis = feesPrognosis?.map { it?.toPrognosist() },
    priority = priority,
    fees = fees?.map { it?.toPrognosist() })


/**
 * Builds a SystemData that holds only the converted type object. A null type yields a SystemData
 * whose type is null.
 */
fun SystemDataResponse.toProviderCode() = SystemData(
    type = type?.toTypeObj()
)

/**
 * The response's sendFee and currency are stored under the same names, as are the other
 * fields.
 */
fun FeesPrognosisResponse.toPrognosist() = FeesPrognosis(
    sendSum = sendSum,
    sendFee = sendFee,
    sendTotalAmount = sendTotalAmount,
    currency = currency,
    percentage = percentage
)

/**
 * Copies the same four amount fields as toPrognosist but leaves out percentage, producing a
 * FeesObj.
 */
fun FeesObjResponse.toFeesObj() = FeesObj(
    sendSum = sendSum,
    sendTotalAmount = sendTotalAmount,
    currency = currency,
    sendFee = sendFee
)

/**
 * Carries only the needGetFields flag into TypeObj. SystemDataResponse.toProviderCode calls it
 * when a type is present.
 */
fun TypeObjResp.toTypeObj() = TypeObj(
    needGetFields = needGetFields
)

/**
 * fieldsData is mapped without a null check, each entry through toFieldsData, so an empty response
 * list gives an empty field list.
 */
fun TransfersGetFieldsPayoutResponse.toPayoutFields() = TransfersGetFieldsPayout(
    fieldsData = this.fieldsData.map { it.toFieldsData() }
)

/**
 * The response nests both the field list and the ticket inside one fieldsData object, and both are
 * read from it, so that object must be non-null. The fields use the send variant,
 * toSendFieldsData.
 */
fun TransfersEditSearchResponse.toModel() = TransfersEditSearch(
    fieldsData = this.fieldsData.fieldsData.map { it.toSendFieldsData() },
    ticket = this.fieldsData.ticket
)

/**
 * The list is read from the nested data object, and data itself is read without a null check. A
 * missing list gives a null fieldsData rather than an empty one.
 */
fun TransfersRefundSearchDataResponse.toModel() = TransfersRefundSearch(
    fieldsData = this.data.fieldsData?.map { it.toSendFieldsData() }
)



/**
 * A null fieldsData yields a model whose fieldsData is null. Otherwise
 * PayoneerDataUrlResponse.toModel supplies the nested model.
 */
fun PayoneerUrlResponse.toModel() = PayoneerUrlModel(
    fieldsData = this.fieldsData?.toModel()
)

/**
 * Carries over only urlFramePayoneer.
 */
fun PayoneerDataUrlResponse.toModel() = PayoneerDataUrlModel(
    urlFramePayoneer = this.urlFramePayoneer
)

/**
 * This mapper copies label and has no directoryName, unlike toSendFieldsData. required and
 * selectOptions are passed through unchanged.
 */
fun GetFieldsDataResponse.toFieldsData() = GetFieldsData(
    regExp = this.regExp,
    label = this.label,
    required = required,
    name = this.name,
    type = this.type,
    directoryPath = this.directoryPath,
    description = this.description,
    selectOptions = selectOptions
)

/**
 * Hands the whole nested fieldsData object to toGetFeeSend with no safe call, so it must be
 * non-null.
 */
fun TransfersGetFeeSendResponse.toFeeSendRest() = TransfersGetFeeSend(
    fieldsData = this.fieldsData.toGetFeeSend()
)

/**
 * rpc_dat is converted with SearchDataResponse.toData without a null check.
 */
fun TransfersSearchResponse.toSearchData() = TransfersSearch(
    rpc_dat = this.rpc_dat.toData()
)

/**
 * The upper-case response field MTCN keeps its name. body and fields stay null when absent.
 */
fun SearchDataResponse.toData() = SearchData(
    actClient = actClient,
    body = body?.map { it.toFeePayMetSend() },
    fields = fields?.map { it.toSendFieldsData() },
    receiveCurrency = receiveCurrency,
    receiveSum = receiveSum,
    sender = sender,
    needSenderBDate = needSenderBDate,
    info = info,
    senderCountry = senderCountry,
    MTCN = MTCN,
    reference = reference
)

/**
 * rpc_data is converted with toEds only when it is present. rpc_result is copied unchanged.
 */
fun TransferConfirmResponse.toConfirmSend() = TransferConfirm(
    rpc_data = rpc_data?.toEds(),
    rpc_result = rpc_result
)

/**
 * Only the document URL is kept. It is null when either rpc_data or its docUrl is null.
 */
fun SwiftReceiptResponse.toModel() = SwiftReceiptModel(
    docUrl = this.rpc_data?.docUrl
)

/**
 * This is one of two toEmail overloads, and the receiver type decides which one runs. A null
 * rpc_data stays null.
 */
fun EmailSendResponse.toEmail() = EmailSend(
    rpc_data = this.rpc_data?.toRpc()
)

/**
 * The inner rpc_data value is stored in RPCSharing under the name result.
 */
fun RPCSharingResponse.toShare() = RPCSharing(
    result = this.rpc_data
)

/**
 * Builds a SharingSend rather than an EmailSend, converting rpc_data with toShare when it is
 * present.
 */
fun SharingSendResponse.toEmail() = SharingSend(
    rpc_data = this.rpc_data?.toShare()
)

/**
 * The inner rpc_data value is stored in RPCEmail under the name result.
 */
fun RPCEmailResponse.toRpc() = RPCEmail(
    result = this.rpc_data
)

fun TransferEdsResp.toEds() = com.example.domain.transfers.model.TransferEdsResp(
    eds_data = this.rpc_data?.toDomain(),
    enteringInformation = enteringInformation,
    message = message,
    info = info
)


/**
 * fields and fees are each optional and stay null when absent. A present list is mapped element by
 * element, fields with toSendFieldsData and fees with toFees.
 */
fun GetFeeSendDataResponse.toGetFeeSend() = GetFeeSendData(
    actClient = this.actClient,
    operationType = operationType,
    nextOperation = nextOperation,
    fields = fields?.map { it.toSendFieldsData() },
    fees = fees?.map { it.toFees() },
    promoSwitch = promoSwitch
)

/**
 * sendFeeUAH and sendFee are kept as separate values. deliveryOptionsList is mapped only when it
 * is present, and field is copied without conversion.
 */
fun GetFeesDataSendResponse.toFees() = GetFeesDataSend(
    sendSum = sendSum,
    sendFeeUAH = sendFeeUAH,
    sendTotalAmount = sendTotalAmount,
    receiveSum = receiveSum,
    receiveCurrency = receiveCurrency,
    exchangeRate = exchangeRate,
    sendFee = sendFee,
    sendCurrency = sendCurrency,
    deliveryOptionsList = deliveryOptionsList?.map { it.toModel() },
    field = field
)

/**
 * Fields with a transfer prefix keep their names, and additionalResponse is converted to its
 * model.
 */
fun DeliveryOptionsListResponse.toModel() = DeliveryOptionsListModel(
    deliveryOptionCode = deliveryOptionCode,
    name = name,
    deliveryOptionName = deliveryOptionName,
    deliveryOptionDisplayName = deliveryOptionDisplayName,
    countryCodeISO2 = countryCodeISO2,
    transferCurrency = transferCurrency,
    transferSendCurrency = transferSendCurrency,
    transferToPointId = transferToPointId,
    transferToPointShortName = transferToPointShortName,
    transferSendAmount = transferSendAmount,
    transferAmount = transferAmount,
    transferTotalFeeAmount = transferTotalFeeAmount,
    transferTotalSendAmount = transferTotalSendAmount,
    transferExchangeRate = transferExchangeRate,
    additionalResponse = additionalResponse?.toModel(),
    receiveSum = receiveSum,
    receiveCurrency = receiveCurrency,
    exchangeRate = exchangeRate
)

/**
 * Each of the three nested parts is converted only when it is present, so any of them may be null
 * in the model.
 */
fun AdditionalResponse.toModel() = AdditionalModel(
    arrayOfPromotionInfo = arrayOfPromotionInfo?.toModel(),
    sendAmountInfo = sendAmountInfo?.toModel(),
    estimatedReceiveAmountInfo = estimatedReceiveAmountInfo?.toModel(),
)

/**
 * Copies the send amount together with its currency.
 */
fun SendAmountInfoResponse.toModel() = SendAmountInfoModel(
    sendAmount = sendAmount,
    sendCurrency = sendCurrency
)

/**
 * Copies the currency indicator, the receive fees and taxes, and the payout currency.
 */
fun EstimatedReceiveAmountInfo.toModel() = EstimatedReceiveAmountInfoModel(
    validCurrencyIndicator = validCurrencyIndicator,
    totalReceiveFees = totalReceiveFees,
    totalReceiveTaxes = totalReceiveTaxes,
    payoutCurrency = payoutCurrency
)

/**
 * promotionInfo is converted through PromotionInfoResponse.toModel only when it is present.
 */
fun ArrayOfPromotionInfoResponse.toModel() = ArrayOfPromotionInfoModel(
    promotionInfo = promotionInfo?.toModel()
)

/**
 * Copies the five promotion fields unchanged.
 */
fun PromotionInfoResponse.toModel() = PromotionInfoModel(
    promotionCode = promotionCode,
    promotionDiscountId = promotionDiscountId,
    promotionCategoryId = promotionCategoryId,
    promotionDiscount = promotionDiscount,
    promotionDiscountAmount = promotionDiscountAmount
)

/**
 * rpc_data is converted with toGetPayMetBody without a safe call, so it must be non-null here.
 */
fun TransfersGetPayMetSendResponse.toGetPayMet() = TransfersGetPayMetSend(
    rpc_data = this.rpc_data.toGetPayMetBody()
)

/**
 * Here rpc_data is optional and stays null when absent, unlike in the pay-method send response.
 */
fun TransferRefundPaymentMethodResponse.toModel() = TransferRefundPaymentMethod(
    rpc_data = rpc_data?.toModel()
)


/**
 * fee and body share the toFeePayMetSend mapper, so entries in either list become the same model
 * type. A null list stays null.
 */
fun TransferRefundPaymentMethodDataResponse.toModel() = TransferRefundPaymentMethodData(
    fee = this.fee?.map { it.toFeePayMetSend() },
    body = this.body?.map { it.toFeePayMetSend() },
    reference = this.reference
)

/**
 * fee and body are converted with the same mapper. MTCN and all other fields
 * are copied under their own names.
 */
fun GetPayMetBodyResponse.toGetPayMetBody() = GetPayMetBody(
    fee = this.fee?.map { it.toFeePayMetSend() },
    body = this.body?.map { it.toFeePayMetSend() },
    reference = this.reference,
    receiver = this.receiver,
    receiveSum = this.receiveSum,
    receiveCurrency = this.receiveCurrency,
    transferCurrency = this.transferCurrency,
    sender = this.sender,
    senderCountry = this.senderCountry,
    transferAmount = this.transferAmount,
    country = this.country,
    validCurrencyIndicator = this.validCurrencyIndicator,
    sendFee = this.sendFee,
    MTCN = this.MTCN,
    promotionCode = this.promotionCode,
    senderFirstName = this.senderFirstName,
    senderLastName = this.senderLastName,
    senderMiddleName = this.senderMiddleName,
    senderLastName2 = this.senderLastName2,
    receiverFirstName = this.receiverFirstName,
    receiverLastName = this.receiverLastName,
    receiverMiddleName = this.receiverMiddleName,
    receiverLastName2 = this.receiverLastName2,
    sendFeeWithoutDiscount = this.sendFeeWithoutDiscount,
    sendFeeDiscount = this.sendFeeDiscount
)

/**
 * The response's hashPan is stored in the model parameter hashPap, and every other field keeps its
 * name. Search, refund and pay-method responses all use this mapper for their fee and body lists.
 */
fun FeePayMetSendResponse.toFeePayMetSend() = FeePayMetSend(
    pan = pan,
    hashPap = hashPan,
    name = name,
    currency = currency,
    balance = balance,
    type = type,
    exchangeRate = exchangeRate,
    amount = amount,
    fullName = fullName
)

/**
 * This is the send variant of field data: it carries directoryName and has no label, unlike
 * toFieldsData. The edit-search, refund-search, search and fee-send converters use it.
 */
fun GetFieldsDataSendResponse.toSendFieldsData() = GetFieldsDataSend(
    regExp = regExp,
    required = required,
    directoryName = directoryName,
    name = name,
    type = type,
    directoryPath = directoryPath,
    description = description,
    selectOptions = selectOptions
)
