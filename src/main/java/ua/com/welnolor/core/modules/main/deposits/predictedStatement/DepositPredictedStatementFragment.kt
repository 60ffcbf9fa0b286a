/*
 * Shows a deposit's predicted statement as a Compose screen hosted in a fragment. The fragment
 * gets its view model from Koin, with its arguments as parameters. It renders StatementScreen from
 * the view model's state and routes backClick and urlClick events to the navigator and to
 * openLink. StatementScreen draws a toolbar over a lazy list made of an info card, a sticky date
 * header with amount rows for each statement group, and an optional loader. The state object also
 * carries the back and URL callbacks that the toolbar and the info card call.
 */
package ua.com.welnolor.core.modules.main.deposits.predictedStatement

import ua.com.welnolor.designsystem.loadersIndicators.ScreenProgressIndicator
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.stub.StubNavigator
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.model.DepositPredictedStatement
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.model.DepositPredictedStatementItem
import ua.com.welnolor.core.modules.main.deposits.predictedStatement.model.DepositPredictedStatementState
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setHtmlText

class DepositPredictedStatementFragment : BaseComposeFragment() {

    /**
     * Koin's viewModel delegate resolves lazily on first access and passes the fragment's argument
     * bundle as the definition parameter. requireArguments throws IllegalStateException when no
     * arguments were set, so this fragment must always be created with an arguments bundle.
     */
    override val viewModel: DepositPredictedStatementViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved while the fragment instance is constructed, not lazily, so the Koin scope must
     * already provide a StubNavigator at that point.
     */
    override val navigator: StubNavigator =
        getKoinScope().get<StubNavigator>()

    @Composable
    override fun ScreenContent() {
        // Reading state.value inside composition subscribes this function to the Compose State, so
        // each new state recomposes the screen.
        StatementScreen(viewModel.state.value)
    }

    override fun subscribeViewModel() {
        // The base implementation runs first so its subscriptions are kept alongside the two added
        // here.
        super.subscribeViewModel()
        with(viewModel) {
            // A backClick leads to navigator.back(), and each urlClick string goes to openLink.
            // The bound reference evaluates requireActivity() now, at subscription time, so it
            // stays tied to the activity current at that moment.
            bindDataTo(backClick) { navigator.back() }
            bindDataTo(urlClick, requireActivity()::openLink)
        }
    }
}

@Composable
@Suppress("FunctionName")
private fun StatementScreen(state: DepositPredictedStatementState) {
    // The toolbar sits above the LazyColumn and does not scroll with it.
    Column(
        modifier = Modifier.fillMaxSize().background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
    ) {
        Toolbar(
            title = stringResource(id = R.string.restatement),
            onStartIconClick = state.onBackClick,
        )
        // The list order is fixed: the info card, then each group's header and rows, then the
        // loader. With an empty statement list, only the card is shown, plus the loader when
        // showLoading is set.
        LazyColumn(contentPadding = PaddingValues(vertical = dimensionResource(id = R.dimen._6sdp))) {
            item { DepositInfoCard(stringResource(R.string.depo__subtitle), state.handleUrlClick) }
            // Each date stays pinned at the top while its group's rows scroll beneath it, until
            // the next group's header pushes it off. For example, the preview's three groups give
            // three headers over 2, 3 and 4 rows.
            state.statement.forEach { item ->
                stickyHeader { DepositDateHeaderItem(item.date) }
                // Rows keep the defaults of DepositStatementItemUi, so they take no taps and draw
                // no divider.
                items(item.items) {
                    DepositStatementItemUi(
                        it.amount,
                        it.title,
                        it.amountColorRes,
                    )
                }
            }

            if (state.showLoading) item { ScreenProgressIndicator() }
        }
    }
}

/**
 * A bordered card with an icon and an HTML text block. handleUrlClick is handed to handleUrlTap on
 * the TextView as its String callback.
 */
@Composable
fun DepositInfoCard(text: String, handleUrlClick: (String) -> Unit) {
    val colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15))
    val stroke = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7))

    // The top and horizontal padding are 14sdp each, with no bottom padding.
    Card(
        colors = colors,
        border = stroke,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen._14sdp))
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen._14sdp))) {
            Image(
                painterResource(R.drawable.ic_doc_ua_trident_green),
                null,
                modifier = Modifier.size(dimensionResource(R.dimen._22sdp)),
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._14sdp)))
            // A TextView is used because setHtmlText and handleUrlTap are TextView extensions. The
            // factory creates the view once, and update reapplies the style, text, color and
            // handler. setTextColor follows setTextAppearance because the appearance style may set
            // its own color, and the later call makes colorOnSurface win.
            AndroidView(
                factory = { context -> TextView(context) },
                update = { tv ->
                    TextViewCompat.setTextAppearance(tv, R.style.TextAppearance_Subbody_Regular)
                    tv.setHtmlText(text)
                    tv.setTextColor(tv.context.resolveColorFromAttr(R.attr.colorOnSurface))
                    with(ViewExtensions) { tv.handleUrlTap(handleUrlClick) }
                },
            )
        }
    }
}

