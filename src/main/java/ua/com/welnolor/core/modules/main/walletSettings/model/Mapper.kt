/*
 * Builds the wallet settings screen state from a WalletTotalBalanceModel.
 * mapWalletTotalBalanceToProductsUi groups the model into ProductsUi sections: visible cards,
 * hidden cards, fundraisers, deposits, credits and services, sorted by each section's order.
 * mapWalletTotalBalanceToWalletBalanceUi takes that product list and fills the balance header. It
 * sums every product marked includeInBalance in the currency stored in shared preferences, and it
 * may subtract a credit limit. Products must be mapped first, because the balance is computed from
 * the mapped list and not from the raw model.
 */
package ua.com.welnolor.core.modules.main.walletSettings.model

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import com.example.domain.cardList.model.Card
import com.example.domain.walletSettings.model.CardItem
import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.CardsModel
import com.example.domain.walletSettings.model.ClientAnalyticsModel
import com.example.domain.walletSettings.model.CreditLimitModel
import com.example.domain.walletSettings.model.CreditsModel
import com.example.domain.walletSettings.model.CurrencyAmountModel
import com.example.domain.walletSettings.model.DepositsModel
import com.example.domain.walletSettings.model.FundraisersModel
import com.example.domain.walletSettings.model.ProductDeeplinkModel
import com.example.domain.walletSettings.model.SettingRulesModel
import com.example.domain.walletSettings.model.WalletProducts
import com.example.domain.walletSettings.model.WalletTotalBalanceModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.smart_statement.SmartStatementService
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Builds the state shown before any data arrives. With a null model the product list is empty, so
 * the balance sums nothing and ends at 0. Analytics starts with two empty entries keyed 0 and 1,
 * and with currency code 980 named "UAH". The unnamed mutableStateOf arguments bind by position,
 * so their order must follow WalletSettingsState's parameter order.
 */
fun mapWalletTotalBalanceToSettingsState(
    name: String,
    statusBarHeight: Int,
    sharedPrefsProvider: SharedPreferencesProvider?,
    shouldShowZeros: Boolean
): WalletSettingsState {
    val isBalanceHidden = sharedPrefsProvider?.shouldHideBalance().orFalse()
    // Computed once and passed both to the balance and to the products state, so the two start
    // from the same list.
    val productsUi = mapWalletTotalBalanceToProductsUi(null)
    return WalletSettingsState(
        walletSettings = mutableStateOf(
            WalletSettingsUi(name, statusBarHeight)
        ),
        totalBalance = mutableStateOf(
            mapWalletTotalBalanceToWalletBalanceUi(
                null,
                null,
                productsUi,
                sharedPrefsProvider
            )
        ),
        analytics = mutableStateOf(
            AnalyticsUi(
                ClientAnalytics(mutableMapOf(Pair(0, ClientAnalyticsModel(null, null, null)), Pair(1, ClientAnalyticsModel(null, null, null))), "", "", true),
                selectedCurrencyCode = mutableIntStateOf(980),
                selectedCurrency = mutableStateOf("UAH")
            ),
        ),
        mutableStateOf(
            productsUi
        ),
        mutableStateOf(null),
        mutableStateOf(null),
        mutableStateOf(false),
        mutableStateOf(null),
        mutableStateOf(null),
        shouldHideBalance = mutableStateOf(
            isBalanceHidden
        ),
        mutableStateOf(
            shouldShowZeros
        )
    )
}

/**
 * When walletBalanceUi is given, it is copied, which keeps its selectedCurrency state. Otherwise a
 * new UI is built whose selectedCurrency holds the stored currency. In both cases
 * calculateTotalBalanceByCurrency then overwrites amount, amountCurrency, isNegativeAmount,
 * products and moreCardsCount, so only the other fields set here reach the result.
 */
