package com.example.data.convertions

import com.example.data.common.ApiCardsShortModel
import com.example.data.newDeposits.model.model.annulment.response.DepositApiStatement
import com.example.data.newDeposits.model.model.annulment.response.DepositStatementDb
import com.example.data.newDeposits.model.model.annulment.response.SendStatementsResponse
import com.example.data.newDeposits.model.model.prestatement.response.PrestatementListResponse
import com.example.data.newDeposits.model.model.refill.DepositRefillResponse
import com.example.data.newDeposits.model.model.refill.RefillCommissionResponse
import com.example.data.newDeposits.model.request.ContractPreviewRequest
import com.example.data.newDeposits.model.request.MoneyboxRulesRequest
import com.example.data.newDeposits.model.request.RuleRequest
import com.example.data.newDeposits.model.response.AgOpenDepositResponse
import com.example.data.newDeposits.model.response.AgOpenResponse
import com.example.data.newDeposits.model.response.AnnulmentResponse
import com.example.data.newDeposits.model.response.ApproveLongationResponse
import com.example.data.newDeposits.model.response.ArchiveDepositsResponse
import com.example.data.newDeposits.model.response.BonusesResponse
import com.example.data.newDeposits.model.response.ButtonResponse
import com.example.data.newDeposits.model.response.CardForDepositResponse
import com.example.data.newDeposits.model.response.CardsForAnnulmentResponse
import com.example.data.newDeposits.model.response.ChangeChargeResponse
import com.example.data.newDeposits.model.response.ConditionResponse
import com.example.data.newDeposits.model.response.ContractPreviewResponse
import com.example.data.newDeposits.model.response.CurrencyExchangeDepositOptionsResponse
import com.example.data.newDeposits.model.response.DepositButtonResponse
import com.example.data.newDeposits.model.response.DepositConditionResponse
import com.example.data.newDeposits.model.response.DepositGPayDetailsResponse
import com.example.data.newDeposits.model.response.DepositGPayFrameResponse
import com.example.data.newDeposits.model.response.DepositGPayMessageResponse
import com.example.data.newDeposits.model.response.DepositGPayStatusResponse
import com.example.data.newDeposits.model.response.DepositInfoResponse
import com.example.data.newDeposits.model.response.DepositModelResponse
import com.example.data.newDeposits.model.response.DepositPromoObjResponse
import com.example.data.newDeposits.model.response.DepositResponse
import com.example.data.newDeposits.model.response.DepositSendContractResponse
import com.example.data.newDeposits.model.response.DepositsResponse
import com.example.data.newDeposits.model.response.ExchangeResponse
import com.example.data.newDeposits.model.response.GetDepositExchangeDataResponse
import com.example.data.newDeposits.model.response.MoneyboxConditionsResponse
import com.example.data.newDeposits.model.response.MoneyboxContractResponse
import com.example.data.newDeposits.model.response.MoneyboxDetailsResponse
import com.example.data.newDeposits.model.response.OpenAndRefillCardResponse
import com.example.data.newDeposits.model.response.OpenAndRefillCardsResponse
import com.example.data.newDeposits.model.response.OpenDepositResponse
import com.example.data.newDeposits.model.response.OperationResponse
import com.example.data.newDeposits.model.response.PrepareAnnulmentResponse
import com.example.data.newDeposits.model.response.RulesResponse
import com.example.domain.base.AnimationType
import com.example.domain.common.CardsShortModel
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.confirm.model.ConfirmScreenType
import com.example.domain.confirm.model.ConfirmWayType
import com.example.domain.newDeposits.model.AgOpen
import com.example.domain.newDeposits.model.AgOpenDepositInfo
import com.example.domain.newDeposits.model.AnnulmentModel
import com.example.domain.newDeposits.model.ApproveModel
import com.example.domain.newDeposits.model.Bonus
import com.example.domain.newDeposits.model.Card
import com.example.domain.newDeposits.model.CardAnnulment
import com.example.domain.newDeposits.model.CardData
import com.example.domain.newDeposits.model.CardsForDeposit
import com.example.domain.newDeposits.model.ChangeCharge
import com.example.domain.newDeposits.model.Conditions
import com.example.domain.newDeposits.model.ContractInfo
import com.example.domain.newDeposits.model.ContractPreview
import com.example.domain.newDeposits.model.CurrencyDepositConditionsModel
import com.example.domain.newDeposits.model.DepositButton
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositData
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositGPayDetails
import com.example.domain.newDeposits.model.DepositGPayFrame
import com.example.domain.newDeposits.model.DepositGPayMessage
import com.example.domain.newDeposits.model.DepositGPayStatus
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.DepositLinkedClient
import com.example.domain.newDeposits.model.DepositModel
import com.example.domain.newDeposits.model.DepositPromoObj
import com.example.domain.newDeposits.model.DepositRegularConditionModel
import com.example.domain.newDeposits.model.DepositSendContract
import com.example.domain.newDeposits.model.DepositTypeButton
import com.example.domain.newDeposits.model.ExchangeDepositOptions
import com.example.domain.newDeposits.model.ExchangeModel
import com.example.domain.newDeposits.model.GetDepositExchangeDataModel
import com.example.domain.newDeposits.model.GroupType
import com.example.domain.newDeposits.model.Moneybox
import com.example.domain.newDeposits.model.MoneyboxContract
import com.example.domain.newDeposits.model.MoneyboxGroup
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.MoneyboxNewRules
import com.example.domain.newDeposits.model.OpenCurrencyDepositBonusModel
import com.example.domain.newDeposits.model.OpenCurrencyDepositConditionModel
import com.example.domain.newDeposits.model.OpenDepositInfo
import com.example.domain.newDeposits.model.Operation
import com.example.domain.newDeposits.model.OperationType
import com.example.domain.newDeposits.model.RefillCardData
import com.example.domain.newDeposits.model.RuleDetails
import com.example.domain.newDeposits.model.Rules
import com.example.domain.newDeposits.model.model.annulment.Annulment
import com.example.domain.newDeposits.model.model.archive.ArchiveDepoModel
import com.example.domain.newDeposits.model.model.refill.DepositRefillModel
import com.example.domain.newDeposits.model.model.refill.RefillCommissionModel
import com.example.domain.newDeposits.model.model.restatement.PrestatementListModel
import com.example.domain.newDeposits.model.model.statements.DepositStatementModel
import com.example.domain.newDeposits.model.model.statements.SendStatementsModel