@Composable
@Suppress("FunctionName")
fun DepositDateHeaderItem(date: String) {
    // The background is 80% opaque, so rows scrolling under a pinned header stay faintly visible
    // through it.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2).copy(alpha = 0.8f)),
    ) {
        Text(
            text = date,
            modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen._13sdp)),
            color = ColorTokens.Text.Default.subtitle(),
            style = TextSubBody.regular(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A statement row with an icon, a title and an amount. By default enabled is false, so clickable
 * ignores taps and shows no ripple.
 */
@Composable
@Suppress("FunctionName")
fun DepositStatementItemUi(
    amount: String,
    title: String,
    @AttrRes amountColorRes: Int,
    enabled: Boolean = false,
    /** Draws a line under the row (lists whose rows are not separated otherwise). */
    showDivider: Boolean = false,
    onClick: () -> Unit = {},
) {
    // clickable comes before padding, so the tap and ripple area covers the whole padded row. The
    // interaction source is remembered so that it survives recomposition.
    val modifier =
        Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(true, color = ColorTokens.Background.Fixed.master()),
                enabled = enabled,
                onClick = onClick,
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen._14sdp),
                vertical = dimensionResource(id = R.dimen._13sdp),
            )

    Row(modifier = modifier) {
        // The circle background is drawn at the full 28sdp size. The 5sdp padding on each side
        // then leaves 28 - 2×5 = 18sdp for the tinted icon.
        Image(
            painterResource(R.drawable.ic_cash_blue),
            null,
            modifier =
                Modifier.align(Alignment.CenterVertically)
                    .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                    .size(dimensionResource(id = R.dimen._28sdp))
                    .padding(dimensionResource(id = R.dimen._5sdp)),
            colorFilter = ColorFilter.tint(ColorTokens.Background.Fixed.master()),
        )
        // weight(1f) gives the title the width left after the icon and the amount, which Row
        // measures first. The amount therefore sits at the row's end, and a long title wraps
        // instead of squeezing it.
        Text(
            text = title,
            style = TextBody.regular(),
            modifier =
                Modifier.align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
        )
        // amountColorRes is a theme attribute, resolved through getColorAttribute.
        Text(
            text = amount,
            color = getColorAttribute(amountColorRes),
            style = TextBody.medium(),
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
    // The divider is emitted after the Row as its sibling, not inside it, so where it goes depends
    // on the caller's layout.
    if (showDivider) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = ColorTokens.Border.default())
    }
}

@Preview
@Composable
private fun ScreenPreview() {
    MdcTheme {
        StatementScreen(state)
    }
}

private val state: DepositPredictedStatementState
    @Composable get() {
        return DepositPredictedStatementState(
            statement = listOf(
                DepositPredictedStatement(
                    "Сьогодні",
                    listOf(
                        DepositPredictedStatementItem(
                            "5 000.00 ₴",
                            title = "Поповнення депозитного договору",
                            R.attr.color_text_accent_big_master,
                        ),
                        DepositPredictedStatementItem(
                            "10 000.00 ₴",
                            title = "Переказ суми депозита на карту",
                            R.attr.colorOnSurface,
                        ),
                    ),
                ),
                DepositPredictedStatement(
                    "12.03.2024",
                    listOf(
                        DepositPredictedStatementItem(
                            "10 000.00 ₴",
                            title = "Переказ суми депозита на карту",
                            R.attr.colorOnSurface,
                        ),
                        DepositPredictedStatementItem(
                            "5 000.00 ₴",
                            title = "Поповнення депозитного договору",
                            R.attr.color_text_accent_big_master,
                        ),
                        DepositPredictedStatementItem(
                            "20 000.00 ₴",
                            title = "Переказ суми депозита на карту",
                            R.attr.colorOnSurface,
                        ),
                    ),
                ),
                DepositPredictedStatement(
                    "10.03.2024",
                    listOf(
                        DepositPredictedStatementItem(
                            "10 000.00 ₴",
                            title = "Переказ суми депозита на карту",
                            R.attr.colorOnSurface,
                        ),
                        DepositPredictedStatementItem(
                            "5 000.00 ₴",
                            title = "Поповнення депозитного договору",
                            R.attr.color_text_accent_big_master,
                        ),
                        DepositPredictedStatementItem(
                            "5 000.00 ₴",
                            title = "Поповнення депозитного договору",
                            R.attr.color_text_accent_big_master,
                        ),
                        DepositPredictedStatementItem(
                            "5 000.00 ₴",
                            title = "Поповнення депозитного договору",
                            R.attr.color_text_accent_big_master,
                        ),
                    ),
                ),
            ),
            showLoading = true,
            handleUrlClick = {},
            onBackClick = {},
        )
    }
