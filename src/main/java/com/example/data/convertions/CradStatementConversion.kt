/*
 * Maps card-statement data between three shapes: network response objects, database entities and
 * domain models. It also holds a few standalone response-to-model conversions and one
 * filter-to-request conversion. Response and DB transactions both flow into TransactionModel, and
 * TransactionModel flows back into TransactionDB, so these three transaction mappers and their
 * nested helpers must change together when a field is added. Each mapper builds its nested parts
 * by calling the matching helper through a safe call, so a null nested object stays null instead
 * of being filled with defaults. All functions are stateless extension functions with no required
 * call order.
 */
package com.example.data.convertions

import com.example.data.card_statement.model.entity.AmountDB
import com.example.data.card_statement.model.entity.BalanceDB
import com.example.data.card_statement.model.entity.CategoryDB
import com.example.data.card_statement.model.entity.CommunicationDB
import com.example.data.card_statement.model.entity.CountryDB
import com.example.data.card_statement.model.entity.DenialButtonDB
import com.example.data.card_statement.model.entity.FlagsDB
import com.example.data.card_statement.model.entity.HintAttributesDB
import com.example.data.card_statement.model.entity.LogoDB
import com.example.data.card_statement.model.entity.PropositionDB
import com.example.data.card_statement.model.entity.TransactionDB
import com.example.data.card_statement.model.request.FilterRequest
import com.example.data.card_statement.model.response.AmountResponse
import com.example.data.card_statement.model.response.BalanceResponse
import com.example.data.card_statement.model.response.CardStatementResponse
import com.example.data.card_statement.model.response.CategoryResponse
import com.example.data.card_statement.model.response.CheckCancelPaymentResponse
import com.example.data.card_statement.model.response.CommunicationCounterResponse
import com.example.data.card_statement.model.response.CommunicationDataResponse
import com.example.data.card_statement.model.response.CommunicationItemResponse
import com.example.data.card_statement.model.response.CommunicationResponse
import com.example.data.card_statement.model.response.CommunicationsListResponse
import com.example.data.card_statement.model.response.CountryResponse
import com.example.data.card_statement.model.response.DenialButtonResponce
import com.example.data.card_statement.model.response.FlagsResponse
import com.example.data.card_statement.model.response.HintAttributesResponse
import com.example.data.card_statement.model.response.LogoResponse
import com.example.data.card_statement.model.response.Proposition
import com.example.data.card_statement.model.response.TransactionResponse
import com.example.data.commonwallet.model.response.GetCheckResponse
import com.example.data.commonwallet.model.response.PositionsResponse
import com.example.data.commonwallet.model.response.UpdatedBalanceResponse
import com.example.domain.card_statement.model.AmountModel
import com.example.domain.card_statement.model.BalanceModel
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.CardStatementModel
import com.example.domain.card_statement.model.CategoryModel
import com.example.domain.card_statement.model.CheckCancelPaymentModel
import com.example.domain.card_statement.model.CommunicationCounter
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.card_statement.model.CommunicationItemModel
import com.example.domain.card_statement.model.CommunicationModel
import com.example.domain.card_statement.model.CommunicationsListModel
import com.example.domain.card_statement.model.CountryModel
import com.example.domain.card_statement.model.DenialButtonModel
import com.example.domain.card_statement.model.FlagsModel
import com.example.domain.card_statement.model.GetCheckModel
import com.example.domain.card_statement.model.HintAttributesModel
import com.example.domain.card_statement.model.LogoModel
import com.example.domain.card_statement.model.PositionsModel
import com.example.domain.card_statement.model.PropositionModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.card_statement.model.UpdatedBalanceModel

// ResponseModels
fun CardStatementResponse.toCardStatementModel(): CardStatementModel =
    CardStatementModel(transactions = transactions?.map { it.toTransactionModel() }.orEmpty().toMutableList())

/**
 * Builds the domain transaction from an API response, sending each nested object through its
 * Response helper below. login and cardNumber are not set here, unlike the DB mapping. The card
 * statement mapping above calls this for every element and turns a null transaction list into an
 * empty mutable list.
 */
