package com.example.data.convertions

import com.example.data.cardDesign.model.response.AvailableCardDesignsResponse
import com.example.data.cardDesign.model.response.CategoryName
import com.example.data.cardDesign.model.response.GetCardDesignResponse
import com.example.data.cardDesign.model.response.old.AvailableCardDesign
import com.example.data.cardDesign.model.response.old.CardTypeName
import com.example.data.cardDesign.model.response.old.GetCardDesignResponseOld
import com.example.data.commonwallet.model.entity.ButtonPhysicalATBDB
import com.example.data.commonwallet.model.entity.ButtonReopenCardModelDB
import com.example.data.commonwallet.model.entity.CardSettingsModelDB
import com.example.data.commonwallet.model.entity.ClickToPayDB
import com.example.data.commonwallet.model.entity.DepositPropertyDB
import com.example.data.commonwallet.model.entity.DoubleConversionSettingsDB
import com.example.data.commonwallet.model.entity.InternetLimitDB
import com.example.data.commonwallet.model.entity.InternetLimitValueDB
import com.example.data.commonwallet.model.entity.OrderCashDB
import com.example.data.commonwallet.model.entity.P2pOutsideDB
import com.example.data.commonwallet.model.entity.ReopenPhysicalDB
import com.example.data.commonwallet.model.entity.ReopenPhysicalTextsDB
import com.example.data.commonwallet.model.entity.ResultCurrentDB
import com.example.data.commonwallet.model.entity.UpgradeToPlatinumButtonDB
import com.example.data.commonwallet.model.entity.VipCardServiceDB
import com.example.data.commonwallet.model.entity.WalletDB
import com.example.data.commonwallet.model.entity.WithDrawCashDB
import com.example.data.commonwallet.model.response.ApiCardLimitModel
import com.example.data.commonwallet.model.response.ApiDepositProperty
import com.example.data.commonwallet.model.response.ApiDoubleConversionSettings
import com.example.data.commonwallet.model.response.ApiRecentTopups
import com.example.data.commonwallet.model.response.ApiShowOptions
import com.example.data.commonwallet.model.response.ButtonPhysicalATBResponse
import com.example.data.commonwallet.model.response.ButtonReopenCardObj
import com.example.data.commonwallet.model.response.CardCvvResponse
import com.example.data.commonwallet.model.response.CardErrorDescriptionLiveSelfieResponse
import com.example.data.commonwallet.model.response.CardErrorDescriptionResponse
import com.example.data.commonwallet.model.response.CardLockResponse
import com.example.data.commonwallet.model.response.CardSettingsResponse
import com.example.data.commonwallet.model.response.ChildPhoneResponse
import com.example.data.commonwallet.model.response.ChildSecuritySettingsItem
import com.example.data.commonwallet.model.response.ChildSettingsResponse
import com.example.data.commonwallet.model.response.ClickToPayResponse
import com.example.data.commonwallet.model.response.DataResponse
import com.example.data.commonwallet.model.response.GetTransactionDictionaryResponse
import com.example.data.commonwallet.model.response.InternetLimitResponse
import com.example.data.commonwallet.model.response.MessageResponse
import com.example.data.commonwallet.model.response.NewCardLimitResponse
import com.example.data.commonwallet.model.response.OrderCashResponse
import com.example.data.commonwallet.model.response.P2pOutsideResponse
import com.example.data.commonwallet.model.response.ReceivingCardBarcodeResponse
import com.example.data.commonwallet.model.response.ReopenPhysicalResponse
import com.example.data.commonwallet.model.response.ReopenPhysicalTextsResponse
import com.example.data.commonwallet.model.response.SetTransactionResponse
import com.example.data.commonwallet.model.response.StatementsNewByCardResponse
import com.example.data.commonwallet.model.response.UpgradeToPlatinumButtonResponse
import com.example.data.commonwallet.model.response.VipCardService
import com.example.data.commonwallet.model.response.WalletResponse
import com.example.data.commonwallet.model.response.WithDrawCashResponse
import com.example.data.commonwallet.model.response.ResultCurrent as ResponseResultCurrent
import com.example.data.confirm.model.response.ChildPhoneWithConfirmRefResponse
import com.example.domain.cardDesign.model.AvailableCardDesignModel
import com.example.domain.cardDesign.model.AvailableCardDesignsModel
import com.example.domain.cardDesign.model.CardDesignModel
import com.example.domain.cardDesign.model.NameModel
import com.example.domain.cardDesign.model.old.CardDesignModelOld
import com.example.domain.commonwallet.model.ButtonPhysicalATB
import com.example.domain.commonwallet.model.ButtonReopenCardModel
import com.example.domain.commonwallet.model.CardCvvModel
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionAdditionalButtonModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionLiveSelfieModel
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.CardErrorDescriptionVideocallModel
import com.example.domain.commonwallet.model.CardLimitModel
import com.example.domain.commonwallet.model.CardLockModel
import com.example.domain.commonwallet.model.CardSettingsModel
import com.example.domain.commonwallet.model.CategoryItem
import com.example.domain.commonwallet.model.ChildPhoneModel
import com.example.domain.commonwallet.model.ChildPhoneWithConfirmRefModel
import com.example.domain.commonwallet.model.ChildSecuritySettingsItemModel
import com.example.domain.commonwallet.model.ChildSettingsModel
import com.example.domain.commonwallet.model.ClickToPay
import com.example.domain.commonwallet.model.ClickToPayState
import com.example.domain.commonwallet.model.Data
import com.example.domain.commonwallet.model.DepositProperty
import com.example.domain.commonwallet.model.DoubleConversionSettings
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import com.example.domain.commonwallet.model.InternetLimit
import com.example.domain.commonwallet.model.MessageModel
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.NewCardLimitState
import com.example.domain.commonwallet.model.OrderCash
import com.example.domain.commonwallet.model.P2pOutside
import com.example.domain.commonwallet.model.ReceivingCardBarcodeModel
import com.example.domain.commonwallet.model.RecentTopupsModel
import com.example.domain.commonwallet.model.ReopenPhysical
import com.example.domain.commonwallet.model.ReopenPhysicalTexts
import com.example.domain.commonwallet.model.ResultCurrent
import com.example.domain.commonwallet.model.SetTransactionModel
import com.example.domain.commonwallet.model.ShowOptions
import com.example.domain.commonwallet.model.StatementsNewByCardModel
import com.example.domain.commonwallet.model.UpgradeToPlatinumButton
import com.example.domain.commonwallet.model.Wallet
import com.example.domain.commonwallet.model.WithDrawCash
import com.example.domain.commonwallet.model.VipCardService as DomainVipCardService
import com.example.domain.video_call.model.VideoCallChannel