private const val DEFAULT_VALUE = 0

/**
 * A null id becomes an empty string, so every API statement without an id gets the same "" id in
 * the model. All other fields pass through unchanged.
 */
fun DepositApiStatement.toDepositStatement(): DepositStatementModel = DepositStatementModel(
    id = this.id ?: "",
    date = this.date,
    type = this.type,
    title = this.title,
    amount = this.amount,
    amountResult = this.amountResult,
    currency = this.currency
)

/**
 * The row's depositRef is not passed into the model, so converting a row and back requires the
 * caller to supply the deposit reference again.
 */
fun DepositStatementDb.toDepositStatement(): DepositStatementModel = DepositStatementModel(
    id = this.id,
    date = this.date,
    type = this.type,
    title = this.title,
    amount = this.amount,
    amountResult = this.amountResult,
    currency = this.currency
)

/**
 * The inverse of the row mapper above. The caller's depositRef is what ties the stored row to a
 * deposit, and all other fields are copied one to one.
 */
fun DepositStatementModel.toDbModel(depositRef: String): DepositStatementDb = DepositStatementDb(
    id = this.id,
    depositRef = depositRef,
    title = this.title,
    date = this.date,
    currency = this.currency,
    amount = this.amount,
    amountResult = this.amountResult,
    type = this.type
)

/**
 * The arguments are positional, so their order must match CardsShortModel's constructor.
 * Reordering either side would silently swap values of the same type, such as balance and
 * availbalance.
 */
fun ApiCardsShortModel.toCardsShortModel(): CardsShortModel =
    CardsShortModel(
        this.id,
        this.name,
        this.shortNumber,
        this.fullNumber,
        this.typeProduct,
        this.message,
        this.balance,
        this.currency,
        this.availbalance,
    )

/**
 * A plain field-by-field copy with no defaults; nullability is whatever the two classes declare.
 */
fun PrestatementListResponse.toPrestatementList(): PrestatementListModel =
    PrestatementListModel(
        amount = this.amount,
        currency = this.currency,
        date = this.date,
        title = this.title,
        type = this.type
    )

/**
 * Only message is carried over into the domain model.
 */
fun SendStatementsResponse.toSendStatementsResponse(): SendStatementsModel =
    SendStatementsModel(
        message = this.message
    )

/**
 * A missing totalSendComm becomes 0.0.
 */
fun RefillCommissionResponse.toModel(): RefillCommissionModel = RefillCommissionModel(
    totalSendComm = this.totalSendComm ?: DEFAULT_VALUE.toDouble()
)

