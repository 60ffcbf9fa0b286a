package com.example.data.convertions

import com.example.data.loans.models.response.PromoResponse
import com.example.data.loyaltyPrograms.model.response.AtbCategoriesHistoryResponse
import com.example.data.loyaltyPrograms.model.response.AtbCategoriesResponse
import com.example.data.loyaltyPrograms.model.response.AtbDataResponse
import com.example.data.loyaltyPrograms.model.response.AtbRankingResponse
import com.example.data.loyaltyPrograms.model.response.AtbTotalRankingResponse
import com.example.data.loyaltyPrograms.model.response.BoltDataResponse
import com.example.data.loyaltyPrograms.model.response.CashBackInfoModelResponse
import com.example.data.loyaltyPrograms.model.response.CashbackCategoriesHistoryCategoryResponse
import com.example.data.loyaltyPrograms.model.response.CashbackCategoriesHistoryChargeResponse
import com.example.data.loyaltyPrograms.model.response.CashbackCategoriesHistoryResponse
import com.example.data.loyaltyPrograms.model.response.CashbackWithdrawalHistoryResponse
import com.example.data.loyaltyPrograms.model.response.CashbackWithdrawalOperationResponse
import com.example.data.loyaltyPrograms.model.response.ClientCashbackStatementsResponse
import com.example.data.loyaltyPrograms.model.response.ClientCashbackTransactionResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramAtbResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramButtonAccentResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramButtonViewResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramOfferResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramPromoResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramTextResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramVygodaCashbackResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramVygodaPointsResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramVygodaResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramVygodaStyleResponse
import com.example.data.loyaltyPrograms.model.response.LoyaltyProgramVygodaTextResponse
import com.example.data.loyaltyPrograms.model.response.MadeInUkraineResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackMainPageResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackPendingOperationAmountResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackPendingOperationPartnerResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackPendingOperationResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackPendingOperationTextResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackResponse
import com.example.data.loyaltyPrograms.model.response.SmartCashbackWithdrawalHistoryResponse
import com.example.domain.loyaltyPrograms.model.AtbCategoriesHistoryModel
import com.example.domain.loyaltyPrograms.model.AtbCategoriesModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.AtbRankingModel
import com.example.domain.loyaltyPrograms.model.AtbRankingType
import com.example.domain.loyaltyPrograms.model.AtbTotalRankingModel
import com.example.domain.loyaltyPrograms.model.AvailableCategoriesCompanyType
import com.example.domain.loyaltyPrograms.model.BoltData
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashbackCategoriesHistory
import com.example.domain.loyaltyPrograms.model.CashbackHistoryCategory
import com.example.domain.loyaltyPrograms.model.CashbackHistoryCharge
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalOperation
import com.example.domain.loyaltyPrograms.model.ClientCashbackStatements
import com.example.domain.loyaltyPrograms.model.ClientCashbackTransaction
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramButtonAccent
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramButtonAccentType
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramButtonView
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOffer
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramPromo
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramText
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaCashback
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaStyle
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaText
import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackMainPageModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperation
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperationAmount
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperationPartner
import com.example.domain.loyaltyPrograms.model.SmartCashbackPendingOperationText
import com.example.domain.loyaltyPrograms.model.SmartCashbackWithdrawalHistory

/**
 * Maps each programme section only when it is present, so an absent section stays null in the
 * domain model. `allOthers` keeps null when the list is missing, unlike the promo lists, which
 * become empty. Smart cashback takes its `cardPayOut` from the cashback section, because this
 * mapping passes that value in from outside. If `cashback` is null, the smart-cashback model gets
 * a null card even when its own section exists.
 */
fun LoyaltyProgramResponse.toDomain() = LoyaltyProgram(
    cashback = this.cashback?.toDomain(),
    vygoda = this.vigoda?.toDomain(),
    atb = this.atb?.toDomain(),
    allOthers = this.allOthers?.map { it.toDomain() },
    madeInUkraine = this.madeInUkraine?.toDomain(),
    smartCashback = this.smartCashback?.toDomain(this.cashback?.cardPayOut)
)

/**
 * A missing promo list becomes an empty list, not null, so callers can iterate without a null
 * check. A missing order gives order 0.
 */