/**
 * Copies the card fields one to one. limit and debt are the only values given defaults: a null
 * limit becomes 0.0, while a debt of 12.5 stays 12.5. showOptions is converted only when the
 * response has it and otherwise stays null.
 */
fun ApiCardLimitModel.toCardLimit() = CardLimitModel(
    id = id,
    name = name,
    number = number,
    currency = currency,
    currencyCode = currencyCode,
    expd = expd,
    state = state,
    product = product,
    type = type,
    account = account,
    balance = balance,
    cashbackAvailable = cashbackAvailable,
    group = group,
    imageType = imageType,
    isThirdPersonCard =  isThirdPersonCard,
    isThirdPersonContract =  isThirdPersonContract,
    limit =  limit ?: 0.0,
    debt = debt ?: 0.0,
    updated = updated,
    payAvailable = payAvailable,
    receiveAvailable = receiveAvailable,
    refcontract = refcontract,
    order = order,
    showOptions = showOptions?.toShowOptions(),
    orderDebit = orderDebit,
    orderCredit = orderCredit,
    maxLimGran = maxLimGran,
    saldo = saldo
)

/**
 * Copies the eight option flags unchanged, so nulls carry through as they are.
 */
fun ApiShowOptions.toShowOptions() = ShowOptions(
    canShare = canShare,
    canTokenized = canTokenized,
    deposit = deposit,
    exchange = exchange,
    freshcredit = freshcredit,
    loanspay = loanspay,
    mobipay = mobipay,
    refferal = refferal
)