fun TransactionResponse.toTransactionModel(): TransactionModel {
    // A null id becomes an empty string and a null dateTimeLong becomes 0L, so these two never
    // arrive null; every other scalar is copied as is. A null buttons list stays null, otherwise
    // each DenialButtonResponce is mapped one by one.
    return TransactionModel(
        accountAmount = this.accountAmount?.toAmountModel(),
        amount = this.amount?.toAmountModel(),
        amountCashback = this.amountCashback,
        amountCashbox = this.amountCashbox,
        amountOriginal = this.amountOriginal?.toAmountModel(),
        approval = this.approval,
        archiveRef = this.archiveRef,
        balance = this.balance?.toBalanceModel(),
        category = this.category?.toCategoryModel(),
        country = this.country?.toCountryModel(),
        date = this.date,
        dateTime = this.dateTime,
        fee = this.fee?.toAmountModel(),
        flags = this.flags?.toFlagsModel(),
        hintAttributes = this.hintAttributes?.toHintAttributesModel(),
        hintEvent = this.hintEvent,
        id = this.id ?: "",
        mcc = this.mcc,
        panMask = this.panMask,
        panToken = this.panToken,
        purpose = this.purpose,
        purposeDetail = this.purposeDetail,
        purposeReject = this.purposeReject,
        rate = this.rate,
        response = this.response,
        terminal = this.terminal,
        terminalAddress = this.terminalAddress,
        time = this.time,
        type = this.type,
        logo =this.logo?.toModel(),
        communication = this.communication?.toCommunicationModel(),
        event_reject = this.event_reject,
        buttons = this.buttons?.map { it.toDenialButtonModel() },
        hashPan = this.hashPan,
        dateTimeLong = this.dateTimeLong ?: 0L,
        proposition = this.proposition?.toPropositionModel()
    )
}

/**
 * Copies url and type unchanged. Kotlin resolves this toModel by its LogoResponse receiver, so it
 * does not clash with the other toModel extensions in this file.
 */
fun LogoResponse.toModel() : LogoModel {
    return LogoModel(
        url = this.url,
        type = this.type
    )
}

fun DenialButtonResponce.toDenialButtonModel(): DenialButtonModel {
    return DenialButtonModel(
        id = this.id,
        name = this.name,
        deeplink = this.deeplink,
        icon = this.icon?.toDomain()
    )
}

/**
 * Currency and value are copied as they stand, with no rounding or currency check.
 */
fun AmountResponse.toAmountModel(): AmountModel {
    return AmountModel(currency = this.currency, value = this.value)
}

/**
 * available and leger pass through unchanged.
 */
fun BalanceResponse.toBalanceModel(): BalanceModel {
    return BalanceModel(
        available = this.available,
        leger = this.leger
    )
}

/**
 * eventLogo == true turns a missing or false value into false, so the domain category always gets
 * a definite flag; the other fields are copied as is.
 */
fun CategoryResponse.toCategoryModel(): CategoryModel {
    return CategoryModel(
        eventLogo = this.eventLogo == true,
        frontColor = this.frontColor,
        frontId = this.frontId,
        frontName = this.frontName,
        id = this.id,
        name = this.name
    )
}

fun CountryResponse.toCountryModel(): CountryModel {
    return CountryModel(code = this.code, name = this.name)
}

/**
 * Each flag is compared with true, so a null from the response becomes false. For example,
 * receiptAvailable = null gives false, and only an explicit true gives true. The DB mapping copies
 * flags without this step.
 */
fun FlagsResponse.toFlagsModel(): FlagsModel {
    return FlagsModel(
        receiptAvailable = this.receiptAvailable == true,
        repeatable = this.repeatable == true,
        creditPercentageDecryption = this.creditPercentageDecryption == true,
        referralProgram = this.referralProgram == true,
        transferInstallments = this.transferInstallments == true,
        transferInstallmentsVygoda = this.transferInstallmentsVygoda == true,
        checkAvailable = this.checkAvailable == true,
        showCashbackButton = this.showCashbackButton == true
    )
}

/**
 * Copies each attribute by name with no conversion. An attribute added to the model must also be
 * added to the DB-to-model and model-to-DB mappings, or it is dropped on that path.
 */