fun LoyaltyProgramVygodaResponse.toDomain() = LoyaltyProgramVygoda(
    availability = availability,
    barcode = barcode,
    bonuses = bonuses,
    canMakePayout = canMakePayout,
    cardPayOut = cardPayOut,
    currentCashbackAmount = currentCashbackAmount,
    defaultPayoutCard = this.defaultPayoutCard,
    isLocked = this.isLocked,
    leftToAccumulateAmount = leftToAccumulateAmount,
    minimalCharge = minimalCharge,
    percent = percent,
    percentCredit = percentCredit,
    percentCurrent = percentCurrent,
    possiblePayoutAmount = possiblePayoutAmount,
    promoList = this.promoList?.map { it.toDomain("Vygoda_") }.orEmpty(),
    spendingAmount = spendingAmount,
    totalCashbackAmount = totalCashbackAmount,
    warningMessage = warningMessage,
    order = order ?: 0,
    activeObj = activeObj?.toDomain(),
    inactiveObj = inactiveObj?.toDomain(),
    buttonView = buttonView?.toDomain(),
)

/**
 * Missing `icon` and `id` become empty strings. `isNew` is true only for "Y" in any letter case;
 * null or any other text gives false. `idForCash` prefixes the raw id with the caller's tag. For
 * example, prefix "ATB_" and id "42" give "ATB_42", so a promo id shared by the Vygoda and ATB
 * lists still yields two distinct values.
 */
fun LoyaltyProgramPromoResponse.toDomain(idPrefix: String) = LoyaltyProgramPromo(
    icon = icon.orEmpty(),
    id = id.orEmpty(),
    isNew = isNew.equals(POSITIVE, ignoreCase = true),
    store = store,
    storeUrl = storeUrl,
    style = style?.toDomain(),
    texts = texts?.toDomain(),
    validity = validity?.toDomain(),
    idForCash = idPrefix + id
)

/**
 * Only `border` gets a default, the empty string. The colour, gradient and type fields are copied
 * as they arrive, nulls included.
 */
fun LoyaltyProgramVygodaStyleResponse.toDomain() = LoyaltyProgramVygodaStyle(
    border = this.border.orEmpty(),
    color = color,
    color1 = color1,
    color2 = color2,
    colorDate = colorDate,
    colorText = colorText,
    grad = grad,
    type = type
)

/**
 * Only the short text is carried over. If it is missing, the domain text object holds null instead
 * of an empty translation set.
 */
fun LoyaltyProgramVygodaTextResponse.toDomain() = LoyaltyProgramVygodaText(
    short = short?.toDomain()
)

/**
 * Copies the three language variants unchanged. A missing language stays null, and no fallback
 * between languages is applied here.
 */
fun LoyaltyProgramTextResponse.toDomain() = LoyaltyProgramText(
    en = en,
    ru = ru,
    uk = uk
)

/**
 * Missing `amount` and `amountSale` become 0.0, so the domain values are never null. Promos are
 * tagged with "ATB_" for `idForCash`, and a missing promo list becomes empty. A missing `order`
 * becomes 0.
 */
fun LoyaltyProgramAtbResponse.toDomain() = LoyaltyProgramAtb(
    amount = amount ?: 0.0,
    amountSale = amountSale ?: 0.0,
    cardPayOut = cardPayOut,
    clientPosition = clientPosition,
    promoList = this.promoList?.map { it.toDomain("ATB_") } ?: emptyList(),
    order = order ?: 0,
    buttonView = buttonView?.toDomain()
)

/**
 * All fields are copied as they arrive except `order`, which falls back to 0 when absent.
 */
fun LoyaltyProgramOfferResponse.toDomain() = LoyaltyProgramOffer(
    bannerUrl = bannerUrl,
    buttonAction = buttonAction,
    miniIconUrl = miniIconUrl,
    screenName = screenName,
    typeView = typeView,
    order = order ?: 0
)

/**
 * Null-safe defaults give an empty barcode and zero active and inactive bonuses. For example, a
 * response with only `bonusesActive` = 12.5 maps to barcode "", 12.5 and 0.0.
 */
fun LoyaltyProgramVygodaPointsResponse.toDomain() = LoyaltyProgramVygodaPoints(
    barcode = barcode ?: "", bonusesActive = bonusesActive ?: 0.0, bonusesDeactive = bonusesDeactive ?: 0.0
)