fun CardSettingsResponse.toCardSettings() = CardSettingsModel(
    availableDesigns = availableDesigns,
    number = number,
    internetLimit = internetLimit.toDomain(),
    changePin = changePin == true,
    lock = lock == true,
    creditLimit = creditLimit == true,
    unlock = unlock == true,
    rename = rename == true,
    getCVV = getCVV == true,
    cardSecuritySettings = cardSecuritySettings,
    withDrawCash = withDrawCash?.toDomain(),
    buttonReopenCard = buttonReopenCard,
    topUpCardByLink = topUpCardByLink,
    depositProperty = depositProperty?.toDepositProperty(),
    p2pOutside = p2pOutside?.toTransferOutside(),
    vipCardService = vipCardService?.toVipCardService(),
    doubleConversionSettings = doubleConversionSettings?.toDoubleConversionSettings(),
    reopenPhysical = reopenPhysical?.toDomain(),
    buttonPhysicalATB = buttonPhysicalATB?.toDomain(),
    wallet = wallet?.toDomain(),
    partners = partners,
    statements = statements,
    requisites = requisites,
    parentalSettings = parentalSettings,
    clickToPay = clickToPay?.toDomain(),
    activationMsbCard = activationMsbCard,
    cardSharing = cardSharing,
    discountWallet = discountWallet?.toModel(),
    buttonReopenCardObj = buttonReopenCardObj?.toModel(),
    upgradeToPlatinum = upgradeToPlatinum?.toModel(),
    cashOrder = cashOrder?.toModel(),
    subscriptions = subscriptions,
    screenInfo = screenInfo?.toDomain(),
    spendingControl = spendingControl == true
)

/**
 * A missing text becomes "", so OrderCash from the network never carries a null text.
 */
fun OrderCashResponse.toModel() = OrderCash(
    state = state,
    text = text ?: ""
)

/**
 * The nested limit value is converted only when present, and state is copied as is.
 */
fun InternetLimitResponse.toDomain() = InternetLimit(
    state = state,
    value = value?.toModel()
)

fun ReopenPhysicalResponse.toDomain() = ReopenPhysical(
    state = state,
    texts = texts?.toDomain()
)

fun ReopenPhysicalTextsResponse.toDomain() = ReopenPhysicalTexts(
    buttonPhysicalDelivery = buttonPhysicalDelivery,
    buttonPhysicalIssue = buttonPhysicalIssue,
    buttonPhysicalName = buttonPhysicalName
)

/**
 * Copies the two fields unchanged.
 */
fun WithDrawCashResponse.toDomain() = WithDrawCash(
    balanceExemption = balanceExemption,
    state = state
)

fun ButtonPhysicalATBResponse.toDomain() = ButtonPhysicalATB(
    state = state,
    texts = texts
)

fun WalletResponse.toDomain() = Wallet(
    tokenRef = tokenRef,
    canTokenized = canTokenized
)

/**
 * Same three-field shape as the double conversion mapping below, with no defaults applied.
 */
fun ApiDepositProperty.toDepositProperty() = DepositProperty(
    state = state,
    switch = switch,
    text = text
)

fun ApiDoubleConversionSettings.toDoubleConversionSettings() = DoubleConversionSettings(
    state = state,
    switch = switch,
    text = text
)

/**
 * Copies the recent top-up summary unchanged, including the millisecond timestamp.
 */
fun ApiRecentTopups.toRecentTopups() = RecentTopupsModel(
    number = number,
    lastAmount = lastAmount,
    lastTimestampMs = lastTimestampMs,
    count = count
)

/**
 * Copies uk, ru and en unchanged. CardTypeName.toName gives the same result for the older response
 * type.
 */
fun CategoryName.toName() = NameModel(
    uk = uk,
    ru = ru,
    en = en
)

/**
 * Wraps the document from the response without changing it.
 */
fun StatementsNewByCardResponse.toStatementsByCardDataModel() =
    StatementsNewByCardModel(
        document = document
    )

/**
 * Both message strings are copied as received.
 */
fun MessageResponse.toMessageModel() = MessageModel(
    subMessage = subMessage,
    message = message
)

/**
 * The caller supplies hashPan, which is stamped on the entity. Nullable flags such as
 * availableDesigns, partners, statements, subscriptions, requisites, parentalSettings and
 * topUpCardByLink are stored as false when null. A later toCardSettingsModel therefore returns
 * false, not null: partners = null is written as false and read back as false.
 * buttonReopenCardObj?.toModel() and upgradeToPlatinum?.toModel() resolve to the domain-receiver
 * overloads, which return DB entities.
 */