fun HintAttributesResponse.toHintAttributesModel(): HintAttributesModel {
    return HintAttributesModel(
        c14 = this.c14,
        c15 = this.c15,
        c17 = this.c17,
        c19 = this.c19,
        c35 = this.c35,
        c8 = this.c8,
        c2 = this.c2,
        d0 = this.d0,
        d1 = this.d1,
        d12 = this.d12,
        d13 = this.d13,
        d14 = this.d14,
        d15 = this.d15,
        d16 = this.d16,
        d19 = this.d19,
        d2 = this.d2,
        d3 = this.d3,
        d4 = this.d4,
        d5 = this.d5,
        x10 = this.x10,
        x11 = this.x11,
        x13 = this.x13,
        x17 = this.x17,
        x18 = this.x18,
        x20 = this.x20,
        x22 = this.x22,
        x23 = this.x23,
        x25 = this.x25,
        x31 = this.x31,
        x35 = this.x35,
        x29 = this.x29,
        x40 = this.x40,
        idRef = this.idRef,
        x33 = this.x33,
        x38 = this.x38,
        x14 = this.x14
    )
}

/**
 * Arguments are passed by position, so their order must match CommunicationModel's constructor
 * parameters; reordering either side can silently swap values of the same type.
 */
fun CommunicationResponse.toCommunicationModel(): CommunicationModel = CommunicationModel(
    communicationCounter,
    isMany,
    id,
    title,
    body,
    status,
    colorCode,
    iconId
)

// DBModels
fun TransactionDB.toTransactionModel(): TransactionModel {
    // Builds the domain transaction from a stored entity. Unlike the response mapping, id and
    // dateTimeLong are copied without defaults, and login and cardNumber are carried over. The
    // entity's eventReject feeds the model's event_reject.
    return TransactionModel(
        accountAmount = this.accountAmount?.toAmountModel(),
        amount = this.amount?.toAmountModel(),
        amountCashback = this.amountCashback,
        amountCashbox = this.amountCashbox,
        amountOriginal = this.amountOriginal?.toAmountModel(),
        approval = this.approval,
        archiveRef = this.archiveRef,
        balance = this.balance?.toBalanceModel(),
        category = this.category?.toCategoryModel(),
        country = this.country?.toCountryModel(),
        date = this.date,
        dateTime = this.dateTime,
        fee = this.fee?.toAmountModel(),
        flags = this.flags?.toFlagsModel(),
        hintAttributes = this.hintAttributes?.toHintAttributesModel(),
        hintEvent = this.hintEvent,
        id = this.id,
        mcc = this.mcc,
        panMask = this.panMask,
        panToken = this.panToken,
        purpose = this.purpose,
        purposeDetail = this.purposeDetail,
        purposeReject = this.purposeReject,
        rate = this.rate,
        response = this.response,
        terminal = this.terminal,
        terminalAddress = this.terminalAddress,
        time = this.time,
        type = this.type,
        logo = this.logo?.toDbModel(),
        communication = this.communication?.toCommunicationModel(),
        login = this.login,
        cardNumber = this.cardNumber,
        event_reject = this.eventReject,
        buttons = this.buttons?.map { it.toDenialButtonModel() },
        hashPan = this.hashPan,
        dateTimeLong = this.dateTimeLong,
        proposition = this.proposition?.toPropositionModel()
    )
}

/**
 * Named toDbModel to set it apart from LogoResponse.toModel, yet it returns the domain LogoModel,
 * built from the stored url and type.
 */
fun LogoDB.toDbModel() : LogoModel {
    return LogoModel(
        url = this.url,
        type = this.type
    )
}

 fun AmountDB.toAmountModel(): AmountModel {
    return AmountModel(
        currency = this.currency,
        value = this.value
    )
}

/**
 * The entity keeps the button's id and name as denial_id and denial_name; they map back to id and
 * name here, mirroring toDenialButtonDb.
 */