/**
 * Builds the deposits screen model. A missing linkedDepositsAvailable reads as false, and missing
 * deposits or open conditions become empty lists. Missing banners and pension conditions stay
 * null.
 */
fun DepositsResponse.toDomain(): DepositData {
    // The currency exchange button is mapped up front so it can be appended after the regular
    // buttons.
    val currencyExchange = this.currencyExchangeBtn?.toDepositButtonType()
    // The exchange button is appended only when the regular button list is non-empty. For example,
    // buttons [A, B] with exchange X gives [A, B, X], while null or empty buttons give an empty
    // list even when X exists.
    val buttonsList = if (this.buttons.isNullOrEmpty().not()) {
        // toMutableList creates a new list, so adding the exchange button does not change the
        // response's own list.
        this.buttons?.map { it.toDepositButtonType() }?.toMutableList()?.apply { currencyExchange?.let { this.add(it) } } ?: listOf()
    } else emptyList()
    return DepositData(
        linkedDepositsAvailable = this.linkedDepositsAvailable == true,
        deposits = this.deposits?.map { it.toDomainDeposit() } ?: emptyList(),
        depositConditions = this.openDepositConditions?.map { it.toDomainConditions() } ?: emptyList(),
        depositTypeButtons = buttonsList,
        promoObj = this.promoObj?.toDomain(),
        banners = this.banners?.map { it.toModel() },
        pensOpenDepositConditions = this.pensOpenDepositConditions?.map {
            // Pension conditions go through the same private mapper as the regular open
            // conditions.
            it.toDomainConditions()
        }
    )
}

/**
 * The arguments are positional in the order amount, cnt, stepPromo. Missing strings become "", and
 * stepPromo is true only when the response says true.
 */
fun DepositPromoObjResponse.toDomain() = DepositPromoObj(
    this.amount ?: "", this.cnt ?: "", this.stepPromo == true
)

/**
 * A missing element or state becomes "", while message stays nullable.
 */
fun ButtonResponse.toDepositButtonType(): DepositTypeButton = DepositTypeButton(
    element = this.element ?: "",
    state = this.state ?: "",
    message = this.message
)

/**
 * Every field is read from the nested currencyExchange object, so when that object is null every
 * field of the result is null.
 */
fun CurrencyExchangeDepositOptionsResponse.toDomain(): ExchangeDepositOptions = ExchangeDepositOptions(
    element = this.currencyExchange?.element,
    maxSum = this.currencyExchange?.maxSum,
    maxSumEuro = this.currencyExchange?.maxSumEuro,
    maxSumUsd = this.currencyExchange?.maxSumUsd,
    minSum = this.currencyExchange?.minSum,
    minSumEuro = this.currencyExchange?.minSumEuro,
    minSumUsd = this.currencyExchange?.minSumUsd,
    state = this.currencyExchange?.state
)

/**
 * Missing strings become "", missing numbers become 0 or 0.0, and proxy is true only when it is
 * explicitly true. The withdraw dates stay nullable, and linkedClient is built only when the
 * response has one.
 */
fun DepositResponse.toDomainDeposit() = DepositDetails(
    proxy = this.proxy == true,
    contractRef = this.contractRef ?: "",
    productCode = this.productCode ?: "",
    dateStart = this.dateStart ?: "",
    dateEnd = this.dateEnd ?: "",
    termMonth = this.termMonth ?: DEFAULT_VALUE,
    title = this.title ?: "",
    rateInterestBase = this.rateInterestBase ?: DEFAULT_VALUE.toDouble(),
    balance = this.balance ?: DEFAULT_VALUE.toDouble(),
    amountInterest = this.amountInterest ?: DEFAULT_VALUE.toDouble(),
    channel = this.channel ?: "",
    status = this.status ?: "",
    titleClient = this.titleClient ?: "",
    currency = this.currency ?: DEFAULT_VALUE,
    account = this.account ?: "",
    accountPrevious = this.accountPrevious ?: "",
    iban = this.iban ?: "",
    dateClose = this.dateClose ?: "",
    dateStartWithdraw = this.dateStartWithdraw,
    dateEndWithdraw = this.dateEndWithdraw,
    linkedClient = this.linkedClient?.let {
        // A linked client's missing name or grantDocId becomes "".
        DepositLinkedClient(
            name = it.name ?: "",
            grantDocId = it.grantDocId ?: ""
        )
    }
)

