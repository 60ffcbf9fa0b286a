/*
 * Shows one deposit statement entry on a Compose screen. The fragment gets its view model from
 * Koin, passing its own arguments bundle, and its navigator from the Koin scope. ScreenContent
 * reads the view model's State and hands the value to StatementDetailsScreen. That composable
 * draws a header with date, title and amount, a card with amountResult, and a grid of action
 * buttons. Back and button taps run lambdas held in the state. The fragment also watches the view
 * model's backClick and channelsLiveData and turns them into navigator calls.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementItem

internal class DepositStatementDetailsFragment : BaseComposeFragment() {
    companion object {
        /**
         * Bundle key under which the navigator stores the DepositStatementItem this screen shows.
         */
        const val STATEMENT_ITEM = "STATEMENT_ITEM"
    }

    /**
     * The view model is created lazily on first access and receives the whole arguments bundle.
     * requireArguments throws IllegalStateException if the fragment was shown without arguments,
     * so callers must attach the bundle before the view model is first used.
     */
    override val viewModel: DepositStatementDetailsViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Unlike viewModel, this is resolved as soon as the fragment object is constructed, not on
     * first use.
     */
    override val navigator: DepositDetailsNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Reading State.value inside composition subscribes this composable, so replacing the
        // state in the view model recomposes the whole screen with the new value.
        val state = viewModel.state.value
        StatementDetailsScreen(state)
    }

    override fun subscribeViewModel() {
        // Calling the base first keeps whatever subscriptions BaseComposeFragment sets up before
        // this screen's own ones are added.
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) { navigator.back() }
        // LiveData can deliver null, so support is opened only when a non-null ChannelsData value
        // arrives; a null emission is ignored.
        bindDataTo(viewModel.channelsLiveData) { it?.let { channels -> navigator.goToSupport(channels) } }
    }
}

/**
 * Stateless: everything drawn comes from the state argument, and all taps are forwarded to its
 * lambdas, so the Preview can drive it with sample data.
 */
@Composable
private fun StatementDetailsScreen(
    state: DepositStatementDetailsState
) {
    // The toolbar title is left empty because the header content below carries the item's details;
    // the start toolbar action is wired to state.backClick at the end of the call.
    BaseToolBarScreen(
        title = "",
        toolBarInnerContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._14sdp))
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order matters here: the background and border fill the full _62sdp
                // circle set by size, and the padding applied after size shrinks only the drawn
                // icon by _15sdp on each side inside that circle.
                Image(
                    painter = painterResource(id = R.drawable.ic_cash_blue),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                        .border(
                            1.dp,
                            getColorAttribute(R.attr.colorOnBackgroundVariant7),
                            CircleShape
                        )
                        .size(dimensionResource(id = R.dimen._62sdp))
                        .padding(dimensionResource(id = R.dimen._15sdp)),
                    colorFilter = ColorFilter.tint(ColorTokens.Background.Fixed.master())
                )
                // Date line, centred and muted; the following two texts stack title and amount
                // with small top gaps.
                Text(
                    text = state.item.date,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen._8sdp)),
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                    textAlign = TextAlign.Center,
                    style = TextSubBody.regular()
                )
                Text(
                    text = state.item.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen._4sdp)),
                    textAlign = TextAlign.Center,
                    style = TextBody.regular()
                )
                // amountColorRes is passed to getColorAttribute like the R.attr values elsewhere,
                // so it must hold a theme attribute id, not a plain color resource; the Preview
                // uses R.attr.colorOnSurface.
                Text(
                    text = state.item.amount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen._4sdp),
                            bottom = dimensionResource(id = R.dimen._14sdp)
                        ),
                    color = getColorAttribute(state.item.amountColorRes),
                    textAlign = TextAlign.Center,
                    style = TextLargeTitle.regular()
                )
            }
        },
        screenContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Separates the card from the toolbar area, since the column itself has only
                // horizontal padding.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
                // Card showing amountResult under a fixed label string, bordered with the same
                // colors as the header icon circle.
                Card(
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                    colors = CardDefaults.cardColors(
                        containerColor = getColorAttribute(R.attr.colorOnBackground)
                    ),
                    border = BorderStroke(
                        1.dp,
                        getColorAttribute(R.attr.colorOnBackgroundVariant7)
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(id = R.dimen._14sdp),
                                vertical = dimensionResource(id = R.dimen._8sdp)
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_cash_green),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(dimensionResource(id = R.dimen._22sdp))
                        )
                        // weight(1f) lets the label column take all the width left after the fixed
                        // _22sdp icon and its start padding.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .padding(start = dimensionResource(id = R.dimen._14sdp)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(id = R.string.depo__statement_details_balance),
                                style = TextBody.regular()
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
                            Text(
                                text = state.item.amountResult,
                                color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                                style = TextSubBody.regular()
                            )
                        }
                    }
                }
                // Each entry of state.buttons becomes one BaseItemButton in the staggered grid, in
                // list order; an empty list leaves the grid empty.
                CustomStaggeredVerticalGrid(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen._14sdp))
                ) {
                    // Despite the name, row is a single SuccessButton, not a row of them.
                    state.buttons.forEach { row ->
                        BaseItemButton(
                            button = row,
                            onClick = { state.btnClick(it.action) }
                        )
                    }
                }
            }
        },
        onStartClick = state.backClick
    )
}

/**
 * Design-time preview with sample item text and one Support button; its backClick and btnClick
 * lambdas do nothing.
 */
@Preview
@Composable
private fun Preview() {
    val item = DepositStatementItem(
        "-0,15 ₴",
        R.attr.colorOnSurface,
        "04.03.2024",
        "125 117,50 ₴",
        "Переказ суми депозита на карту"
    )
    // A single help button with the Support action, the same action type whose handling can end in
    // the support channels flow.
    val btnList = listOf(
        SuccessButton(
            stringResource(id = R.string.depo__statement_details_help),
            0,
            ActionSuccessButton.Support,
            icon = IconLocal(R.attr.color_bg_fixed_v3, Icons.icon_help.getIconUrl())
        )
    )
    StatementDetailsScreen(
        state = DepositStatementDetailsState(
            item = item,
            buttons = btnList,
            backClick = {},
            btnClick = {}
        )
    )
}