/**
 * Categories, ranking entries and the total ranking are each mapped only when present. Unlike the
 * promo lists, a missing ranking list stays null and does not become empty.
 */
fun AtbDataResponse.toDomain() = AtbDataModel(
    categories = categories?.toDomain(),
    ranking = ranking?.map { it.toDomain() },
    totalRanking = totalRanking?.toDomain(),
    clientPosition = clientPosition
)

/**
 * Amounts are copied without defaults. The history list is mapped entry by entry and stays null
 * when absent.
 */
fun AtbCategoriesResponse.toDomain() = AtbCategoriesModel(
    amount = amount,
    amountSale = amountSale,
    history = history?.map { it.toDomain() }
)

/**
 * A plain field-by-field copy of one category's spending and saving figures, with nulls kept.
 */
fun AtbCategoriesHistoryResponse.toDomain() = AtbCategoriesHistoryModel(
    amount = amount,
    amountSale = amountSale,
    categoryId = categoryId,
    categoryIcon = categoryIcon,
    categoryName = categoryName
)

/**
 * type is looked up from contactName, and the response's type field is not read. The last
 * three constructor arguments are passed by position and are always null from this mapping.
 */
fun AtbRankingResponse.toDomain() = AtbRankingModel(
    contactName = contactName,
    contactPosition = contactPosition,
    contactSaving = contactSaving,
    type = AtbRankingType.getByType(type = contactName),
    text1 = text1,
    text2 = text2,
    null,
    null,
    null,
)

/**
 * The rating is always a non-empty string: null, "" and whitespace such as "  " all become "0",
 * while "15" stays "15". Callers can display the result without their own blank check.
 */
fun AtbTotalRankingResponse.toDomain() = AtbTotalRankingModel(
    clientGlobalRating = clientGlobalRating?.let { if (it.isNotBlank()) it else "0" } ?: "0"
)

/**
 * Each field falls back when missing: `case` becomes 0, `amount` becomes 0.0, and `text` and
 * `icon` become empty strings.
 */
fun LoyaltyProgramVygodaCashbackResponse.toDomain() = LoyaltyProgramVygodaCashback(
    case = case ?: 0,
    amount = amount ?: 0.0,
    text = text ?: "",
    icon = icon ?: "",
)

/**
 * `categories` and `charge` are mapped only when present and stay null otherwise. `month` and
 * `year` are copied unchanged.
 */
fun CashbackCategoriesHistoryResponse.toDomain() = CashbackCategoriesHistory(
    categories = categories?.map { it.toDomain() },
    charge = this.charge?.toDomain(),
    month = month,
    year = year,
)

/**
 * `companyType` is resolved from the raw value through `AvailableCategoriesCompanyType.getByType`.
 * Every other field, percentages and dates included, is copied without change.
 */
fun CashbackCategoriesHistoryCategoryResponse.toDomain() = CashbackHistoryCategory(
    amount = amount,
    categoryId = categoryId,
    choiceMethod = choiceMethod,
    color = color,
    companyId = companyId,
    companyType = AvailableCategoriesCompanyType.getByType(companyType),
    condition = condition,
    connDate = connDate,
    iconUrl = iconUrl,
    id = id,
    percent = percent,
    percentCredit = percentCredit,
    title = title,
)

/**
 * Copies the charge total and the two tax amounts as they arrive, with no defaults.
 */
fun CashbackCategoriesHistoryChargeResponse.toDomain() = CashbackHistoryCharge(
    amountCharge = amountCharge, amountTotal = amountTotal, taxMil = taxMil, taxPdfo = taxPdfo
)

/**
 * Operations are mapped one by one. A missing operations list stays null.
 */
fun CashbackWithdrawalHistoryResponse.toDomain() = CashbackWithdrawalHistory(
    amountTotal = amountTotal, month = month, operations = operations?.map { it.toDomain() }, year = year
)

/**
 * A direct copy of one withdrawal's amount, date and text.
 */
fun CashbackWithdrawalOperationResponse.toDomain() = CashbackWithdrawalOperation(
    amount = amount, date = date, text = text
)

/**
 * Transactions are mapped one by one and stay null when absent. The descriptive fields are copied
 * unchanged.
 */
fun ClientCashbackStatementsResponse.toDomain() = ClientCashbackStatements(
    condition = condition, description = description, title = title, transactions = transactions?.map { it.toDomain() },
)

/**
 * A direct copy of a transaction. `type` is passed through as received, without a lookup.
 */