/**
 * Used for both regular and pension open conditions. bonus is null when either bonus or its
 * bonuses list is missing. The moneybox group is built only when rulesObj exists, and each entry
 * is tagged with the GroupType of the list it came from.
 */
private fun DepositConditionResponse.toDomainConditions() = DepositConditions(
    bonus = this.bonus?.bonuses?.map { it.toDomain() },
    conditions = this.conditions.toDomain(),
    rateInterestBase = this.rateInterestBase,
    productCode = this.productCode,
    productCodeTitle = this.productCodeTitle,
    moneybox = this.rulesObj?.let {
        // A missing sub-group stays null; it is not replaced with an empty list.
        MoneyboxGroup(
            roundGroup = it.roundGroup?.map { moneyboxRound -> moneyboxRound.toDomain(GroupType.RoundGroup) },
            creditGroup = it.creditGroup?.map { moneyboxCredit -> moneyboxCredit.toDomain(GroupType.CreditGroup) },
            debitGroup = it.debitGroup?.map { moneyboxDebit -> moneyboxDebit.toDomain(GroupType.DebitGroup) },
            regularGroup = it.regularGroup?.map { moneyboxRegularGroup -> moneyboxRegularGroup.toDomain(GroupType.RegularGroup) }
        )
    },
    depositDefault = this.depositDefault
)

/**
 * defaultAmount falls back to minAmount's string form when it is null or empty. For example, an
 * empty "" defaultAmount is treated the same as a missing one.
 */
private fun ConditionResponse.toDomain() = Conditions(
    currency = this.currency,
    capitalization = this.capitalization,
    refill = this.refill,
    termMonth = this.termMonth,
    earlyTermination = this.earlyTermination,
    minAmount = this.minAmount,
    maxAmount = this.maxAmount,
    defaultAmount = this.defaultAmount?.takeIf { it.isNotEmpty() } ?: this.minAmount.toString()
)

/**
 * A direct copy of the four bonus fields.
 */
private fun BonusesResponse.toDomain() = Bonus(
    type = this.type,
    name = this.name,
    minAmount = this.minAmount,
    rateInterest = this.rateInterest
)

/**
 * The wire type string is parsed into an OperationType. groupType comes from the caller, which
 * knows which group list the entry sat in.
 */
private fun MoneyboxConditionsResponse.toDomain(groupType: GroupType) = Moneybox(
    operation = this.operation,
    type = this.type.getMoneyboxType(),
    name = this.name,
    amount = this.amount,
    dateFrom = this.dateFrom,
    groupType = groupType,
    maxAmount = this.maxAmount,
    maxPercent = this.maxPercent
)

/**
 * Matches the string against each listed entry's type property, and the first match wins. A null
 * string or an unknown value gives OperationType.None instead of throwing.
 */
private fun String?.getMoneyboxType(): OperationType = this?.let { type ->
    when (type) {
        OperationType.CreditInterest.type -> OperationType.CreditInterest
        OperationType.CreditFixed.type -> OperationType.CreditFixed
        OperationType.DebitInterest.type -> OperationType.DebitInterest
        OperationType.DebitFixed.type -> OperationType.DebitFixed
        OperationType.DebitRound.type -> OperationType.DebitRound
        OperationType.RegularDay.type -> OperationType.RegularDay
        OperationType.DayRound.type -> OperationType.DayRound
        else -> OperationType.None
    }
} ?: OperationType.None


/**
 * Each card entry is converted to CardData, and maxSum is passed through.
 */
fun OpenAndRefillCardResponse.toDomain() = RefillCardData(
    cards = this.cards.map { it.toDomain() },
    maxSum = this.maxSum
)

/**
 * A direct copy of the per-card open and refill limits.
 */
fun OpenAndRefillCardsResponse.toDomain() = CardData(
    availableBalance = this.availableBalance,
    currency = this.currency,
    message = this.message,
    cardHex = this.cardHex,
    minOpenAmount = this.minOpenAmount,
    maxOpenAmount = this.maxOpenAmount
)

/**
 * available is false unless the response says true, and a missing maxSum becomes 0.0.
 */
fun AgOpenResponse.toDomain() = AgOpen(
    available = this.available == true,
    maxSum = this.maxSum ?: 0.0
)

/**
 * Maps in the opposite direction to most functions here: domain preview input becomes the request,
 * field by field.
 */
fun ContractPreview.toApi() = ContractPreviewRequest(
    depositIsCapital = this.depositIsCapital,
    depositDuration = this.depositDuration,
    depositAmount = this.depositAmount,
    depositCurrency = this.depositCurrency,
    depositProgram = this.depositProgram,
    depositCardOpen = this.depositCardOpen,
    depositCardPercents = this.depositCardPercents,
    agOpen = this.agOpen
)

