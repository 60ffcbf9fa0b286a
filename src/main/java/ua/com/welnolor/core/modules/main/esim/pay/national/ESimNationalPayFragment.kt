/*
 * Shows a pay screen for an e-SIM number. The fragment gets its view model from Koin with the
 * argument bundle, passes four State holders to ESimNationalPayScreen, and sends the view model's
 * back, package-info and pay-result events to the navigator. The screen places a toolbar, a
 * scrolling column of three cards and a bottom pay button in a ConstraintLayout. The cards show
 * the number and amount, the paying card with its commission, and the operator package with its
 * benefits. Each card reads one state value and reports taps through lambdas held in that state,
 * so the composables keep only UI state such as the toolbar alpha. Android views are hosted
 * through AndroidView and are left unset or swapped for plain images in inspection mode, and the
 * preview functions at the end build fixed states that cover a present or absent number, price and
 * card.
 */
package ua.com.welnolor.core.modules.main.esim.pay.national

import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.getVodafoneTurboPackageMock
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.cardList.model.Card as CardModel
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.text.SpanText
import ua.com.welnolor.core.modules.compose.common.views.text.TextSpan
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayButtonState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayCardState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayNumberState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayOperatorPackageState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayHeader
import ua.com.welnolor.core.modules.views.SelectedCardView
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.getWithCurrency

class ESimNationalPayFragment : BaseComposeFragment() {

    /**
     * Koin creates the view model lazily on first access and passes the fragment's argument bundle
     * as its parameter. requireArguments() throws IllegalStateException when the fragment has no
     * arguments, so a bundle must always be attached before the view model is first read.
     */
    override val viewModel: ESimNationalPayViewModel by viewModel { parametersOf(requireArguments()) }
    /**
     * Resolved from the fragment's Koin scope as soon as the fragment instance is constructed,
     * unlike the lazily created view model.
     */
    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Passes the State holders themselves, not their values, so each value is read inside the
        // screen's composition and a change to it triggers recomposition there.
        ESimNationalPayScreen(
            headerState = viewModel.numberState,
            packageState = viewModel.packageState,
            cardState = viewModel.cardState,
            buttonState = viewModel.buttonState,
        )
    }

    /**
     * Calls the base implementation first, then wires three view model event sources to
     * navigation. Where a bound navigator reference is given instead of a lambda, the emitted
     * value goes straight to that navigator method.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The value emitted by backClick is ignored; only the event itself leads to
        // navigator.back().
        bindDataTo(viewModel.backClick) { navigator.back() }

        bindDataTo(viewModel.packageInfoClick, navigator::goToOperatorPackageBenefitsPage)

        bindDataTo(viewModel.payResult, navigator::goToSuccessPay)
    }

    companion object {
        const val PAY_MODEL = "PAY_MODEL"
    }
}

/**
 * Pins the toolbar to the top and the button to the bottom. The scroll body is stretched between
 * them with Dimension.fillToConstraints, so it takes exactly the remaining height.
 */
@Composable
fun ESimNationalPayScreen(
    headerState: State<ESimNationalNumberPayNumberState>,
    packageState: State<ESimNationalNumberPayOperatorPackageState>,
    cardState: State<ESimNationalNumberPayCardState>,
    buttonState: State<ESimNationalNumberPayButtonState>,
) {

    // Passed as the ConstraintLayout's own modifier, so colorOnBackgroundVariant2 fills the whole
    // screen behind the cards.
    val background = Modifier.fillMaxSize().background(getColorAttribute(R.attr.colorOnBackgroundVariant2))

    ConstraintLayout(background) {
        val (toolbar, scrollBody, button) = createRefs()

        // Remembered across recompositions but overwritten on every composition from scrollState.
        // For example, a scroll offset of 0 gives alpha 0f, and any positive offset, say 40, gives
        // 1f.
        val toolbarAlpha = remember { mutableStateOf(0f) }

        // Shared by the Column's verticalScroll and the alpha check below, so the toolbar reacts
        // to the same scroll position the body uses.
        val scrollState = rememberScrollState()

        // Show the toolbar shadow once the content has been scrolled
        toolbarAlpha.value = if (scrollState.value > 0) 1f else 0f

        // The toolbar's navigation click reuses the backClick lambda held in the header state.
        ShadowToolBar(
            modifier = Modifier.constrainAs(toolbar) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        },
            title = stringResource(R.string.e_sim_pay_national_title),
            alpha = toolbarAlpha.value,
            onNavigationClick = headerState.value.backClick
        )

        // Read here because dimensionResource is composable and cannot be called inside the
        // constrainAs lambda. It becomes the margin between the body's bottom and the button's
        // top, and a negative value lets the body extend under the button.
        val scrollableBottomMargin = dimensionResource(R.dimen._minus22sdp)
        Column(
            Modifier
                .verticalScroll(scrollState)
                .constrainAs(scrollBody) {
            top.linkTo(toolbar.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(button.top, scrollableBottomMargin)
            // fillToConstraints makes the column exactly as tall as the space between the toolbar
            // bottom and the button top. That gives verticalScroll a bounded height to scroll
            // within.
            height = Dimension.fillToConstraints
        }
            .padding(horizontal = dimensionResource(R.dimen._14sdp))
        ) {
            // Provides greenRippleTheme() as the ripple configuration for everything in the three
            // cards.
            CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
                Header(headerState.value)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
                ESimPayCardContainer(cardState.value)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
                OperatorPackage(packageState.value)
            }
        }

        // Constrained only at start, end and bottom, so its height comes from its content, and the
        // scroll body's bottom follows wherever its top ends up.
        Button(
            buttonState.value,
            Modifier.constrainAs(button) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        )
    }

}

