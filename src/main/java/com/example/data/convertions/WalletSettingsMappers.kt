/*
 * Converts the wallet total-balance response and the analytics response into domain models, with
 * one extension function per response type. The entry point, toWalletTotalBalanceModel, maps each
 * nullable section. It passes the shared settings down to the card, credit, deposit and fundraiser
 * mappers, so each of those sections looks up its display position in the settings sort list by
 * its accountType. Item mappers call smaller mappers for amounts, original amounts, icons and
 * setting rules. Each function reads only its receiver and arguments and builds new model objects.
 * A null section or list stays null instead of becoming empty.
 */
package com.example.data.convertions

import com.example.data.walletSettings.model.response.AnalyticsResponse
import com.example.data.walletSettings.model.response.CardItem
import com.example.data.walletSettings.model.response.CardOrderItem
import com.example.data.walletSettings.model.response.CardsData
import com.example.data.walletSettings.model.response.CardsOrderData
import com.example.data.walletSettings.model.response.ClientAnalyticsData
import com.example.data.walletSettings.model.response.CreditItem
import com.example.data.walletSettings.model.response.CreditLimitData
import com.example.data.walletSettings.model.response.CreditsData
import com.example.data.walletSettings.model.response.CurrencyAmount
import com.example.data.walletSettings.model.response.DepositItem
import com.example.data.walletSettings.model.response.DepositsData
import com.example.data.walletSettings.model.response.FundraiserItem
import com.example.data.walletSettings.model.response.FundraisersData
import com.example.data.walletSettings.model.response.IconData
import com.example.data.walletSettings.model.response.InstallmentData
import com.example.data.walletSettings.model.response.LastTransactionData
import com.example.data.walletSettings.model.response.OriginalAmount
import com.example.data.walletSettings.model.response.SettingRules
import com.example.data.walletSettings.model.response.WalletTotalBalanceResponse
import com.example.data.walletSettings.model.response.WalletTotalBalanceSettings
import com.example.domain.icons.model.IconModel
import com.example.domain.icons.model.IconServer
import com.example.domain.walletSettings.model.AnalyticsModel
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.CardOrderItemModel
import com.example.domain.walletSettings.model.CardsModel
import com.example.domain.walletSettings.model.CardsOrderModel
import com.example.domain.walletSettings.model.ClientAnalyticsModel
import com.example.domain.walletSettings.model.CreditItemModel
import com.example.domain.walletSettings.model.CreditLimitModel
import com.example.domain.walletSettings.model.CreditsModel
import com.example.domain.walletSettings.model.CurrencyAmountModel
import com.example.domain.walletSettings.model.DepositItemModel
import com.example.domain.walletSettings.model.DepositsModel
import com.example.domain.walletSettings.model.FundraiserItemModel
import com.example.domain.walletSettings.model.FundraisersModel
import com.example.domain.walletSettings.model.InstallmentModel
import com.example.domain.walletSettings.model.LastTransactionModel
import com.example.domain.walletSettings.model.OriginalAmountModel
import com.example.domain.walletSettings.model.ServicesModel
import com.example.domain.walletSettings.model.SettingRulesModel
import com.example.domain.walletSettings.model.WalletTotalBalanceModel

/**
 * A section is mapped only when present, so a missing section stays null in the model. The
 * services entry is always built, even with no data: its order comes from the sort entry with id
 * "service", and both of its lists are always empty here. Example: a settings.sort entry with id
 * "service" and position 3 gives services.order 3; with no such entry, or null settings, order is
 * 0.
 */
fun WalletTotalBalanceResponse.toWalletTotalBalanceModel(): WalletTotalBalanceModel = WalletTotalBalanceModel(
    creditLimit = creditLimit?.toCreditLimitModel(),
    cards = cards?.toCardsModel(settings),
    credits = credits?.toCreditsModel(settings),
    deposits = deposits?.toDepositsModel(settings),
    fundraisers = fundraisers?.toFundraisersModel(settings),
    lastTransaction = lastTransaction?.toLastTransactionModel(),
    installment = installment?.toInstallmentModel(),
    cardsOrder = cardsOrder?.toCardsOrderModel(),
    services = ServicesModel(
        order = getOrder(settings, "service"),
        enemyLosses = emptyList(),
        myCars = emptyList()
    )
)