fun CardSettingsModel.toCardSettingsModelDB(hashPan: String) = CardSettingsModelDB(
    hashPan = hashPan,
    availableDesigns = availableDesigns == true,
    number = number,
    internetLimit = internetLimit.toDB(),
    changePin = changePin,
    lock = lock,
    creditLimit = creditLimit,
    unlock = unlock,
    rename = rename,
    getCVV = getCVV,
    cardSecuritySettings = cardSecuritySettings == true,
    withDrawCash = withDrawCash?.toDB(),
    buttonReopenCard = buttonReopenCard,
    topUpCardByLink = topUpCardByLink == true,
    depositProperty = depositProperty?.toDB(),
    p2pOutside = p2pOutside?.toDB(),
    vipCardService = vipCardService?.toVipCardServiceDB(),
    doubleConversionSettings = doubleConversionSettings?.toDB(),
    reopenPhysical = reopenPhysical?.toDB(),
    buttonPhysicalATB = buttonPhysicalATB?.toDB(),
    wallet = wallet?.toDB(),
    partners = partners == true,
    statements = statements == true,
    subscriptions = subscriptions == true,
    requisites = requisites == true,
    parentalSettings = parentalSettings == true,
    clickToPay = clickToPay?.toDB(),
    activationMsbCard = activationMsbCard,
    cardSharing = cardSharing,
    discountWallet = discountWallet?.toDB(),
    buttonReopenCardObj = buttonReopenCardObj?.toModel(),
    upgradeToPlatinum = upgradeToPlatinum?.toModel(),
    cashOrder = cashOrder?.toDB(),
    screenInfo = screenInfo?.toDB(),
    spendingControl = spendingControl
)

/**
 * Rebuilds the domain settings from the stored entity. Nested blocks go through the DB-receiver
 * converters, so buttonReopenCardObj?.toModel() here picks ButtonReopenCardModelDB.toModel and
 * yields a domain model. Defaults applied on write are not undone: a VIP month stored as "" comes
 * back as "".
 */
fun CardSettingsModelDB.toCardSettingsModel() = CardSettingsModel(
    availableDesigns = availableDesigns,
    number = number,
    internetLimit = internetLimit.toDomain(),
    changePin = changePin,
    lock = lock,
    creditLimit = creditLimit,
    unlock = unlock,
    rename = rename,
    getCVV = getCVV,
    cardSecuritySettings = cardSecuritySettings,
    withDrawCash = withDrawCash?.toDomain(),
    buttonReopenCard = buttonReopenCard,
    topUpCardByLink = topUpCardByLink,
    depositProperty = depositProperty?.toDomain(),
    p2pOutside = p2pOutside?.toDomain(),
    vipCardService = vipCardService?.toVipCardService(),
    doubleConversionSettings = doubleConversionSettings?.toDomain(),
    reopenPhysical = reopenPhysical?.toDomain(),
    buttonPhysicalATB = buttonPhysicalATB?.toDomain(),
    wallet = wallet?.toDomain(),
    partners = partners,
    statements = statements,
    subscriptions = subscriptions,
    requisites = requisites,
    parentalSettings = parentalSettings,
    clickToPay = clickToPay?.toDomain(),
    activationMsbCard = activationMsbCard,
    cardSharing = cardSharing,
    discountWallet = discountWallet?.toModel(),
    buttonReopenCardObj = buttonReopenCardObj?.toModel(),
    upgradeToPlatinum = upgradeToPlatinum?.toModel(),
    cashOrder = cashOrder?.toModel(),
    screenInfo = screenInfo?.toDomain(),
    spendingControl = spendingControl
)

/**
 * Reverses Wallet.toDB field by field.
 */
fun WalletDB.toDomain() = Wallet(
    tokenRef = tokenRef,
    canTokenized = canTokenized
)

/**
 * Reverses ButtonPhysicalATB.toDB, so texts comes back as it was stored.
 */
fun ButtonPhysicalATBDB.toDomain() = ButtonPhysicalATB(
    state = state,
    texts = texts
)