fun DenialButtonDB.toDenialButtonModel() : DenialButtonModel {
    return DenialButtonModel(
        id = this.denial_id,
        name = this.denial_name,
        deeplink = this.deeplink,
        icon = this.icon?.toDomain()
    )
}

 fun BalanceDB.toBalanceModel(): BalanceModel {
    return BalanceModel(
        available = this.available,
        leger = this.leger
    )
}

 /**
  * eventLogo is copied directly, without the null-to-false step used on the response path.
  */
 fun CategoryDB.toCategoryModel(): CategoryModel {
    return CategoryModel(
        eventLogo = this.eventLogo,
        frontColor = this.frontColor,
        frontId = this.frontId,
        frontName = this.frontName,
        id = this.id,
        name = this.name
    )
}

 fun CountryDB.toCountryModel(): CountryModel {
    return CountryModel(
        code = this.code,
        name = this.name
    )
}

/**
 * Flags are copied as stored; the null-to-false step happens only on the response path.
 */
fun FlagsDB.toFlagsModel(): FlagsModel {
    return FlagsModel(
        receiptAvailable = this.receiptAvailable,
        repeatable = this.repeatable,
        creditPercentageDecryption = this.creditPercentageDecryption,
        referralProgram = this.referralProgram,
        transferInstallments = this.transferInstallments,
        transferInstallmentsVygoda = this.transferInstallmentsVygoda,
        checkAvailable = this.checkAvailable,
        showCashbackButton = this.showCashbackButton
    )
}

/**
 * Field-for-field copy that must match HintAttributesModel.toHintAttributesDB so a stored
 * transaction reads back with the same attributes.
 */
fun HintAttributesDB.toHintAttributesModel(): HintAttributesModel {
    return HintAttributesModel(
        c14 = this.c14,
        c15 = this.c15,
        c17 = this.c17,
        c19 = this.c19,
        c35 = this.c35,
        c8 = this.c8,
        c2 = this.c2,
        d0 = this.d0,
        d1 = this.d1,
        d12 = this.d12,
        d13 = this.d13,
        d14 = this.d14,
        d15 = this.d15,
        d16 = this.d16,
        d19 = this.d19,
        d2 = this.d2,
        d3 = this.d3,
        d4 = this.d4,
        d5 = this.d5,
        x10 = this.x10,
        x11 = this.x11,
        x13 = this.x13,
        x17 = this.x17,
        x18 = this.x18,
        x20 = this.x20,
        x22 = this.x22,
        x23 = this.x23,
        x25 = this.x25,
        x31 = this.x31,
        x35 = this.x35,
        x29 = this.x29,
        x40 = this.x40,
        idRef = this.idRef,
        x33 = this.x33,
        x38 = this.x38,
        x14 = this.x14
    )
}

    /**
     * Uses the same positional argument order as the response version, so it must also match
     * CommunicationModel's constructor.
     */
    fun CommunicationDB.toCommunicationModel(): CommunicationModel = CommunicationModel(
    communicationCounter,
    isMany,
    id,
    title,
    body,
    status,
    colorCode,
    iconId
)
// Models
fun TransactionModel.toTransactionDB(): TransactionDB {
    // Inverse of TransactionDB.toTransactionModel, used to persist a domain transaction. Each
    // field goes to the entity field that mapping reads back, so a write followed by a read keeps
    // every field both mappings share. event_reject is stored as eventReject, and the proposition
    // goes through the overload that returns PropositionDB.
    return TransactionDB(
        accountAmount = this.accountAmount?.toAmountDB(),
        amount = this.amount?.toAmountDB(),
        amountCashback = this.amountCashback,
        amountCashbox = this.amountCashbox,
        amountOriginal = this.amountOriginal?.toAmountDB(),
        approval = this.approval,
        archiveRef = this.archiveRef,
        balance = this.balance?.toBalanceDB(),
        category = this.category?.toCategoryDB(),
        country = this.country?.toCountryDB(),
        date = this.date,
        dateTime = this.dateTime,
        fee = this.fee?.toAmountDB(),
        flags = this.flags?.toFlagsDB(),
        hintAttributes = this.hintAttributes?.toHintAttributesDB(),
        hintEvent = this.hintEvent,
        id = this.id,
        mcc = this.mcc,
        panMask = this.panMask,
        panToken = this.panToken,
        purpose = this.purpose,
        purposeDetail = this.purposeDetail,
        purposeReject = this.purposeReject,
        rate = this.rate,
        response = this.response,
        terminal = this.terminal,
        terminalAddress = this.terminalAddress,
        eventReject = this.event_reject,
        buttons = this.buttons?.map { it.toDenialButtonDb() },
        time = this.time,
        type = this.type,
        logo = this.logo?.toLogoDb(),
        communication = this.communication?.toCommunicationDb(),
        login = this.login,
        cardNumber = this.cardNumber,
        hashPan = this.hashPan,
        dateTimeLong = this.dateTimeLong,
        proposition = this.proposition?.toPropositionModel()
    )
}