fun ClientCashbackTransactionResponse.toDomain() = ClientCashbackTransaction(
    amountCashback = amountCashback,
    currency = currency,
    termOwner = termOwner,
    tranDate = tranDate,
    transId = transId,
    type = type
)

/**
 * Monetary, rating and link fields are copied as they arrive. Only `order` gets a default (0), and
 * the button view is mapped only when present.
 */
fun MadeInUkraineResponse.toDomain() = MadeInUkraineModel(
    alreadyPaid = alreadyPaid,
    accumulated = accumulated,
    globalRating = globalRating,
    acceptConditions = acceptConditions,
    excistingMdUaCard = excistingMdUaCard,
    diyaLink = diyaLink,
    order = order ?: 0,
    buttonView = buttonView?.toDomain()
)

/**
 * The three nullable flags are true only when the response holds exactly true, so null becomes
 * false. The deeplink is copied unchanged.
 */
fun BoltDataResponse.toDomain() = BoltData(
    boltAppCard = boltAppCard == true,
    boltDeeplink = boltDeeplink,
    isTokenExist = isTokenExist == true,
    sweetTv = sweetTv == true
)

/**
 * `available` and `filled` become false when missing. The accent is mapped only when present.
 */
fun LoyaltyProgramButtonViewResponse.toDomain() = LoyaltyProgramButtonView(
    accent = accent?.toDomain(),
    available = available == true,
    filled = filled == true
)

/**
 * A missing `lastUpdate` becomes 0L. The accent type is resolved from the raw value through
 * `LoyaltyProgramButtonAccentType.getByType`, and `logos` passes through unchanged.
 */
fun LoyaltyProgramButtonAccentResponse.toDomain() = LoyaltyProgramButtonAccent(
    lastUpdate = lastUpdate ?: 0L,
    type = LoyaltyProgramButtonAccentType.getByType(type),
    logos = logos
)

/**
 * `cardPayOut` is supplied by the caller rather than read from this response. The top-level mapper
 * passes the cashback section's card here.
 */
fun SmartCashbackResponse.toDomain(cardPayOut: String?) = SmartCashbackModel(
    order = order ?: 0,
    cardPayOut = cardPayOut,
    buttonView = buttonView?.toDomain()
)

/**
 * `cardPayOut` is always null from this mapping, unlike the smart-cashback model built by the
 * top-level mapper. Each promo is converted with `toModel`, and the list stays null when absent.
 */
fun SmartCashbackMainPageResponse.toDomain() = SmartCashbackMainPageModel(
    available = available,
    inactive = inactive,
    cardPayOut = null,
    promoList = promoList?.map { it.toModel() }
)

/**
 * History entries are mapped one by one and stay null when missing. `totalWithdrawn` is copied
 * unchanged.
 */
fun SmartCashbackWithdrawalHistoryResponse.toDomain() = SmartCashbackWithdrawalHistory(
    history = history?.map { it.toDomain() },
    totalWithdrawn = totalWithdrawn
)

/**
 * cashbackTimeFrame is filled from the response's cashbackTimeFrame field.
 */
fun SmartCashbackPendingOperationResponse.toDomain() = SmartCashbackPendingOperation(
    date = date,
    amount = amount?.toDomain(),
    partner = partner?.toDomain(),
    cashbackTimeFrame = cashbackTimeFrame?.toDomain()
)

/**
 * Copies currency, inactive and total amounts without defaults.
 */
fun SmartCashbackPendingOperationAmountResponse.toDomain() = SmartCashbackPendingOperationAmount(
    currency = currency,
    inactive = inactive,
    total = total
)

/**
 * `category` and `name` are nested text objects mapped only when present. The id, logo and
 * category id are copied as they arrive.
 */
fun SmartCashbackPendingOperationPartnerResponse.toDomain() = SmartCashbackPendingOperationPartner(
    id = id,
    logo = logo,
    categoryId = categoryId,
    category = category?.toDomain(),
    name = name?.toDomain()
)

/**
 * Only English and Ukrainian are carried over, each possibly null.
 */
fun SmartCashbackPendingOperationTextResponse.toDomain() = SmartCashbackPendingOperationText(
    en = en,
    uk = uk
)

/**
 * Promo flags are compared to this value ignoring case, so both "Y" and "y" mark a promo as new.
 */
private const val POSITIVE = "Y"