/**
 * OrderCash is stored and restored without defaults. The "" default for text is applied only when
 * converting the network response.
 */
fun OrderCashDB.toModel() = OrderCash(state = state, text = text)
fun OrderCash.toDB() = OrderCashDB(state = state, text = text)

/**
 * state and switch come back as the non-null values that DoubleConversionSettings.toDB wrote.
 */
fun DoubleConversionSettingsDB.toDomain() = DoubleConversionSettings(
    state = state,
    switch = switch,
    text = text
)

/**
 * texts is restored only when a stored texts entity exists.
 */
fun ReopenPhysicalDB.toDomain() = ReopenPhysical(
    state = state,
    texts = texts?.toDomain()
)

fun ReopenPhysicalTextsDB.toDomain() = ReopenPhysicalTexts(
    buttonPhysicalDelivery = buttonPhysicalDelivery,
    buttonPhysicalIssue = buttonPhysicalIssue,
    buttonPhysicalName = buttonPhysicalName
)

/**
 * Plain copy. The network-side defaults (false, "") were applied earlier by toTransferOutside.
 */
fun P2pOutsideDB.toDomain() = P2pOutside(
    state = state,
    switch = switch,
    text = text
)

fun DepositPropertyDB.toDomain() = DepositProperty(
    state = state,
    switch = switch,
    text = text
)

/**
 * Reverses WithDrawCash.toDB.
 */
fun WithDrawCashDB.toDomain() = WithDrawCash(
    balanceExemption = balanceExemption,
    state = state
)

fun InternetLimitDB.toDomain() = InternetLimit(
    state = state,
    value = value?.toDomain()
)

/**
 * limit is stored as a String, the enum name written by NewCardLimitModel.toDB, and
 * NewCardLimitState.getState maps it back. Numbers that were null before saving come back as 0.0.
 */
fun InternetLimitValueDB.toDomain() = NewCardLimitModel(
    allInternetLimit = allInternetLimit,
    limit = NewCardLimitState.getState(limit),
    remainLimitValue = remainLimitValue,
    usedInternetLimit = usedInternetLimit
)

/**
 * Unlike the DB-side P2pOutside mapping, nulls are replaced here: state and switch become false
 * and text becomes "".
 */
fun P2pOutsideResponse.toTransferOutside() = P2pOutside(
    state = state == true,
    switch = switch == true,
    text = text ?: ""
)

/**
 * Flattens the nested value into four top-level fields. When value is null, monthCurrent,
 * resultCurrent, monthPrevious and resultPrevious all become null while state is still copied.
 * Both current and previous results use toResultCurrent.
 */
fun VipCardService.toVipCardService() = DomainVipCardService(
    state = state,
    monthCurrent = value?.monthCurrent,
    resultCurrent = value?.resultCurrent?.toResultCurrent(),
    monthPrevious = value?.monthPrevious,
    resultPrevious = value?.resultPrevious?.toResultCurrent()
)

/**
 * Renames the lower-case response fields, for example posLim, to the domain's upper-case names,
 * for example POSLim, without changing any value.
 */
fun ResponseResultCurrent.toResultCurrent() = ResultCurrent(
    month = month,
    comission = comission,
    comissionAmount = comissionAmount,
    POSLim = posLim,
    POSAmount = posAmount,
    POSRest = posRest,
    DepLim = depLim,
    DepAmount = depAmount
)

/**
 * A null state is stored as false. Each result block goes through toResultCurrentDB only when
 * present.
 */
fun DomainVipCardService.toVipCardServiceDB() = VipCardServiceDB(
    state = state == true,
    monthCurrent = monthCurrent,
    resultCurrent = resultCurrent?.toResultCurrentDB(),
    monthPrevious = monthPrevious,
    resultPrevious = resultPrevious?.toResultCurrentDB()
)

/**
 * Every nullable field gets a default: strings become "", comission null becomes false, and
 * amounts become 0.0. For example, POSRest = null and DepLim = null are stored as 0.0 and "".
 * Reading back with ResultCurrentDB.toResultCurrent returns those defaults, not null.
 */
fun ResultCurrent.toResultCurrentDB() = ResultCurrentDB(
    month = month ?: "",
    comission = comission == true,
    comissionAmount = comissionAmount ?: 0.0,
    POSLim = POSLim ?: "",
    POSAmount = POSAmount ?: "",
    POSRest = POSRest ?: 0.0,
    DepLim = DepLim ?: "",
    DepAmount = DepAmount ?: 0.0
)