/**
 * A missing attachmentId or contractRef becomes "", while shortUrl and orderId keep their
 * nullability.
 */
fun ContractPreviewResponse.toDomain() = ContractInfo(
    shortUrl = this.shortUrl,
    orderId = this.orderId,
    attachmentId = this.attachmentId ?: "",
    contractRef = this.contractRef ?: "",
)

/**
 * contentLayer is always converted, changeCharge only when present, and every button through the
 * private DepositButtonResponse mapper.
 */
fun DepositInfoResponse.toDomain() = DepositInfo(
    contentLayer = this.contentLayer.toDomain(),
    changeCharge = this.changeCharge?.toDomain(),
    buttons = this.buttons.map { it.toDomain() }
)

/**
 * Status and data are copied as they are.
 */
fun ExchangeResponse.toModel(): ExchangeModel = ExchangeModel(
    status = this.status,
    data = this.data
)

private fun DepositModelResponse.toDomain() = DepositModel(
    contractRef = this.contractRef,
    productCode = this.productCode,
    currency = this.currency,
    termMonth = this.termMonth,
    dateStart = this.dateStart,
    dateEnd = this.dateEnd,
    balance = this.balance,
    amountInterest = this.amountInterest,
    amountInterestEarned = this.amountInterestEarned,
    allowProlongation = this.allowProlongation,
    rateInterestBase = this.rateInterestBase,
    panReturnBody = this.panReturnBody ?: "",
    changeAccountTitle = this.changeAccountTitle,
    depositRefillMax = this.depositRefillMax,
    amountInterestAll = this.amountInterestAll,
    amountPerSecond = this.amountPerSecond,
    rules = this.rules?.toDomain(),
    rulesCards = this.rulesCards,
    partWithdraw = this.partWithdraw,
    earlyTermination = this.earlyTermination,
    refillDeposit = this.refillDeposit,
    linkedClients = this.linkedClients?.map { it.name ?: "" } ?: emptyList(),
    regularCondition =  this.regularCondition?.let {
        // Built only when regularCondition is present, and each missing bound becomes 0.0.
        DepositRegularConditionModel(
        defaultAmount = it.defaultAmount ?: 0.0,
        minAmount = it.minAmount ?: 0.0,
        maxAmount = it.maxAmount ?: 0.0
    )}, regularCards = this.regularCards ?: emptyList()
)

// Merges the rules of all groups into one entry per source card
private fun RulesResponse.toDomain(): List<Rules> {
    // Keyed by sourceMainCardHex, which may be null, so all rules without a card hex merge under
    // the null key. Because this is a HashMap, the order of the returned list does not follow the
    // response order.
    val mapRules: MutableMap<String?, Rules> = hashMapOf()
    // The round group is processed first and assigns without checking, and the single positional
    // argument fills Rules' first constructor parameter. A later round entry with the same card
    // hex replaces the earlier entry whole.
    this.roundGroup?.forEach { response ->
        mapRules[response.sourceMainCardHex] = Rules(response.toDomain())
    }
    // Creates a Rules for a new card hex, or copies the existing one with only creditGroup
    // replaced, so a round rule already stored for that card survives. For example, round and
    // credit entries for card A give one Rules holding both, while a credit entry for card B alone
    // gives a second Rules.
    this.creditGroup?.forEach { response ->
        if (mapRules[response.sourceMainCardHex] == null) {
            mapRules[response.sourceMainCardHex] = Rules(creditGroup = response.toDomain())
        } else {
            mapRules[response.sourceMainCardHex] =
                mapRules[response.sourceMainCardHex]!!.copy(creditGroup = response.toDomain())
        }
    }
    // The same merge as for credit, filling debitGroup. Because groups are applied in order, a
    // card's debit rule joins its earlier round and credit rules.
    this.debitGroup?.forEach { response ->
        if (mapRules[response.sourceMainCardHex] == null) {
            mapRules[response.sourceMainCardHex] = Rules(debitGroup = response.toDomain())
        } else {
            mapRules[response.sourceMainCardHex] =
                mapRules[response.sourceMainCardHex]!!.copy(debitGroup = response.toDomain())
        }
    }
    // The regular group is merged last the same way. Within one group, a repeated card hex keeps
    // only the last entry.
    this.regularGroup?.forEach { response ->
        if (mapRules[response.sourceMainCardHex] == null) {
            mapRules[response.sourceMainCardHex] = Rules(regularGroup = response.toDomain())
        } else {
            mapRules[response.sourceMainCardHex] =
                mapRules[response.sourceMainCardHex]!!.copy(regularGroup = response.toDomain())
        }
    }

    // The result has one Rules per distinct card hex, and each holds at most one rule per group.
    return mapRules.values.toList()
}

