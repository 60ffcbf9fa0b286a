package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoPolicy
import com.example.domain.insurance.model.OsagoProgramsFranchiseModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.insurance.osago.OsagoModelObject
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.core.modules.main.insurance.osago.payment.compose.InfoDescriptionOsagoBottomSheet
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.getWithCurrencyWithoutZero

/**
 * The OSAGO offers found for the car: the car card, the franchise choice and the policies offered
 * for the chosen franchise.
 */
@Composable
fun OsagoListCompanyScreen(
    cityItem: OsagoCity?,
    toolbarTitle: String,
    carItem: CarModel?,
    modelCompanies: OsagoProgramsFranchiseModel?,
    viewModel: OsagoNewViewModel,
    navigator: OsagoNewNavigator,
    onClickCompanyItem: (OsagoPolicy) -> Unit
) {
    val franchise = viewModel.franchiseLivedata.observeAsState()

    OsagoListCompanyEnter(
        toolbarTitle = toolbarTitle,
        firstVisibleElementPosition = viewModel.getFirstVisibleElementPosition(),
        modelCompanies = modelCompanies,
        car = carItem,
        franchise = franchise.value,
        onItemClick = remember(onClickCompanyItem) { { policy -> onClickCompanyItem(policy) } },
        onFranchiseClick = remember(viewModel) { { item -> viewModel.setFranchise(item) } },
        onEditClick = remember(viewModel, carItem, cityItem) {
            {
                // The car is searched again; the fragment opens the manual screen with the result.
                OsagoModelObject.isEditManualScreen = true
                OsagoModelObject.govNum = carItem?.govNum ?: ""
                viewModel.carSearchOsago(
                    OsagoModelObject.govNum,
                    cityItem?.mtsbuCode.toString(),
                    cityItem?.regionId.toString(),
                    viewModel.privilegeState.value?.id
                )
            }
        },
        onBackClick = remember(navigator) { { navigator.back() } },
        saveFirstVisiblePosition = remember(viewModel) {
            { position -> viewModel.saveFirstVisibleElementPosition(position) }
        }
    )
}

/**
 * Stateless body of [OsagoListCompanyScreen]. With no franchise chosen yet the first one offered is
 * shown.
 */
@Composable
fun OsagoListCompanyEnter(
    toolbarTitle: String,
    firstVisibleElementPosition: Int,
    modelCompanies: OsagoProgramsFranchiseModel?,
    car: CarModel?,
    franchise: String?,
    onItemClick: (OsagoPolicy) -> Unit,
    onFranchiseClick: (String) -> Unit,
    onEditClick: () -> Unit,
    onBackClick: () -> Unit,
    saveFirstVisiblePosition: (Int) -> Unit
) {
    val programs = modelCompanies?.programs.orEmpty()
    val franchises = programs.mapNotNull { it.franchise }
    val selectedFranchise = franchise?.takeIf { it in franchises } ?: franchises.firstOrNull()
    val policies: List<Any> = programs.firstOrNull { it.franchise == selectedFranchise }?.list.orEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = getColorAttribute(attr = R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val state = rememberLazyListState(
            initialFirstVisibleItemIndex = firstVisibleElementPosition,
            initialFirstVisibleItemScrollOffset = 0
        )
        LaunchedEffect(state) {
            observeFirstVisibleItem(state, saveFirstVisiblePosition)
        }

        Toolbar(title = toolbarTitle, onStartIconClick = onBackClick) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._16sdp),
                        end = dimensionResource(R.dimen._16sdp),
                        top = dimensionResource(R.dimen._56sdp),
                        bottom = dimensionResource(R.dimen._12sdp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CarItem(car = car ?: CarModel("", 0, "", ""), isEdit = true, onClickEdit = onEditClick)
            }
        }

        if (franchises.isNotEmpty()) {
            CardFranchise(
                title = stringResource(R.string.osago_franchise),
                selectedPosition = franchises.indexOf(selectedFranchise),
                listItems = franchises,
                onSelect = onFranchiseClick
            )
        }

        LazyColumn(
            state = state,
            contentPadding = PaddingValues(
                top = dimensionResource(R.dimen._12sdp),
                bottom = dimensionResource(R.dimen._12sdp)
            )
        ) {
            val itemContent = OsagoPolicyItemContent(policies, onItemClick)
            items(policies.size) { i -> itemContent(this, i) }
        }
    }
}

/**
 * The franchise choice: a title with an info icon and a row of franchise amounts. The info icon
 * opens the franchise explanation.
 */