fun mapWalletTotalBalanceToWalletBalanceUi(
    walletBalanceUi: WalletBalanceUi?,
    walletTotalBalanceModel: WalletTotalBalanceModel?,
    products: List<ProductsUi>,
    sharedPrefsProvider: SharedPreferencesProvider?
): WalletBalanceUi {

    // Falls back to "UAH" when there is no provider or it returns no value.
    val currentCurrency = sharedPrefsProvider?.getWalletBalanceUiCurrency() ?: "UAH"

    val currencySource = walletTotalBalanceModel?.lastTransaction
    // The last transaction amount is used only when it reports isDataLoaded == true. The currency
    // symbol below is still taken from its currencyCode even when the amount is not loaded.
    val balanceAmount = currencySource?.takeIf { it.isDataLoaded == true }?.amount
    val currencySymbol = CardsUtils.getRuNameCcy(currencySource?.currencyCode?.toString())

    val currentAmount = balanceAmount?.getWithCurrency(null)?.toString()
    // True only when cards, credits, deposits and fundraisers all report loaded, and a missing
    // section counts as not loaded. With no model at all the flag is true.
    val isBalanceLoaded = walletTotalBalanceModel?.let {
        it.cards?.isDataLoaded.orFalse() && it.credits?.isDataLoaded.orFalse() &&
                it.deposits?.isDataLoaded.orFalse() && it.fundraisers?.isDataLoaded.orFalse()
    } ?: true

    val newBalanceUi = if (walletBalanceUi != null) {
        walletBalanceUi.copy(
            "",
            "",
            false,
            currentAmount,
            currencySymbol,
            balanceAmount.orZero() < 0,
            emptyList(),
            0,
            walletTotalBalanceModel?.installment?.isInstallmentAvailable.orFalse(),
            walletTotalBalanceModel?.installment?.deepLink,
            isBalanceLoaded
        )
    } else {
        WalletBalanceUi(
            "",
            "",
            false,
            currentAmount,
            currencySymbol,
            balanceAmount.orZero() < 0,
            emptyList(),
            0,
            walletTotalBalanceModel?.installment?.isInstallmentAvailable.orFalse(),
            walletTotalBalanceModel?.installment?.deepLink,
            isBalanceLoaded,
            selectedCurrency = mutableStateOf(value = currentCurrency)
        )
    }

    val creditLimit = walletTotalBalanceModel?.creditLimit

    return calculateTotalBalanceByCurrency(
        walletBalanceUi = newBalanceUi,
        products = products,
        creditLimit = creditLimit,
        currency = currentCurrency
    )
}

/**
 * Passes straight through to calculateTotalBalance. The with block only supplies walletBalanceUi
 * as this.
 */
fun calculateTotalBalanceByCurrency(
    walletBalanceUi: WalletBalanceUi,
    products: List<ProductsUi>,
    creditLimit: CreditLimitModel?,
    currency: String
): WalletBalanceUi = with(walletBalanceUi) {
    calculateTotalBalance(
        walletBalanceUi = this,
        currency = currency,
        products = products,
        creditLimit = creditLimit
    )
}

/**
 * Sums the amounts of included products in the chosen currency, optionally subtracts the credit
 * limit, then formats the sum. For example, included products of 3000 and 2000 UAH with a 1000 UAH
 * limit that qualifies give 4000.
 */
private fun calculateTotalBalance(
    walletBalanceUi: WalletBalanceUi,
    currency: String,
    products: List<ProductsUi>,
    creditLimit: CreditLimitModel?
): WalletBalanceUi {
    var count = 0.0
    val prods: MutableList<WalletProducts> = mutableListOf()

    // A diia partner card is judged per inner card. Each card with includeInBalance adds its own
    // amount, and the product is listed once if any of its cards counted. For example, inner cards
    // of 100 (included) and 50 (excluded) add 100 and list the product. Every other product adds
    // its amount and is listed only when its own includeInBalance is set.
    products.forEach { productsUi ->
        productsUi.data.forEach { walletProduct ->
            if ((walletProduct as? CardItemModel)?.partnerProduct == Card.PartnerProduct.diia_card.invoke()) {
                var isToAdd = false
                (walletProduct as CardItemModel).cards?.forEach { card ->
                    if (card.item.includeInBalance) {
                        isToAdd = true
                        val amount = getAmountByCurrency(currency, card.item.currencyAmount)
                        count += amount
                    }
                }
                if (isToAdd) { prods.add(walletProduct) }
            } else {
                if (walletProduct.includeInBalance) {
                    val amount = getAmountByCurrency(currency, walletProduct.currencyAmount)
                    count += amount
                    prods.add(walletProduct)
                }
            }
        }
    }

    var cardItemNeeded: CardItemModel? = null

    // Scans all sections for a card product whose first card passes checkCreditCard. The loop
    // keeps overwriting, so the last match wins.
    products.forEach { productsUi ->
        productsUi.data.forEach { walletProduct ->
            if ((walletProduct as? CardItemModel)?.let { it.cards?.checkCreditCard() } == true) {
                cardItemNeeded = walletProduct as? CardItemModel
            }
        }
    }

    // The credit limit is subtracted when there is no credit card or the credit card itself is counted in the balance
    var creditItemNeeded: CreditLimitModel? = null
    // The limit may be subtracted when no credit card product was found, or when the one found is
    // itself included in the balance.
    val needAppendLimit = (cardItemNeeded?.includeInBalance == true || cardItemNeeded == null)
    creditLimit?.let {
        // All three checks are needed: the limit must be loaded, must not be marked
        // includeInBalance itself, and needAppendLimit must hold.
        if (it.isDataLoaded.orFalse() && !it.includeInBalance && needAppendLimit) {
            creditItemNeeded = it
        }
    }
    creditItemNeeded?.let { creditModel ->
        val amount = getAmountByCurrency(currency, creditModel.currencyAmount)
        count -= amount
    }
    val balance = count.getWithCurrency(null, 0).toString()

    // Only the first three listed products are kept in the header. With 5 listed, moreCardsCount
    // is 2. With 2 listed, 2 - 3 = -1 is raised to 0 by coerceAtLeast.
    return walletBalanceUi.copy(
        amount = balance,
        amountCurrency = CardsUtils.getRuSymbolCcy(currency),
        isNegativeAmount = count < 0,
        products = prods.take(3),
        moreCardsCount = (prods.size - 3).coerceAtLeast(0)
    )
}

