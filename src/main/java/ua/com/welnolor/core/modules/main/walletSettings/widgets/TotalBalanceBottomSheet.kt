/*
 * Renders a bottom sheet where the user picks the currency for the total balance and chooses which
 * wallet products, plus an optional credit limit, count toward it. TotalBalanceBottomSheet hands
 * visibility and dismissal to BottomSheetDialog and passes everything else to the content
 * composable. The content filters the observed product list, draws header texts and a currency
 * selector that maps currency names to numeric codes, then builds a LazyColumn with a credit limit
 * row, group headers and product rows. Every toggle reports back through
 * updateTotalBalanceAccountSettings. Two remembered states, includeState and blockedState, are
 * created once per content composition and passed to both the credit limit row and every product
 * row.
 */
package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.example.domain.walletSettings.model.CardItemModel
import com.example.domain.walletSettings.model.CardOrderItemModel
import com.example.domain.walletSettings.model.CreditLimitModel
import com.example.domain.walletSettings.model.ProductDeeplinkModel
import com.example.domain.walletSettings.model.WalletProducts

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.switcher.SwitchViewCompat
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.walletSettings.model.ProductsUi
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.ImageIconModel

/**
 * Public entry point. Only isVisible stays at this level, where it goes to BottomSheetDialog. All
 * other arguments go unchanged to the content. onDismissRequest goes both to the dialog and to the
 * close icon inside the content.
 */
@Composable
fun TotalBalanceBottomSheet(
    selectedCurrency: String,
    products: MutableState<List<ProductsUi>>,
    model: CreditLimitModel?,
    isChecked: Boolean,
    isVisible: Boolean,
    onClickCurrency: (String, Int) -> Unit,
    onDismissRequest: () -> Unit,
    updateTotalBalanceAccountSettings: ((WalletProducts, String) -> Unit),
    blockUncheck: () -> Boolean
) {

    BottomSheetDialog(
        isVisible,
        onDismissRequest
    ) {
        TotalBalanceBottomSheetBottomSheetContent(
            selectedCurrency,
            products,
            model,
            isChecked,
            onClickCurrency,
            onDismissRequest,
            updateTotalBalanceAccountSettings,
            blockUncheck
        )
    }
}