/**
 * Reverses toVipCardServiceDB without restoring any nulls that were defaulted on write.
 */
fun VipCardServiceDB.toVipCardService() = DomainVipCardService(
    state = state,
    monthCurrent = monthCurrent,
    resultCurrent = resultCurrent?.toResultCurrent(),
    monthPrevious = monthPrevious,
    resultPrevious = resultPrevious?.toResultCurrent()
)

/**
 * Copies the stored values back one to one.
 */
fun ResultCurrentDB.toResultCurrent() = ResultCurrent(
    month = month,
    comission = comission,
    comissionAmount = comissionAmount,
    POSLim = POSLim,
    POSAmount = POSAmount,
    POSRest = POSRest,
    DepLim = DepLim,
    DepAmount = DepAmount
)

/**
 * The data and confirm parts are converted only when the response contains them. Otherwise they
 * stay null next to the copied status.
 */
fun CardLockResponse.convertToCardLockModel() = CardLockModel(
    status = status,
    data = dataResponse?.toDataModel(),
    confirm = confirmResponse?.toDomain()
)

/**
 * hashPan and ref are copied unchanged.
 */
fun DataResponse.toDataModel() = Data(
    hashPan = hashPan,
    ref = ref
)

/**
 * Keeps the snake_case names request_ref and response_ref as they are on both sides.
 */
fun SetTransactionResponse.toSetTransactionModel() = SetTransactionModel(
    request_ref = request_ref,
    response_ref = response_ref,
    result = result,
    timestamp = timestamp
)

/**
 * Each map entry becomes a CategoryItem whose id is the key and whose categoryName is the value,
 * in the map's iteration order. For example, {"7" to x} gives [CategoryItem(id = "7", categoryName
 * = x)]. A null map stays null and an empty map gives an empty list.
 */
fun GetTransactionDictionaryResponse.toGetTransactionDictionaryModel() = GetTransactionDictionaryModel(
    tags = tags,
    categories = categories?.map {
        CategoryItem(
            id = it.key,
            categoryName = it.value
        )
    }
)

/**
 * The raw limit goes through NewCardLimitState.getState, and the three amounts are copied without
 * defaults.
 */
fun NewCardLimitResponse.toModel() = NewCardLimitModel(
    allInternetLimit = allInternetLimit,
    limit = NewCardLimitState.getState(limit),
    remainLimitValue = remainLimitValue,
    usedInternetLimit = usedInternetLimit
)

fun Wallet.toDB() = WalletDB(
    tokenRef = tokenRef,
    canTokenized = canTokenized
)

fun ButtonPhysicalATB.toDB() = ButtonPhysicalATBDB(
    state = state,
    texts = texts
)

/**
 * A null state or switch is stored as false, and text is copied unchanged.
 */
fun DoubleConversionSettings.toDB() = DoubleConversionSettingsDB(
    state = state == true,
    switch = switch == true,
    text = text
)

/**
 * A null state is stored as false, and texts is converted only when present.
 */
fun ReopenPhysical.toDB() = ReopenPhysicalDB(
    state = state == true,
    texts = texts?.toDB()
)

fun ReopenPhysicalTexts.toDB() = ReopenPhysicalTextsDB(
    buttonPhysicalDelivery = buttonPhysicalDelivery,
    buttonPhysicalIssue = buttonPhysicalIssue,
    buttonPhysicalName = buttonPhysicalName
)

/**
 * Copied as is. The network mapping has already replaced nulls.
 */
fun P2pOutside.toDB() = P2pOutsideDB(
    state = state,
    switch = switch,
    text = text
)

fun DepositProperty.toDB() = DepositPropertyDB(
    state = state,
    switch = switch,
    text = text
)

fun WithDrawCash.toDB() = WithDrawCashDB(
    balanceExemption = balanceExemption,
    state = state
)

/**
 * A null state is stored as false. The limit value is saved only when present.
 */
fun InternetLimit.toDB() = InternetLimitDB(
    state = state == true,
    value = value?.toDB()
)