/**
 * An empty list gives false. Only the first card is checked.
 */
private fun List<CardItem>.checkCreditCard(): Boolean =
    firstOrNull()?.card.let {
        (it as? Card)?.let { card -> card.product == "KUN" && card.limit > 0 } ?: false
    }

/**
 * Sections are added as available, then sorted by order. A null model gives an empty list, because
 * every branch, including the services one, depends on the model.
 */
fun mapWalletTotalBalanceToProductsUi(walletTotalBalanceModel: WalletTotalBalanceModel?): List<ProductsUi> {
    val cards = walletTotalBalanceModel?.cards?.data?.toMutableList().orEmpty()
    // A product is hidden if any of its cards is hidden. A product whose cards list is null gives
    // null from firstOrNull, so it lands among the normal cards.
    val normalCards = cards.filter {
        it.cards?.firstOrNull { card -> card.card.hidden } == null
    }
    val hiddenCards = cards.filter {
        it.cards?.firstOrNull { card -> card.card.hidden } != null
    }
    // Used only when loaded. These items are appended after the card products in the visible cards
    // section.
    val cardsOrder = walletTotalBalanceModel?.cardsOrder?.takeIf { it.isDataLoaded == true }?.data ?: emptyList()
    val result = mutableListOf<ProductsUi>()
    // The visible section passes 0 extra hidden items, so its count is just the number of
    // CardItems inside normalCards.
    val allCards = walletTotalBalanceModel?.cards?.let { cardsModel ->
        toWalletCardUi(
            cardsModel,
            walletTotalBalanceModel.cards?.cardOrder.orZero(),
            CoreManager.getString(R.string.ws_cards),
            expand = true,
            draggable = true,
            hiddenCardsCount = 0,
            data = normalCards
        )
    }

    val allCardsData = allCards?.data?.toMutableList()
    if (cardsOrder.isNotEmpty()) allCardsData?.addAll(cardsOrder)
    // The cards section is added whenever the cards model exists, even with no data. Its
    // open-product link item is flagged for onboarding.
    allCards?.copy(
        data = allCardsData ?: emptyList()
    )?.checkOpenProductDeepLink(R.string.ws_open_another_card, true)?.let {
        result.add(it)
    }

    val enemyLossesModels = walletTotalBalanceModel?.services?.enemyLosses
    // The first element's hidden flag decides for the whole list. When it is hidden, all
    // enemy-loss entries become one product placed in the hidden cards section.
    val enemyLosses: WalletProducts? = if (enemyLossesModels != null && enemyLossesModels.firstOrNull()?.hidden == true) { enemyLossesModels.toEnemyLossesItemModel() } else { null }
    // Counts each enemy-loss entry, while the car list adds just 1 below. For example, 3 hidden
    // enemy losses plus hidden cars give hiddenCardsCount 4.
    val enemyLossesCount = if (enemyLosses != null) { enemyLossesModels?.size.orZero() } else { 0 }

    val myCarsModel = walletTotalBalanceModel?.services?.myCars
    val myCars: WalletProducts? = if (myCarsModel != null && myCarsModel.firstOrNull()?.hidden == true) { myCarsModel.toMyCarItemModel() } else { null }

    val hiddenCardsCount = if (myCars != null) { enemyLossesCount.plus(1) } else { enemyLossesCount }

    // The hidden section's count is the number of CardItems in hidden products plus
    // hiddenCardsCount.
    val allHiddenCards = walletTotalBalanceModel?.cards?.let { cardsModel ->
        toWalletCardUi(
            cardsModel,
            walletTotalBalanceModel.cards?.hiddenCardOrder.orZero(),
            CoreManager.getString(R.string.ws_hidden_cards),
            expand = false,
            draggable = false,
            hiddenCardsCount,
            data = hiddenCards
        )
    }

    val allHiddenCardsData = allHiddenCards?.data?.toMutableList()
    if (enemyLosses != null) allHiddenCardsData?.add(enemyLosses)
    if (myCars != null) allHiddenCardsData?.add(myCars)

    // Unlike the visible cards section, this one is added only when it ends up with at least one
    // item.
    allHiddenCards?.copy(
        data = allHiddenCardsData ?: emptyList()
    )?.let { if (it.data.isNotEmpty()) result.add(it) }

    // Fundraisers, deposits and credits each appear only when loaded, and each gets its
    // open-product link appended without onboarding.
    walletTotalBalanceModel?.fundraisers?.takeIf { it.isDataLoaded == true }?.let {
        toWalletFundraiserUi(it, CoreManager.getString(R.string.ws_my_collections))
            .checkOpenProductDeepLink(R.string.ws_open_collections, false).let { prod ->
                result.add(prod)
            }
    }
    walletTotalBalanceModel?.deposits?.takeIf { it.isDataLoaded == true }?.let {
        toWalletDepositUi(it, CoreManager.getString(R.string.ws_deposits))
            .checkOpenProductDeepLink(R.string.ws_open_deposit, false).let { prod ->
                result.add(prod)
            }
    }
    walletTotalBalanceModel?.credits?.takeIf { it.isDataLoaded == true }?.let {
        toWalletCreditUi(it, CoreManager.getString(R.string.ws_loans))
            .checkOpenProductDeepLink(R.string.ws_open_loan, false).let { prod ->
                result.add(prod)
            }
    }

    // getService always includes the add-car link, so a services section is added whenever the
    // model is non-null. Its order is 0 when services.order is missing.
    walletTotalBalanceModel?.let { getService(enemyLossesModels, myCarsModel, it.services?.order) } ?.let { servicesUi ->
        result.add(servicesUi)
    }
    // sortBy is stable, so sections with equal order keep the insertion order above.
    if (result.size > 1) {
        result.sortBy { it.order }
    }
    return result
}