/**
 * Always shows the SIM row. The phone label and formatted number appear only when number is
 * neither null nor empty, and the amount rows appear only inside that branch when price is not
 * null, so a price without a number is never shown. For example, number 380500000000 with price
 * 100.0 and currency UAH shows every row, while a null number shows only the SIM row.
 */
@Composable
fun Header(state: ESimNationalNumberPayNumberState) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen._4sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        colors = CardDefaults.cardColors(
            containerColor = getColorAttribute(R.attr.colorOnBackground)
        ),
        border = BorderStroke(
            1.dp,
            getColorAttribute(R.attr.colorOnBackgroundVariant7)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._14sdp))
        ) {

            Row(Modifier.fillMaxWidth()) {
                Image(
                    painterResource(R.drawable.icon_sim),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen._22sdp))
                        .align(Alignment.CenterVertically)
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))

                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    text = stringResource(R.string.e_sim_pay_national_sim),
                    style = TextBody.regular()
                )
            }


            val headerData = state.header

            if (!headerData.number.isNullOrEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(
                            top = dimensionResource(R.dimen._14sdp),
                            bottom = dimensionResource(R.dimen._4sdp)
                        ),
                    text = stringResource(R.string.e_sim_pay_national_selected_phone),
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                    style = TextSubBody.regular()
                )

                // Shows headerData.formatted rather than the raw number field.
                Text(
                    text = headerData.formatted,
                    style = TextBody.regular()
                )

                if (headerData.price != null) {
                    Text(
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(R.dimen._8sdp),
                                bottom = dimensionResource(R.dimen._1sdp)
                            ),
                        text = stringResource(R.string.e_sim_pay_national_amount),
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        style = TextSubBody.regular()
                    )

                    // price is non-null here because of the check above. It is formatted with
                    // headerData.currency and the argument 2, then turned into text with
                    // toString().
                    Text(
                        text = headerData.price.getWithCurrency(headerData.currency, 2).toString(),
                        style = TextBody.regular()
                    )
                }
            }

        }
    }
}

/**
 * Card for choosing the paying card: a title, a SelectedCardView hosted through AndroidView, and a
 * commission row.
 */
@Composable
fun ESimPayCardContainer(state: ESimNationalNumberPayCardState) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen._4sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        colors = CardDefaults.cardColors(
            containerColor = getColorAttribute(R.attr.colorOnBackground)
        ),
        border = BorderStroke(
            1.dp,
            getColorAttribute(R.attr.colorOnBackgroundVariant7)
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._14sdp))
        ) {

            // Captured during composition because the click listener below runs outside
            // composition and cannot read LocalContext itself.
            val context = LocalContext.current
            // False in Compose previews, where the card view is left without a card or a listener.
            val showCards = !LocalInspectionMode.current

            Text(
                text = stringResource(R.string.e_sim_pay_national_from_card),
                style = TextBody.medium()
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))

            // factory creates the SelectedCardView once. update runs after creation and again on
            // recomposition, so it reassigns currentCard from the latest state each time.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { c -> SelectedCardView(c) },
                update = { view ->
                    // The card view is only set up outside of previews
                    if (showCards) {
                        view.currentCard = state.selectedCard
                        // Each update installs a new listener, so a click always opens the picker
                        // with the enableCards and updateCard of the most recent state.
                        view.setOnClickListener {
                            showCardPicker(view, context, state, it)
                        }
                    }
                }
            )

            // With no selected card, the commission row and its spacer are left out entirely. For
            // example, the no-card preview state carries commission 1.00 but shows nothing for it.
            if (state.selectedCard != null) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))

                Row(Modifier.fillMaxWidth()) {
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(R.string.e_sim_pay_national_commission),
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        style = TextSubBody.regular()
                    )

                    // commission is shown exactly as the state holds it, with no formatting here.
                    Text(
                        text = state.commission,
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        style = TextSubBody.regular()
                    )
                }

            }
        }
    }
}