/**
 * The type string is parsed with the same lookup as the moneybox conditions, so unknown types
 * become None.
 */
private fun MoneyboxDetailsResponse.toDomain() = RuleDetails(
    ruleId = this.ruleId,
    sourceMainType = this.sourceMainType,
    sourceMain = this.sourceMain,
    sourceMainCardHex = this.sourceMainCardHex,
    type = this.type.getMoneyboxType(),
    amount = this.amount,
    dateCreate = this.dateCreate,
    day = this.day
)

/**
 * Each card is reduced to a Card built positionally from cardHex and current, and each option goes
 * through the Operation mapper.
 */
private fun ChangeChargeResponse.toDomain() = ChangeCharge(
    cards = this.cards.map { Card(it.cardHex, it.current) },
    options = this.options.map { it.toDomain() }
)

/**
 * A direct copy of the operation option fields.
 */
private fun OperationResponse.toDomain() = Operation(
    key = this.key,
    current = this.current,
    title = this.title,
    disabled = this.disabled
)

/**
 * A missing index becomes -1 and a missing name becomes "".
 */
private fun DepositButtonResponse.toDomain() = DepositButton(
    element = this.element,
    state = this.state,
    index = this.index ?: -1,
    name = this.name ?: ""
)

/**
 * annulment is optional. The cards list may contain null entries, and they stay null in the result
 * because ?. maps them to null instead of dropping them.
 */
fun PrepareAnnulmentResponse.toDomain() = AnnulmentModel(
    annulment = this.annulment?.toDomain(),
    cards = this.cards.map { it?.toDomain() }
)

/**
 * A missing penalty or amountPaid becomes 0.0, and message keeps its nullability.
 */
private fun AnnulmentResponse.toDomain() = Annulment(
    penalty = this.penalty ?: 0.0,
    amountPaid = this.amountPaid ?: 0.0,
    message = this.message
)

/**
 * A direct copy of cardHex and message.
 */
fun CardsForAnnulmentResponse.toDomain() = CardAnnulment(
    cardHex = this.cardHex,
    message = this.message
)

/**
 * The confirm block is built the same way for a regular and a GPay opening. A missing confirmRef
 * becomes an empty string, and message is used both for the confirm and as the outer message.
 */
fun OpenDepositResponse.toDomain() = OpenDepositInfo(
    depositRef = this.depositRef,
    confirm = BaseConfirm(
        confirmRef = this.confirmRef ?: "",
        confirmWay = ConfirmWayType.getByType(this.confirmWay),
        deepLink = this.deepLink,
        screen = ConfirmScreenType.getByType(this.screen),
        extra = this.extra?.toDomain(),
        message = this.message,
        tickets = this.tickets?.map { it.toDomain() },
        confirmText = this.confirmText,
        videoCall = this.videoCall?.toDomain()
    ),
    message = this.message,
    subMessage = this.subMessage,
    showAnimation = this.showAnimation
)

fun AgOpenDepositResponse.toDomain() = AgOpenDepositInfo(
    gPayFrame = DepositGPayFrame(
        externalRef = this.externalRef,
        frameTtl = this.frameTtl,
        frameUrl = this.frameUrl
    ),
    confirm = BaseConfirm(
        confirmRef = this.confirmRef ?: "",
        confirmWay = ConfirmWayType.getByType(this.confirmWay),
        deepLink = this.deepLink,
        screen = ConfirmScreenType.getByType(this.screen),
        extra = this.extra?.toDomain(),
        message = this.message,
        tickets = this.tickets?.map { it.toDomain() },
        confirmText = this.confirmText,
        videoCall = this.videoCall?.toDomain()
    ),
    message = this.message,
    subMessage = this.subMessage,
    showAnimation = this.showAnimation
)

/**
 * A missing message becomes "".
 */
fun ApproveLongationResponse.toDomain() = ApproveModel(
    message = this.message ?: ""
)

/**
 * Missing open or interest card lists become empty lists, and agOpen stays null when it is absent.
 */