/**
 * "EUR" and "USD" pick their own fields, and any other code falls back to uah. A missing model or
 * a missing field counts as 0.
 */
private fun getAmountByCurrency(
    currency: String,
    currencyAmount: CurrencyAmountModel?
): Double {
    val amount: Double? = when (currency) {
        "EUR" -> {
            currencyAmount?.eur
        }

        "USD" -> {
            currencyAmount?.usd
        }

        else -> {
            currencyAmount?.uah
        }
    }
    return amount.orZero()
}

/**
 * Count adds every CardItem across the given products to hiddenCardsCount. Products are sorted by
 * their first card's order, and products without cards sort as 0.
 */
private fun toWalletCardUi(
    cardsModel: CardsModel,
    order: Int,
    name: String,
    expand: Boolean,
    draggable: Boolean,
    hiddenCardsCount: Int,
    data: List<CardItemModel>
): ProductsUi {
    val allCards: MutableList<CardItem> = mutableListOf()
    data.forEach {
        it.cards?.let { data -> allCards.addAll(data) }
    }
    return ProductsUi(
        order = order,
        name = name,
        count = allCards.size.plus(hiddenCardsCount),
        isDataLoaded = cardsModel.isDataLoaded == true,
        accountType = cardsModel.accountType,
        openProductDeepLink = cardsModel.openProductDeepLink,
        expanded = expand,
        draggable = draggable,
        data = data.sortedBy { it.cards?.firstOrNull()?.card?.order.orZero() }
    )
}

/**
 * Count is the number of deposits, or 0 when data is null. Deposits, credits and fundraisers share
 * this same shape and are never expandable or draggable.
 */
private fun toWalletDepositUi(depositsModel: DepositsModel, name: String): ProductsUi =
    ProductsUi(
        order = depositsModel.order,
        name = name,
        count = depositsModel.data?.size.orZero(),
        isDataLoaded = depositsModel.isDataLoaded == true,
        accountType = depositsModel.accountType,
        openProductDeepLink = depositsModel.openProductDeepLink,
        expanded = false,
        draggable = false,
        data = depositsModel.data.orEmpty()
    )

private fun toWalletCreditUi(creditsModel: CreditsModel, name: String): ProductsUi =
    ProductsUi(
        order = creditsModel.order,
        name = name,
        count = creditsModel.data?.size.orZero(),
        isDataLoaded = creditsModel.isDataLoaded == true,
        accountType = creditsModel.accountType,
        openProductDeepLink = creditsModel.openProductDeepLink,
        expanded = false,
        draggable = false,
        data = creditsModel.data.orEmpty()
    )