/**
 * Copies url and type into the stored logo entity.
 */
fun LogoModel.toLogoDb() : LogoDB {
    return LogoDB(
        url = this.url,
        type = this.type
    )
}

 /**
  * Copies currency and value into the stored amount entity without change.
  */
 fun AmountModel.toAmountDB(): AmountDB {
    return AmountDB(
        currency = this.currency,
        value = this.value
    )
}

fun DenialButtonModel.toDenialButtonDb() : DenialButtonDB {
    return DenialButtonDB(
        denial_id = this.id,
        denial_name = this.name,
        deeplink = this.deeplink,
        icon = this.icon?.toDomain()
    )
}

 fun BalanceModel.toBalanceDB(): BalanceDB {
    return BalanceDB(
        available = this.available,
        leger = this.leger
    )
}

 /**
  * eventLogo is copied as the model holds it, so the entity gets whatever value the model carries.
  */
 fun CategoryModel.toCategoryDB(): CategoryDB {
    return CategoryDB(
        eventLogo = this.eventLogo,
        frontColor = this.frontColor,
        frontId = this.frontId,
        frontName = this.frontName,
        id = this.id,
        name = this.name
    )
}

 fun CountryModel.toCountryDB(): CountryDB {
    return CountryDB(
        code = this.code,
        name = this.name
    )
}

/**
 * Plain copy of the eight flags; no defaults are applied because the model's values pass straight
 * through.
 */
fun FlagsModel.toFlagsDB(): FlagsDB {
    return FlagsDB(
        receiptAvailable = this.receiptAvailable,
        repeatable = this.repeatable,
        creditPercentageDecryption = this.creditPercentageDecryption,
        referralProgram = this.referralProgram,
        transferInstallments = this.transferInstallments,
        transferInstallmentsVygoda = this.transferInstallmentsVygoda,
        checkAvailable = this.checkAvailable,
        showCashbackButton = this.showCashbackButton
    )
}

/**
 * Same attribute set as the two mappers into HintAttributesModel, with x40 listed last; named
 * arguments make the listing order irrelevant.
 */
fun HintAttributesModel.toHintAttributesDB(): HintAttributesDB {
    return HintAttributesDB(
        c14 = this.c14,
        c15 = this.c15,
        c17 = this.c17,
        c19 = this.c19,
        c35 = this.c35,
        c8 = this.c8,
        c2 = this.c2,
        d0 = this.d0,
        d1 = this.d1,
        d12 = this.d12,
        d13 = this.d13,
        d14 = this.d14,
        d15 = this.d15,
        d16 = this.d16,
        d19 = this.d19,
        d2 = this.d2,
        d3 = this.d3,
        d4 = this.d4,
        d5 = this.d5,
        x10 = this.x10,
        x11 = this.x11,
        x13 = this.x13,
        x17 = this.x17,
        x18 = this.x18,
        x20 = this.x20,
        x22 = this.x22,
        x23 = this.x23,
        x25 = this.x25,
        x31 = this.x31,
        x35 = this.x35,
        x29 = this.x29,
        idRef = this.idRef,
        x33 = this.x33,
        x38 = this.x38,
        x14 = this.x14,
        x40 = this.x40
    )
}



/**
 * Positional, like the two mappers into CommunicationModel, so this order must match
 * CommunicationDB's constructor.
 */
fun CommunicationModel.toCommunicationDb() : CommunicationDB = CommunicationDB(
    communicationCounter,
    isMany,
    id,
    title,
    body,
    status,
    colorCode,
    iconId
)