fun CardForDepositResponse.toDomain() = CardsForDeposit(
    openCards = this.openCards?.map { it.toDomain() } ?: emptyList(),
    interestCards = this.interestCards?.map { it.toDomain() } ?: emptyList(),
    agOpen = this.agOpen?.toDomain()
)

/**
 * A direct copy of the archived deposit fields with no defaults.
 */
fun ArchiveDepositsResponse.toDomain() = ArchiveDepoModel(
    balance = this.balance,
    contractRef = this.contractRef,
    currency = this.currency,
    dateClose = this.dateClose,
    dateEnd = this.dateEnd,
    dateStart = this.dateStart,
    productCode = this.productCode,
    status = this.status,
    termMonth = this.termMonth,
    title = this.title,
    titleClient = this.titleClient
)

// Each item replaces the rule list of its group with a single rule
fun List<MoneyboxItem>.toApi(operation: String) = MoneyboxRulesRequest().apply {
    // Each item gets a fresh list. So when two items share a group, the later valid item replaces
    // the earlier one rather than adding to it. An item with no positive value leaves its group as
    // it was, null or set by an earlier item.
    forEach { item ->
        val list = mutableListOf<RuleRequest>()
        when (item.groupType) {
            GroupType.RoundGroup -> {
                // Only a positive roundedTo counts, and it is sent as DayRound. For example,
                // roundedTo 10 gives RuleRequest(type = DayRound, amount = 10).
                item.roundedTo?.takeIf { it > 0 }?.let {
                    list.add(RuleRequest(operation = operation, type = OperationType.DayRound.type, amount = it))
                    roundGroup = list
                }
            }
            GroupType.CreditGroup -> {
                // A fixed amount wins over a percent. For example, amount 100 with percent 5 gives
                // CreditFixed 100, while a null or zero amount with percent 5 gives CreditInterest
                // 5.
                var amount = 0
                var type = ""
                if ((item.amount ?: 0) > 0 ) {
                    amount = item.amount ?: 0
                    type = OperationType.CreditFixed.type
                } else {
                    if ((item.percent ?: 0) > 0 ){
                        amount = item.percent ?: 0
                        type = OperationType.CreditInterest.type
                    }
                }

                // amount stays 0 when neither value is positive, so no rule is added and
                // creditGroup is not touched.
                if (amount > 0) {
                    list.add(
                        RuleRequest(
                            operation = operation,
                            type = type,
                            amount = amount
                        )
                    )
                    creditGroup = list
                }
            }
            GroupType.DebitGroup -> {
                var amount = 0
                var type = ""
                // The priority is fixed amount, then percent, then rounding. For example, amount
                // null, percent 0 and roundedTo 50 gives DebitRound 50.
                if ((item.amount ?: 0) > 0 ) {
                    amount = item.amount ?: 0
                    type = OperationType.DebitFixed.type
                } else {
                    if ((item.percent ?: 0) > 0 ){
                        amount = item.percent ?: 0
                        type = OperationType.DebitInterest.type
                    } else {
                        if ((item.roundedTo ?: 0) > 0) {
                            amount = item.roundedTo ?: 0
                            type = OperationType.DebitRound.type
                        }
                    }
                }

                // The same guard as for credit: without a positive value, debitGroup keeps its
                // earlier value.
                if (amount > 0) {
                    list.add(
                        RuleRequest(
                            operation = operation,
                            type = type,
                            amount = amount
                        )
                    )
                    debitGroup = list
                }
            }
            GroupType.RegularGroup -> {
                // A regular rule needs a positive amount. dateFirstPayment is passed as dateFrom
                // as is, even when null.
                val amount = item.amount
                if ((amount ?: 0) > 0) {
                    list.add(RuleRequest(
                        operation = operation,
                        type = OperationType.RegularDay.type,
                        amount = amount ?: 0,
                        dateFrom = item.dateFirstPayment))
                    regularGroup = list
                }
            }
        }
    }
}

/**
 * A direct copy of the contract fields with no defaults.
 */
fun MoneyboxContractResponse.toDomain(): MoneyboxContract = MoneyboxContract(
    shortUrl = this.shortUrl,
    orderId = this.orderId,
    attachmentId = this.attachmentId,
    contractRef = this.contractRef
)

/**
 * Unlike the MoneyboxItem version, every rule whose type matches is kept, so a group can hold
 * several rules. Rules are sorted into groups by their type string alone.
 */