fun CreditLimitData.toCreditLimitModel(): CreditLimitModel = CreditLimitModel(
    accountId = accountId,
    currencyAmount = currencyAmount?.toCurrencyAmountModel(),
    includeInBalance = includeInBalance != false,
    isDataLoaded = isDataLoaded,
    accountType = accountType,
    originalAmount = originalAmount?.toOriginalAmountModel(),
    icon = icon?.toDomain()
)

/**
 * Copies the three currency amounts field by field, with no conversion or rounding.
 */
fun CurrencyAmount.toCurrencyAmountModel(): CurrencyAmountModel = CurrencyAmountModel(
    eur = eur,
    usd = usd,
    uah = uah
)

/**
 * Keeps the amount together with its own currency code as given, without converting it.
 */
fun OriginalAmount.toOriginalAmountModel(): OriginalAmountModel = OriginalAmountModel(
    currencyCode = currencyCode,
    amount = amount
)

/**
 * Both positions come from the same settings. cardOrder uses the entry whose id equals this
 * section's accountType, and hiddenCardOrder uses the entry with id "hidden_card". Example: sort
 * entries (cards, 1) and (hidden_card, 5) with accountType "cards" give cardOrder 1 and
 * hiddenCardOrder 5. A null data list stays null, and an empty one maps to an empty list.
 */
fun CardsData.toCardsModel(settings: WalletTotalBalanceSettings?): CardsModel = CardsModel(
    cardOrder = getOrder(settings, accountType),
    hiddenCardOrder = getOrder(settings, "hidden_card"),
    data = data?.map { it.toCardItemModel() },
    isDataLoaded = isDataLoaded,
    accountType = accountType,
    openProductDeepLink = openProductDeepLink
)

/**
 * iconRes and cards are always null here, whatever the response holds. A null includeInBalance
 * maps to true, so only an explicit false excludes the card.
 */
fun CardItem.toCardItemModel(): CardItemModel = CardItemModel(
    name = name,
    hashPan = hashPan,
    refContract = refContract,
    partnerProduct = partnerProduct,
    accountId = accountId,
    currencyAmount = currencyAmount?.toCurrencyAmountModel(),
    includeInBalance = includeInBalance != false,
    originalAmount = originalAmount?.toOriginalAmountModel(),
    settingRules = settingRules?.toSettingRulesModel(),
    iconRes = null,
    cards = null
)

/**
 * Only cardHide is carried over into the rules model.
 */
fun SettingRules.toSettingRulesModel(): SettingRulesModel = SettingRulesModel(
    cardHide = cardHide
)

/**
 * order is the position of the first sort entry whose id equals accountType, or 0 when no entry
 * matches or settings or its sort list is null. Items are mapped one by one and keep their
 * response order.
 */
fun CreditsData.toCreditsModel(settings: WalletTotalBalanceSettings?): CreditsModel = CreditsModel(
    order = getOrder(settings, accountType),
    data = data?.map { it.toCreditItemModel() },
    isDataLoaded = isDataLoaded,
    accountType = accountType,
    openProductDeepLink = openProductDeepLink
)

/**
 * The icon becomes an IconServer holding color and url. A null includeInBalance counts as
 * included.
 */
fun CreditItem.toCreditItemModel(): CreditItemModel = CreditItemModel(
    name = name,
    accountId = accountId,
    deepLink = deepLink,
    currencyAmount = currencyAmount?.toCurrencyAmountModel(),
    icon = icon?.toIconModel(),
    includeInBalance = includeInBalance != false,
    originalAmount = originalAmount?.toOriginalAmountModel()
)

/**
 * Always builds an IconServer but returns it typed as IconModel.
 */
fun IconData.toIconModel(): IconModel = IconServer(
    color = color,
    url = url
)