/**
 * Opens the card list on the hosted view and feeds the chosen card back into the state. The cast
 * needs the composition's context to be an Activity instance itself; any other context throws
 * ClassCastException.
 */
private fun showCardPicker(
    view: SelectedCardView,
    context: Context,
    state: ESimNationalNumberPayCardState,
    clickedView: View
) {
    // enableCards is copied into a new ArrayList, so an empty list reaches the picker as an empty
    // ArrayList.
    view.showCards(
        context as Activity,
        R.string.e_sim_pay_national_from_card,
        ArrayList(state.enableCards)
    ) {
        // After a pick, the callback reads the view's currentCard. When it is null no update is
        // sent; otherwise updateCard receives it.
        view.currentCard?.let { state.updateCard(it) }
    }
}


/**
 * Card for the operator package: logo, name and info icon in a row, then one label and value pair
 * per benefit entry.
 */
@Composable
fun OperatorPackage(state: ESimNationalNumberPayOperatorPackageState) {
    // Read once, so the info click passes the same package object that the row displays.
    val operatorPackage = state.operatorPackage
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen._4sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        colors = CardDefaults.cardColors(
            containerColor = getColorAttribute(R.attr.colorOnBackground)
        ),
        border = BorderStroke(
            1.dp,
            getColorAttribute(R.attr.colorOnBackgroundVariant7)
        )
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._14sdp))
        ) {

            Row(Modifier.fillMaxWidth()) {
                // Previews can't load remote logos, so they show the placeholder icon
                if (!LocalInspectionMode.current) {
                    // In the running app the logo is loaded into a plain ImageView through
                    // loadImage, with ic_international_operator passed alongside the logo value.
                    // update runs after creation and on recomposition, so a new package's logo
                    // replaces the old one.
                    AndroidView(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(dimensionResource(R.dimen._22sdp)),
                        factory = { c -> ImageView(c) },
                        update = {
                            it.loadImage(operatorPackage.logo, R.drawable.ic_international_operator)
                        },
                    )
                } else {
                    Image(
                        painterResource(R.drawable.ic_international_operator),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(dimensionResource(R.dimen._22sdp))
                    )
                }

                // weight(1f) lets the name take all the width between the logo and the info icon,
                // so long names wrap instead of pushing the icon off the row.
                Text(
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen._8sdp))
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    text = operatorPackage.name,
                    style = TextBody.regular()
                )

                Spacer(modifier = Modifier.width(dimensionResource(R.dimen._14sdp)))

                // The only click target in this card. It has no content description and uses an
                // unbounded ripple colored from ColorTokens, and each tap sends the displayed
                // operatorPackage to state.packageInfoClick.
                Image(
                    painter = painterResource(id = R.drawable.ic_new_info_gray),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(dimensionResource(R.dimen._22sdp))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false, color = ColorTokens.Background.Fixed.master()),
                            onClick = { state.packageInfoClick(operatorPackage) },
                        )
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._14sdp)))

            // Goes through benefits as key and value entries in their own iteration order, drawing
            // a grey key label above each value. An empty collection leaves only the spacer above.
            operatorPackage.benefits.forEach {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
                Text(
                    text = it.key,
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                    style = TextSubBody.regular(),
                )

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._1sdp)))
                Text(
                    text = it.value,
                    style = TextBody.regular()
                )
            }
        }
    }

}

/**
 * Bottom sheet holding the total line and the pay button.
 */
@Composable
fun Button(state: ESimNationalNumberPayButtonState, modifier: Modifier = Modifier) {
    BottomSheet(modifier) {
        Column(
            modifier = Modifier,
        ) {
            // fullText is the to-be-paid label with state.total appended, and the single span
            // carries the same total text with colorOnSurfaceVariant10 styling. For total " 5 165
            // ₴", the span text equals the last characters of fullText.
            SpanText(
                *arrayOf(
                    TextSpan(
                        text = state.total,
                        textStyle = TextBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant10)) ,
                    )
                ),
                fullText = stringResource(R.string.e_sim_pay_national_to_be_paid) + state.total,
                mainStyle = TextBody.regular() ,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = dimensionResource(R.dimen._12sdp))
                    .padding(bottom = dimensionResource(R.dimen._8sdp))
            )

            // Sets the configurator's text, enabled and loading values from the state on every
            // recomposition, before BaseButton reads them.
            val viewConfig = ButtonViewConfigurator.GREEN_BUTTON.also {
                it.buttonTextRes.value = R.string.e_sim_pay_national_pay_btn
                it.isEnabled.value = state.enable
                it.isLoading.value = state.loading
            }

            // Taps go straight to state.click, while enable and loading reach BaseButton only
            // through viewConfig.
            BaseButton(viewConfig, onClick = state.click)
        }
    }
}