@Composable
fun CardFranchise(
    title: String,
    selectedPosition: Int,
    listItems: List<String>,
    onSelect: (String) -> Unit
) {
    val openInfo = remember { mutableStateOf(false) }
    // Follows the chosen franchise; a click moves it at once, before the choice comes back.
    val selectedItem = remember(selectedPosition) { mutableStateOf(selectedPosition) }
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen._16sdp),
            end = dimensionResource(R.dimen._16sdp),
            top = dimensionResource(R.dimen._8sdp)
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._4sdp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, style = TextBody.medium())
            Image(
                painter = painterResource(id = R.drawable.ic_new_info_gray),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen._16sdp))
                    .clickable { openInfo.value = true }
            )
        }
        LazyRow(
            state = lazyListState,
            contentPadding = PaddingValues(top = dimensionResource(R.dimen._8sdp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen._8sdp))
        ) {
            val itemContent = FranchiseItemContent(listItems, selectedItem, onSelect, coroutineScope, lazyListState)
            items(listItems.size) { i -> itemContent(this, i) }
        }
    }

    InfoDescriptionOsagoBottomSheet(
        show = openInfo.value,
        title = title,
        description = stringResource(R.string.osago_franchise_message_new),
        onDismiss = { openInfo.value = false }
    )
}

/**
 * One franchise amount; the chosen one is outlined.
 */
@Composable
fun FranchiseItem(item: String, isSelected: Boolean, onClick: (String) -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
    Text(
        text = item.getWithCurrencyWithoutZero("UAH").toString(),
        modifier = Modifier
            .background(getColorAttribute(R.attr.colorOnBackground), shape)
            .border(
                width = dimensionResource(R.dimen._1sdp),
                color = if (isSelected) getColorAttribute(R.attr.colorPrimary)
                else getColorAttribute(R.attr.colorOnBackgroundVariant7),
                shape = shape
            )
            .clickable { onClick(item) }
            .padding(
                horizontal = dimensionResource(R.dimen._12sdp),
                vertical = dimensionResource(R.dimen._8sdp)
            ),
        style = TextBody.medium(color = ColorTokens.Text.Default.primary())
    )
}

/**
 * One policy offer: the insurer with its rating, the final price (and the price before the
 * discount or privilege, crossed out) and, when offered, the part payment.
 */
@Composable
fun PolicyFranchiseItem2(policy: OsagoPolicy, onItemClick: (OsagoPolicy) -> Unit) {
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        Card(
            onClick = remember(onItemClick, policy) { { onItemClick(policy) } },
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._2sdp),
                bottom = dimensionResource(R.dimen._2sdp)
            ),
            shape = RoundedCornerShape(dimensionResource(R.dimen._14sdp)),
            backgroundColor = getColorAttribute(R.attr.colorOnBackground),
            border = BorderStroke(
                width = dimensionResource(R.dimen._1sdp),
                color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
            ),
            elevation = 0.dp
        ) {
            Column(modifier = Modifier.padding(dimensionResource(R.dimen._12sdp))) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    PolicyFranchiseItemConstraintLayoutContent(policy, Modifier.weight(1f))
                    Column(
                        modifier = Modifier.padding(start = dimensionResource(R.dimen._16sdp)),
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = stringResource(R.string.osago_final_price),
                            modifier = Modifier.padding(bottom = 2.dp),
                            style = TextSubBody.medium(color = ColorTokens.Text.Default.subtitle())
                        )
                        Text(
                            text = policy.fullPrice.toString().getWithCurrencyWithoutZero("UAH").toString(),
                            modifier = Modifier.padding(bottom = 2.dp),
                            style = TextSmallTitle.bold(color = ColorTokens.Text.Default.primary())
                        )
                        val baseCosts = policy.discountDetails?.baseCosts ?: policy.privilegeDetails?.baseCosts
                        baseCosts?.let {
                            Text(
                                text = it.toString().getWithCurrencyWithoutZero("UAH").toString(),
                                modifier = Modifier.padding(bottom = 2.dp),
                                style = TextDescription.regular(color = ColorTokens.Text.Default.subtitle())
                                    .copy(textDecoration = TextDecoration.LineThrough)
                            )
                        }
                    }
                }
                policy.partPayment?.let { partPayment ->
                    Row(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._8sdp)),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_partpayments),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.osago_partpayment_title),
                            style = TextSubBody.regular(color = ColorTokens.Text.Default.primary())
                        )
                    }
                    Row(
                        modifier = Modifier.padding(top = 6.dp, bottom = 2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "${
                                partPayment.paymentCalendar?.firstOrNull()?.partAmount?.getWithCurrency("UAH", 0)
                            }/${stringResource(id = R.string.month_short)}",
                            modifier = Modifier.padding(end = 6.dp),
                            style = TextBody.medium(color = ColorTokens.Text.Accent.big_master())
                        )
                        Text(
                            text = "x${partPayment.paymentCalendar?.size}",
                            style = TextSmallDescription.medium(color = ColorTokens.Text.Default.primary())
                        )
                    }
                }
            }
        }
    }
}