fun List<MoneyboxNewRules>.toApi(): MoneyboxRulesRequest {
    val roundList = mutableListOf<RuleRequest>()
    val creditList = mutableListOf<RuleRequest>()
    val debitList = mutableListOf<RuleRequest>()
    val regularGroup = mutableListOf<RuleRequest>()

    // The when has no else branch, so a rule whose type matches none of the listed strings, such
    // as None's, is silently dropped.
    forEach { rule ->
        when (rule.type) {
            OperationType.DayRound.type -> {
                roundList.add(rule.toApi())
            }
            OperationType.CreditInterest.type, OperationType.CreditFixed.type -> {
                creditList.add(rule.toApi())
            }
            OperationType.DebitRound.type, OperationType.DebitFixed.type, OperationType.DebitInterest.type -> {
                debitList.add(rule.toApi())
            }
            OperationType.RegularDay.type -> {
                regularGroup.add(rule.toApi())
            }
        }
    }

    // Groups that received no rules are sent as null rather than as empty lists.
    return MoneyboxRulesRequest(
        roundGroup = roundList.ifEmpty { null },
        creditGroup = creditList.ifEmpty { null },
        debitGroup = debitList.ifEmpty { null },
        regularGroup = regularGroup.ifEmpty { null }
    )
}

/**
 * dateFrom of the new rule is sent as dateFrom, and ruleId is carried over.
 */
private fun MoneyboxNewRules.toApi() = RuleRequest(
    operation = this.operation,
    type = this.type,
    amount = this.amount,
    dateFrom = this.dateFrom,
    ruleId = this.ruleId
)

/**
 * A missing message becomes "".
 */
fun DepositRefillResponse.toDepositRefillModel(): DepositRefillModel = DepositRefillModel(
    message = this.message ?: ""
)

/**
 * A missing message becomes "".
 */
fun DepositSendContractResponse.toDomain(): DepositSendContract = DepositSendContract(
    message = this.message ?: ""
)

/**
 * The sums are copied, and messages stays null when it is absent; otherwise each message is
 * mapped.
 */
fun DepositGPayDetailsResponse.toDomain(): DepositGPayDetails = DepositGPayDetails(
    defaultSum = this.defaultSum,
    minSum = this.minSum,
    maxSum = this.maxSum,
    messages = this.messages?.map { it.toDomain() }
)

/**
 * A direct copy of icon and message.
 */
fun DepositGPayMessageResponse.toDomain(): DepositGPayMessage = DepositGPayMessage(
    icon = this.icon,
    message = this.message
)

fun DepositGPayFrameResponse.toDomain(): DepositGPayFrame = DepositGPayFrame(
    externalRef = this.externalRef,
    frameTtl = this.frameTtl,
    frameUrl = this.frameUrl
)

/**
 * The showAnimation string is resolved through AnimationType.getByName, and the other fields are
 * copied.
 */
fun DepositGPayStatusResponse.toDomain(): DepositGPayStatus = DepositGPayStatus(
    message = this.message,
    subMessage = this.subMessage,
    showAnimation = AnimationType.getByName(this.showAnimation),
    status = this.status
)

/**
 * Missing open conditions or rates become empty lists.
 */
fun GetDepositExchangeDataResponse.toDomain(): GetDepositExchangeDataModel =
    GetDepositExchangeDataModel(
        openDepositConditions = this.openDepositConditions?.mapNotNull {
            OpenCurrencyDepositConditionModel(
                bonuses = it.bonus?.bonuses?.map {
                    OpenCurrencyDepositBonusModel(
                        minAmount = it.minAmount ?: 0.0,
                        name = it.name ?: "",
                        rateInterest = it.rateInterest ?: 0.0,
                        type = it.type ?: ""
                    )
                } ?: emptyList(),
                conditions = CurrencyDepositConditionsModel(
                    capitalization = it.conditions?.capitalization ?: false,
                    earlyTermination = it.conditions?.earlyTermination ?: false,
                    refill = it.conditions?.refill ?: false,
                    currency = it.conditions?.currency ?: return@mapNotNull null,
                    maxAmount = it.conditions?.maxAmount ?: 0.0,
                    minAmount = it.conditions?.minAmount ?: 0.0,
                    termMonth = it.conditions?.termMonth ?: return@mapNotNull null,
                    depositDefault = it.conditions?.depositDefault ?: false,
                    defaultAmount = it.conditions?.defaultAmount
                ),
                infoText = it.infoText ?: "",
                productCode = it.productCode ?: "",
                rateInterestBase = it.rateInterestBase ?: 0.0
            )
        } ?: emptyList(),
        rates = this.rates?.map { it.toModel() } ?: emptyList()
    )