/**
 * Preview of the whole screen, with each State held in remember so the values stay stable across
 * preview recompositions.
 */
@Preview(
    showSystemUi = false,
    backgroundColor = 0xFFffffff)
@Composable
private fun ScreenPreview() {
    MdcTheme {
        ESimNationalPayScreen(
            headerState = remember { mutableStateOf(getNumberStateMock()) },
            packageState = remember { mutableStateOf(getOperatorPackageStateMock()) },
            cardState = remember { mutableStateOf(getCardStateMock()) },
            buttonState = remember { mutableStateOf(getTotalBtnStateMock()) },
        )
    }
}

@Preview(
    showSystemUi = false,
    backgroundColor = 0xFFffffff)
/**
 * Shows Header in three variants: a number with a price, no number, and a number without a price.
 */
@Composable
private fun HeaderPreview() {
    MdcTheme {
        Column(
            Modifier
                .fillMaxWidth()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
                .padding(dimensionResource(R.dimen._20sdp))
        ) {
            Header(getNumberStateMock())

            Header(getNoNumberStateMock())

            Header(getJustNumberStateMock())
        }
    }
}

@Preview(
    showSystemUi = false,
    backgroundColor = 0xFFffffff)
/**
 * Shows the card container with and without a selected card; the second reveals the layout without
 * a commission row.
 */
@Composable
private fun CardPreview() {
    MdcTheme {
        Column(
            Modifier
                .fillMaxWidth()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
                .padding(dimensionResource(R.dimen._20sdp))
        ) {
            ESimPayCardContainer(getCardStateMock())

            ESimPayCardContainer(getNoCardStateMock())
        }
    }
}

@Preview(
    showSystemUi = false,
    backgroundColor = 0xFFffffff)
/**
 * Shows the button with a fixed state and a formatted total.
 */
@Composable
private fun ButtonPreview() {
    MdcTheme {
        Column(
            Modifier
                .fillMaxWidth()
                .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
                .padding(dimensionResource(R.dimen._20sdp))
        ) {
            Button(getTotalBtnStateMock())
        }
    }
}

/**
 * Number, price and currency are all set, so Header enters both nested branches.
 */
private fun getNumberStateMock(): ESimNationalNumberPayNumberState {
    return ESimNationalNumberPayNumberState(
        ESimPayHeader("380500000000", 100.0, "UAH"), {}
    )
}

/**
 * A number with null price and currency, so Header shows the number rows and skips the amount
 * rows.
 */
private fun getJustNumberStateMock(): ESimNationalNumberPayNumberState {
    return ESimNationalNumberPayNumberState(
        ESimPayHeader("380500000000", null, null), {}
    )
}

/**
 * Null number, so Header shows only the SIM row.
 */
private fun getNoNumberStateMock(): ESimNationalNumberPayNumberState {
    return ESimNationalNumberPayNumberState(
        ESimPayHeader(null, null, null), {}
    )
}

/**
 * Empty card list, null selected card, commission 1.00 and an empty trailing lambda.
 */
private fun getNoCardStateMock(): ESimNationalNumberPayCardState {
    return ESimNationalNumberPayCardState(emptyList(), null, "1.00") {}
}

/**
 * Public, unlike the other builders, and supplies CardModel.card() as the selected card so the
 * commission row appears.
 */
fun getCardStateMock(): ESimNationalNumberPayCardState {
    return ESimNationalNumberPayCardState(emptyList(), CardModel.card(), "1.0") {}
}

/**
 * Package state built from the imported operatorPackages helper, with an empty click lambda.
 */
private fun getOperatorPackageStateMock(): ESimNationalNumberPayOperatorPackageState {
    return ESimNationalNumberPayOperatorPackageState(getVodafoneTurboPackageMock()) {}
}

/**
 * Two flags, a formatted total string and an empty click lambda.
 */
private fun getTotalBtnStateMock(): ESimNationalNumberPayButtonState {
    return ESimNationalNumberPayButtonState(true, false, " 5 165 ₴") {}
}