private fun toWalletFundraiserUi(
    fundraisersModel: FundraisersModel, name: String
): ProductsUi =
    ProductsUi(
        order = fundraisersModel.order,
        name = name,
        count = fundraisersModel.data?.size.orZero(),
        isDataLoaded = fundraisersModel.isDataLoaded == true,
        accountType = fundraisersModel.accountType,
        openProductDeepLink = fundraisersModel.openProductDeepLink,
        expanded = false,
        draggable = false,
        data = fundraisersModel.data.orEmpty()
    )

/**
 * Returns null for an empty list. Otherwise all cars become one product whose cards are hideable.
 * Each model is cast to AdditionalCard, and a model of another type throws ClassCastException.
 */
private fun List<MyCarModel>.toMyCarItemModel(): WalletProducts? {
    if (isEmpty()) return null
    return CardItemModel(
        name = CoreManager.getString(R.string.ws_driver_card),
        null,
        null,
        null,
        null,
        null,
        false,
        null,
        settingRules = SettingRulesModel(cardHide = true),
        cards = this.map {
            CardItem(
                card = (it as AdditionalCard), item = CardItemModel.card()
            )
        },
        iconRes = R.drawable.ic_new_car_5
    )
}

/**
 * Same shape as toMyCarItemModel, with the enemy-losses name and icon. Each model is cast to
 * AdditionalCard in the same way.
 */
private fun List<EnemyLossesModel>.toEnemyLossesItemModel(): WalletProducts? {
    if (isEmpty()) return null
    return CardItemModel(
        name = CoreManager.getString(R.string.ws_enemy_losses_card),
        null,
        null,
        null,
        null,
        null,
        false,
        null,
        settingRules = SettingRulesModel(cardHide = true),
        cards = this.map {
            CardItem(
                card = it as AdditionalCard, item = CardItemModel.card()
            )
        },
        iconRes = R.drawable.ic_war_statistic_mini_card_black
    )
}

/**
 * The first element's hidden flag decides for each list, so a list counts as visible unless its
 * first element is hidden. Count excludes the add-car link: with both lists visible there are 3
 * items and count is 2.
 */
private fun getService(
    enemyLosses: List<EnemyLossesModel>?,
    myCars: List<MyCarModel>?,
    order: Int?
): ProductsUi? {
    // Services that are not hidden are shown in the services section
    val enemyLossesModel = if (enemyLosses != null && enemyLosses.firstOrNull()?.hidden != true) {
        enemyLosses.toEnemyLossesItemModel()
    } else {
        null
    }
    val myCarsModel = if (myCars != null && myCars.firstOrNull()?.hidden != true) {
        myCars.toMyCarItemModel()
    } else {
        null
    }

    // filterNotNull drops services that are hidden or empty, while the add-car link is always
    // kept.
    val result = mutableListOf<WalletProducts?>().apply {
        add(enemyLossesModel)
        add(myCarsModel)
        add(
            ProductDeeplinkModel(
                name = CoreManager.getString(R.string.ws_add_car),
                deepLink = "exampleapp://${SmartStatementService.MY_AUTO_OPEN_WALLET.invoke()}",
                showOnboarding = false
            )
        )
    }.filterNotNull()
    return if (result.isNotEmpty()) {
        ProductsUi(
            order = order.orZero(),
            name = CoreManager.getString(R.string.ws_services),
            count = result.size.minus(1),
            isDataLoaded = true,
            openProductDeepLink = null,
            expanded = false,
            draggable = false,
            data = result,
            accountType = ProductsUi.AccountType.SERVICE.invoke()
        )
    } else {
        null
    }
}

/**
 * When the section has an openProductDeepLink, a link item named by nameResId is appended as its
 * last entry. Otherwise the section is returned unchanged.
 */
private fun ProductsUi.checkOpenProductDeepLink(
    @StringRes nameResId: Int,
    isOnboarding: Boolean
): ProductsUi {
    return openProductDeepLink?.let { deepLink ->
        val deeplinkModel = ProductDeeplinkModel(
            name = CoreManager.getString(nameResId),
            deepLink = deepLink,
            showOnboarding = isOnboarding,
        )
        // A new list is built, so the data list of the receiver is left as it was.
        val data = mutableListOf<WalletProducts>().apply {
            addAll(data)
        }
        data.add(deeplinkModel)
        this.copy(data = data)
    } ?: this
}