@Composable
private fun TotalBalanceBottomSheetBottomSheetContent(
    selectedCurrency: String,
    products: MutableState<List<ProductsUi>>,
    model: CreditLimitModel?,
    isChecked: Boolean,
    onClickCurrency: (String, Int) -> Unit,
    onDismissRequest: () -> Unit,
    updateTotalBalanceAccountSettings: ((WalletProducts, String) -> Unit),
    blockUncheck: () -> Boolean
) {

    val listState = rememberLazyListState()
    // Reading products.value during composition means any write to the MutableState recomposes and
    // refilters. Groups whose accountType equals SERVICE() are dropped, as are groups whose first
    // item is a deeplink. An empty group passes, because firstOrNull() returns null, which is not
    // a ProductDeeplinkModel.
    val list = products.value.filter {
        it.accountType != ProductsUi.AccountType.SERVICE() && it.data.firstOrNull() !is ProductDeeplinkModel
    }

    // fillMaxHeight(0.9f) caps the sheet content at 90% of the height it is offered.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .background(ColorTokens.Background.Fixed.netural_900())
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title spans the full width and is centered, while the close icon is aligned to the
        // end of the same Box on top of it. This keeps the title centered whether or not the icon
        // is there.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.ws_total_balance),
                color = ColorTokens.Text.Fixed.light(),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )
            Image(
                painter = painterResource(id = R.drawable.ic_buttons_close_gray),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable(onClick = onDismissRequest)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.ws_can_show_total_balance),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            textAlign = TextAlign.Center,
            style = TextSubBody.regular()
        )
        Spacer(modifier = Modifier.height(16.dp))

        Text(text = stringResource(id = R.string.ws_witch_currency), color = ColorTokens.Text.Fixed.light(), style = TextBody.regular())
        Text(text = stringResource(id = R.string.ws_course_NBU), color = ColorTokens.Text.Fixed.subtitle_light(), style = TextSubBody.regular())
        Spacer(modifier = Modifier.height(10.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Only "UAH", "USD" and "EUR" reach onClickCurrency. Any other string from the
            // selector falls through the when with no callback. For example, selecting "EUR" calls
            // onClickCurrency("EUR", 978).
            CurrencySelector(
                selectedCurrency = selectedCurrency,
                onCurrencySelected = { currency ->
                    // ISO 4217 numeric currency codes
                    when (currency) {
                        "UAH" -> onClickCurrency("UAH", 980)
                        "USD" -> onClickCurrency("USD", 840)
                        "EUR" -> onClickCurrency("EUR", 978)
                    }
                }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.ws_include_total_balance),
            color = ColorTokens.Text.Fixed.light(),
            style = TextBody.regular()
        )
        Spacer(modifier = Modifier.height(16.dp))

        // remember has no keys, so the value is read from model.includeInBalance only on the first
        // composition. A later model with a different flag does not reset it. A null model yields
        // false through orFalse.
        val includeState = remember { mutableStateOf(model?.includeInBalance.orFalse()) }
        // Starts as null. The credit limit callback below only ever writes true, and only when the
        // value is already false. That false can therefore only come from the product rows that
        // receive this state.
        val blockedState = remember { mutableStateOf<Boolean?>(null) }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState
        ) {
            // The credit limit row needs a model whose originalAmount is present. isDataLoaded may
            // be true or null; only an explicit false hides the row.
            if (model != null && model.isDataLoaded != false && model.originalAmount != null) {
                item {
                    CreditLimitView(
                        model = model,
                        isSwitchChecked = includeState.value,
                        isAmountShown = isChecked,
                        onUpdate = { product, accountType ->
                            includeState.value = product.includeInBalance
                            // Switching the credit limit on sets a pending "false" blocked state to true
                            if (includeState.value && blockedState.value == false) {
                                blockedState.value = true
                            }
                            updateTotalBalanceAccountSettings(product, accountType)
                        }
                    )
                }
            }

            // Within each group, deeplinks and card orders are removed. Cards stay only when
            // hashPan is non-empty, and every other product type stays. For example, a group with
            // one card without hashPan and one account keeps just the account.
            list.forEach { bottomSheet ->

                val filteredProducts = bottomSheet.data.filter { products ->
                    when (products) {
                        is ProductDeeplinkModel -> false
                        is CardItemModel -> !products.hashPan.isNullOrEmpty()
                        is CardOrderItemModel -> false
                        else -> true
                    }
                }

                if (filteredProducts.isNotEmpty()) {
                    item {
                        // The header is pinned open and disabled, with a no-op onExpanded, so it
                        // acts as a fixed label showing the group name and the number of rows
                        // kept.
                        ExpandableSection(
                            title = bottomSheet.name,
                            count = filteredProducts.size,
                            expanded = true,
                            enabled = false,
                            modifier = Modifier,
                            onExpanded = {}
                        )
                    }
                }

                // Keys share one namespace across all groups in this LazyColumn. Compose rejects
                // duplicate keys, so the same key appearing in two groups would fail at runtime.
                // An empty filteredProducts adds no items.
                items(
                    filteredProducts,
                    key = { it.key }
                ) { product ->
                    ProductItemContent(
                        product = product,
                        updateTotalBalanceAccountSettings = updateTotalBalanceAccountSettings,
                        bottomSheet = bottomSheet,
                        isChecked = isChecked,
                        model = model,
                        blockUncheck = blockUncheck,
                        includeState = includeState,
                        blockedState = blockedState
                    )
                }
            }

            // Trailing spacer so the last row is not flush with the bottom edge of the sheet.
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * One product row of the sheet; the row itself is drawn by [TotalBalanceBottomSheetItemContent].
 * blockedState carries the credit card's include flag and includeState the credit limit's.
 */
@Composable
private fun LazyItemScope.ProductItemContent(
    product: WalletProducts,
    updateTotalBalanceAccountSettings: (WalletProducts, String) -> Unit,
    bottomSheet: ProductsUi,
    isChecked: Boolean,
    model: CreditLimitModel?,
    blockUncheck: () -> Boolean,
    includeState: MutableState<Boolean>,
    blockedState: MutableState<Boolean?>
) {
    // TotalBalanceBottomSheetItemContent returns a function of the item scope and an index, which
    // is invoked right away with this LazyItemScope. Passing a one-element list with index 0 makes
    // it draw exactly this product.
    TotalBalanceBottomSheetItemContent(
        listOf(product), updateTotalBalanceAccountSettings, bottomSheet, isChecked, model,
        blockUncheck, blockedState, includeState
    )(this, 0)
}


/**
 * One row showing the credit limit icon, label, amount and an include switch. onUpdate receives
 * the mutated model itself as the product, with its accountType or an empty string when that is
 * null.
 */
@Composable
private fun CreditLimitView(
    model: CreditLimitModel,
    isSwitchChecked: Boolean,
    isAmountShown: Boolean,
    onUpdate: (WalletProducts, String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Copied into a local so the null check smart-casts it for ImageIconModel. A property
        // declared in another module cannot be smart-cast directly.
        val icon = model.icon
        if (icon == null)
            Icon(
                painter = painterResource(R.drawable.icon_cashcredit),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = ColorTokens.Background.Fixed.master()
            )
        else {
            ImageIconModel(
                iconModel = icon,
                modifier = Modifier.size(32.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(id = R.string.ws_credit_limit),
            color = ColorTokens.Text.Fixed.subtitle_light(),
            style = TextSubBody.regular()
        )

        // The weighted spacer takes all remaining width, pushing the amount and the switch to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // isAmountShown is the caller's isChecked, so the same flag controls how amounts are shown
        // here and in the product rows.
        Text(
            text = getAmount(model.originalAmount, isAmountShown),
            color = ColorTokens.Text.Fixed.light(),
            style = TextSubBody.medium()
        )

        // The switch is enabled only for a positive amount. A null amount becomes 0.0 through
        // orZero, and 0.0 is not greater than 0.0, so both cases disable it. A change writes
        // includeInBalance directly onto the shared model before calling onUpdate.
        SwitchViewCompat(
            checked = isSwitchChecked,
            enabled = model.originalAmount?.amount.orZero() > 0.0,
            onCheckedChange = {
                model.includeInBalance = it
                onUpdate(model, model.accountType.orEmpty())
            }
        )
    }
}


/**
 * Preview with no credit limit model and one group that holds no products. Whether or not that
 * group passes the filter, it adds no header or rows, so only the header texts, the currency
 * selector and the bottom spacer render.
 */
@Composable
@Preview
private fun TotalBalanceBottomSheetBottomSheetContentPreview(
) {
    // Wrapped in remember and mutableStateOf because the content takes a MutableState rather than
    // a plain list.
    val products = remember {
        mutableStateOf(
            listOf(
                ProductsUi(
                    1,
                    "Сервіси",
                    2,
                    true,
                    null,
                    null,
                    false,
                    false,
                    emptyList<WalletProducts>(),
                )
            )
        )
    }
    TotalBalanceBottomSheetBottomSheetContent(
        selectedCurrency = "UAH",
        products = products,
        model = null,
        isChecked = false,
        onClickCurrency = { _, _ -> },
        onDismissRequest = {},
        updateTotalBalanceAccountSettings = { _, _ -> },
        blockUncheck = { false }
    )
}