fun NewCardLimitModel.toDB() = InternetLimitValueDB(
    allInternetLimit = allInternetLimit ?: 0.0,
    limit = limit.name,
    remainLimitValue = remainLimitValue ?: 0.0,
    usedInternetLimit = usedInternetLimit ?: 0.0
)

/**
 * Copies all five fields from the network object into the domain model.
 */
fun ButtonReopenCardObj.toModel() = ButtonReopenCardModel(
    cardType = cardType,
    pan = pan,
    cardTypeId = cardTypeId,
    button = button,
    address = address
)

/**
 * Reads a stored reopen-card entity back into the domain model.
 */
fun ButtonReopenCardModelDB.toModel() = ButtonReopenCardModel(
    cardType = cardType,
    pan = pan,
    cardTypeId = cardTypeId,
    button = button,
    address = address
)

/**
 * Despite its name, this overload turns the domain model into the DB entity. The receiver type
 * decides which toModel runs.
 */
fun ButtonReopenCardModel.toModel() = ButtonReopenCardModelDB(
    cardType = cardType,
    pan = pan,
    cardTypeId = cardTypeId,
    button = button,
    address = address
)

/**
 * A missing cvc becomes "", so callers always get a non-null string.
 */
fun CardCvvResponse.toDomain() = CardCvvModel(
    cvc = cvc ?: ""
)

/**
 * The raw status goes through ClickToPayState.getByValue, and url is kept as received.
 */
fun ClickToPayResponse.toDomain() = ClickToPay(
    status = ClickToPayState.getByValue(status),
    url = url
)

/**
 * Persists the state by its enum name in the value column.
 */
fun ClickToPay.toDB() = ClickToPayDB(
    value = status.name,
    url = url
)

/**
 * The name written by ClickToPay.toDB is what getByValue receives here.
 */
fun ClickToPayDB.toDomain() = ClickToPay(
    status = ClickToPayState.getByValue(value),
    url = url
)

/**
 * Only valueOfItem is defaulted: null becomes false. The other fields are copied as they are.
 */
fun ChildSecuritySettingsItem.toModel() = ChildSecuritySettingsItemModel(
    type = type,
    header = header,
    descr = descr,
    icon = icon,
    valueOfItem = valueOfItem ?: false
)

/**
 * Additional buttons are sorted by index, and a missing index counts as 0. Indexes [2, null, 1]
 * therefore come out as [null, 1, 2]. Main buttons are sorted by index in the same way, so their
 * display order follows the index field. A missing buttons block or list becomes
 * an empty list, never null. A missing videocall stays null, but a present one has every absent
 * field defaulted.
 */
fun CardErrorDescriptionResponse.toModel() = CardErrorDescriptionModel(
    body = body ?: "",
    buttons = CardErrorDescriptionButtonsModel(
        additional = buttons?.additional
            ?.map { additionalButtonResponse ->
                CardErrorDescriptionAdditionalButtonModel(
                    index = additionalButtonResponse.index ?: 0,
                    link = CardErrorDescriptionAdditionalButtonLink
                        .getByLink(additionalButtonResponse.link),
                    name = additionalButtonResponse.name ?: "",
                    deepLink = additionalButtonResponse.deepLink
                )
            }
            ?.sortedBy { it.index }
            ?: emptyList(),
        main = buttons?.main
            ?.map { mainButtonResponse ->
                CardErrorDescriptionMainButtonModel(
                    buttonColor = mainButtonResponse.buttonColor ?: "",
                    index = mainButtonResponse.index ?: 0,
                    link = CardErrorDescriptionMainButtonLink.getByLink(mainButtonResponse.link),
                    text = mainButtonResponse.text ?: "",
                    textColor = mainButtonResponse.textColor ?: ""
                )
            }
            ?.sortedBy { it.index }
            ?: emptyList(),
    ),
    header = header ?: "",
    antifraud = antifraud,
    videocall = videocall?.let { videocallResponse ->
        CardErrorDescriptionVideocallModel(
            amount = videocallResponse.amount ?: 0.0,
            bpLink = videocallResponse.bpLink ?: "",
            currency = videocallResponse.currency ?: "",
            hashPan = videocallResponse.hashPan ?: "",
            orderRef = videocallResponse.orderRef ?: "",
            channel = VideoCallChannel.getChannel(videocallResponse.channel)
        )
    },
    liveSelfie = liveSelfie?.toModel()
)