/**
 * Uses the same order lookup as credits, keyed by this section's accountType.
 */
fun DepositsData.toDepositsModel(settings: WalletTotalBalanceSettings?): DepositsModel = DepositsModel(
    order = getOrder(settings, accountType),
    data = data?.map { it.toDepositItemModel() },
    isDataLoaded = isDataLoaded,
    accountType = accountType,
    openProductDeepLink = openProductDeepLink
)

/**
 * rateInterest is copied as-is. Only an explicit false for includeInBalance excludes the deposit.
 */
fun DepositItem.toDepositItemModel(): DepositItemModel = DepositItemModel(
    name = name,
    accountId = accountId,
    deepLink = deepLink,
    currencyAmount = currencyAmount?.toCurrencyAmountModel(),
    rateInterest = rateInterest,
    includeInBalance = includeInBalance != false,
    originalAmount = originalAmount?.toOriginalAmountModel()
)

/**
 * Unlike the other sections, the mapped item list is copied into a MutableList before it is stored
 * in the model.
 */
fun FundraisersData.toFundraisersModel(settings: WalletTotalBalanceSettings?): FundraisersModel = FundraisersModel(
    order = getOrder(settings, accountType),
    data = data?.map { it.toFundraiserItemModel() }?.toMutableList(),
    isDataLoaded = isDataLoaded,
    accountType = accountType,
    openProductDeepLink = openProductDeepLink
)

/**
 * iconUrl is passed on as a plain value, not through the icon mapper. Only an explicit false for
 * includeInBalance excludes the fundraiser.
 */
fun FundraiserItem.toFundraiserItemModel(): FundraiserItemModel = FundraiserItemModel(
    name = name,
    accountId = accountId,
    deepLink = deepLink,
    currencyAmount = currencyAmount?.toCurrencyAmountModel(),
    iconUrl = iconUrl,
    includeInBalance = includeInBalance != false,
    originalAmount = originalAmount?.toOriginalAmountModel()
)

/**
 * Copies the fields directly. No settings order applies to the last transaction.
 */
fun LastTransactionData.toLastTransactionModel(): LastTransactionModel = LastTransactionModel(
    amount = amount,
    currencyCode = currencyCode,
    transactionType = transactionType,
    isDataLoaded = isDataLoaded
)

/**
 * Copies availability, deep link and load flag unchanged. No settings order applies to this
 * section.
 */
fun InstallmentData.toInstallmentModel(): InstallmentModel = InstallmentModel(
    isInstallmentAvailable = isInstallmentAvailable,
    deepLink = deepLink,
    isDataLoaded = isDataLoaded
)

/**
 * This section takes no settings, so it gets no position. Each item maps one to one, in list
 * order.
 */
fun CardsOrderData.toCardsOrderModel(): CardsOrderModel = CardsOrderModel(
    data = data?.map { it.toCardOrderItemModel() },
    isDataLoaded = isDataLoaded
)

/**
 * icon keeps its response form and is not converted with toIconModel.
 */
fun CardOrderItem.toCardOrderItemModel(): CardOrderItemModel = CardOrderItemModel(
    name = name,
    icon = icon,
    deepLink = deepLink,
    currencyCode = currencyCode,
    product = product,
    productType = productType
)

/**
 * Maps the analytics response separately from the wallet balance. A null list stays null.
 */
fun AnalyticsResponse.toModel(): AnalyticsModel = AnalyticsModel(
    clientAnalyticsData = clientAnalyticsData?.map { it.toModel() },
    isDataLoaded = isDataLoaded
)

/**
 * Copies currency, expense and income unchanged for each analytics entry.
 */
fun ClientAnalyticsData.toModel(): ClientAnalyticsModel = ClientAnalyticsModel(
    currency = currency,
    expense = expense,
    income = income
)

// Position of the sort entry whose id matches accountType; 0 when absent.
private fun getOrder(
    widgetsOrder: WalletTotalBalanceSettings?,
    accountType: String?
):Int = widgetsOrder?.sort?.find { it.id == accountType }?.position ?: 0