/**
 * Returns the domain list model: a null communication list stays null, and each item is mapped by
 * CommunicationItemResponse.toModel below.
 */
fun CommunicationsListResponse.toCommunicationDb(): CommunicationsListModel {
    return CommunicationsListModel(
        communication = this.communication?.map {
            it.toModel()
        }
    )
}

/**
 * Copies showButton and timeToCancel into the domain model without change.
 */
fun CheckCancelPaymentResponse.toModel(): CheckCancelPaymentModel = CheckCancelPaymentModel(
    showButton = showButton,
    timeToCancel = timeToCancel
)

/**
 * Copies action and url as received.
 */
fun CommunicationDataResponse.toModel(): CommunicationDataModel = CommunicationDataModel(
    action = action,
    url = url
)

/**
 * Named arguments, so the snake_case fields color_code and icon_id map one to one whatever the
 * constructor order is.
 */
fun CommunicationItemResponse.toModel(): CommunicationItemModel = CommunicationItemModel(
    id = id,
    action = action,
    state = state,
    datetime = datetime,
    key = key,
    color_code = color_code,
    icon_id = icon_id,
    title = title,
    body = body
)

/**
 * Missing amounts become 0.0, so a balance the response left out looks the same as a real zero.
 * hashPan is always set to an empty string here.
 */
fun UpdatedBalanceResponse.toUpdateBalanceModel() = UpdatedBalanceModel(
    balanceAvailable = balanceAvailable ?: 0.0,
    balanceLedger = balanceLedger ?: 0.0,
    balanceTarget = balanceTarget ?: 0.0,
    creditLimit = creditLimit ?: 0.0,
    currency = currency,
    hashPan = ""
)

/**
 * Response-to-domain mapping. The same name is overloaded for the PropositionModel and
 * PropositionDB receivers below, and Kotlin picks the version by receiver type.
 */
fun Proposition.toPropositionModel() : PropositionModel {
    return PropositionModel(
        id = this.id,
        text = this.text,
        iconId = this.iconId,
        colorHex = this.colorHex,
        url = this.url
    )
}

/**
 * This overload returns PropositionDB and is the one TransactionModel.toTransactionDB calls to
 * store the proposition.
 */
fun PropositionModel.toPropositionModel() : PropositionDB {
    return PropositionDB(
        id = this.id,
        text = this.text,
        iconId = this.iconId,
        colorHex = this.colorHex,
        url = this.url
    )
}

/**
 * Reads a stored proposition back into the domain model for TransactionDB.toTransactionModel,
 * copying all five fields.
 */
fun PropositionDB.toPropositionModel() : PropositionModel {
    return PropositionModel(
        id = this.id,
        text = this.text,
        iconId = this.iconId,
        colorHex = this.colorHex,
        url = this.url
    )
}

/**
 * debit, credit, search, tags and categories pass through; loyaltyProgram is reduced to its filter
 * value, and a null loyaltyProgram sends null.
 */
fun CardStatementFilterModel.toRequest() : FilterRequest {
    return FilterRequest(
        debit = debit,
        credit = credit,
        search = this.search,
        tags = this.tags,
        categories = this.categories,
        loyaltyProgram = this.loyaltyProgram?.filter
    )
}

/**
 * Arguments are positional in constructor order; a null positions list stays null, otherwise each
 * PositionsResponse is converted.
 */
fun GetCheckResponse.toModel(): GetCheckModel = GetCheckModel(
    allDiscount,
    sumBeforeDiscounted,
    fiscalUrl,
    positions?.map { it.toModel() }
)

/**
 * Positional copy of the six position fields, so the order must follow PositionsModel's
 * constructor.
 */
fun PositionsResponse.toModel(): PositionsModel = PositionsModel(
    sort,
    name,
    price,
    count,
    countType,
    discount
)

/**
 * A missing count becomes 0, so callers always get a number, though an absent count and a zero
 * sent by the server then look the same.
 */
fun CommunicationCounterResponse.toModel() = CommunicationCounter(
    count = count ?: 0,
)