/**
 * A null timer becomes 0 and a null list becomes empty. Null entries are dropped from conditions,
 * so [a, null, b] becomes [a, b].
 */
fun CardErrorDescriptionLiveSelfieResponse.toModel() = CardErrorDescriptionLiveSelfieModel(
    conditionTimer = conditionTimer ?: 0,
    conditions = conditions?.filterNotNull() ?: emptyList(),
    pageName = pageName ?: "",
    pageRef = pageRef ?: "",
    photoType = photoType ?: ""
)

/**
 * Copies state and text from the response.
 */
fun UpgradeToPlatinumButtonResponse.toModel() = UpgradeToPlatinumButton(
    state = state,
    text = text
)

/**
 * Despite its name, this converts the domain button into the DB entity.
 */
fun UpgradeToPlatinumButton.toModel() = UpgradeToPlatinumButtonDB(
    state = state,
    text = text
)

/**
 * Restores the domain button from the stored entity.
 */
fun UpgradeToPlatinumButtonDB.toModel() = UpgradeToPlatinumButton(
    state = state ,
    text = text
)

/**
 * Both barcodes are copied unchanged.
 */
fun ReceivingCardBarcodeResponse.toModel() = ReceivingCardBarcodeModel(
    staticBarcode = staticBarcode,
    dynamicBarcode = dynamicBarcode
)

/**
 * When card is null, both fields are null. Each available design group is mapped by
 * AvailableCardDesignsResponse.toModel.
 */
fun GetCardDesignResponse.toModel() = CardDesignModel(
    availableCardDesigns = this.card?.availableCardDesigns?.map { it.toModel() },
    design = this.card?.design?.toDomain()
)

/**
 * categoryDesigns is passed through as is, while each categoryDesignsData entry is converted
 * individually. A null list stays null.
 */
fun AvailableCardDesignsResponse.toModel() = AvailableCardDesignsModel(
    categoryName = this.categoryName?.toName(),
    expiredDate = this.expiredDate,
    categoryDesigns = this.categoryDesigns,
    categoryDesignsData = this.categoryDesignsData?.map { it.toDomain() }
)

/**
 * Null entries in availableCardDesigns are skipped by mapNotNull, so [d1, null, d2] yields two
 * models in a mutable list. A null list stays null.
 */
fun GetCardDesignResponseOld.toCardModel() = CardDesignModelOld(
    pan = this.pan,
    cardDesignId = this.cardDesignId,
    cardTypeName = this.cardTypeName?.toName(),
    cardTypeId = this.cardTypeId,
    countSetDesign = this.countSetDesign,
    defaultDesignId = this.defaultDesignId,
    availableCardDesigns = this.availableCardDesigns?.mapNotNull { it?.toAvailableCardDesigns() }?.toMutableList(),
)

/**
 * Null ids are removed from categoryDesigns, but a null list stays null rather than becoming
 * empty.
 */
fun AvailableCardDesign.toAvailableCardDesigns() = AvailableCardDesignModel(
    categoryDesigns = this.categoryDesigns?.filterNotNull(),
    categoryName = this.categoryName?.toName(),
    expiredDate = this.expiredDate
)

/**
 * Same mapping as CategoryName.toName, for the older response type.
 */
fun CardTypeName.toName() = NameModel(
    uk = uk,
    ru = ru,
    en = en
)

/**
 * Copies the three child phone fields unchanged.
 */
fun ChildPhoneResponse.toModel() = ChildPhoneModel(
    canBeChanged = canBeChanged,
    childEkbId = childEkbId,
    childFinNum = childFinNum
)

/**
 * Each setting goes through ChildSecuritySettingsItem.toModel, so a missing valueOfItem becomes
 * false. A null childPhone or settings list stays null.
 */
fun ChildSettingsResponse.toModel() = ChildSettingsModel(
    childPhone = childPhone?.toModel(),
    settings = settings?.map { it.toModel() }
)

/**
 * Copies message and status unchanged.
 */
fun ChildPhoneWithConfirmRefResponse.toDomain() = ChildPhoneWithConfirmRefModel(
    message = message,
    status = status
)
