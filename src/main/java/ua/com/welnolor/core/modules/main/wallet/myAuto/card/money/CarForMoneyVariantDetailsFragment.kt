/*
 * Shows the details of one car-for-money variant: a toolbar header with icon, title, subtitle and
 * amount, a card listing progress steps, and an optional cancel button. The fragment reads the
 * variant from its argument Bundle and hands it, with MyCarViewModel and MyCarNavigator, to
 * CarForMoneyVariantDetailsScreen. That screen wraps the view-model and navigator calls in
 * remembered click lambdas and passes them to the stateless
 * CarForMoneyVariantDetailsScreenDetails. Each step is drawn by InfoItem, and every step up to the
 * last OK one gets the accent color. Navigation triggered through the view model reaches the
 * navigator via LiveData bound in subscribeViewModel.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyVariantDetails
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.myAuto.model.ApplyLoanStatus
import com.example.domain.myAuto.model.LoanOrSaleInfoModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextLargeTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.TextColorState

class CarForMoneyVariantDetailsFragment : BaseComposeFragment() {

    override val viewModel by viewModel<MyCarViewModel>()
    /**
     * Resolved from the fragment's Koin scope when the fragment object is constructed, while
     * viewModel is created lazily by its delegate on first access.
     */
    override val navigator: MyCarNavigator = getKoinScope().get()

    /**
     * Custom getter, so the Bundle is parsed again on every access rather than cached. A missing
     * Bundle, missing key, wrong type or any thrown exception all yield null.
     */
    private val detailsItem
        get() = try {
            arguments?.run {
                // From API 33 (TIRAMISU) the typed getParcelable overload is used; older versions
                // fall back to the untyped call plus a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(DETAILS, CarForMoneyVariantDetails::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable(DETAILS) as? CarForMoneyVariantDetails
                }
            }
        } catch (e: Exception) {
            null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Signals the previous screen that its variants should be refreshed
        setFragmentResult("update_variants", bundleOf("update_variants" to true))
    }

    /**
     * Binds navigation LiveData after the base bindings; each emission drives one navigator call.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // The info action in the screen calls getSellInfoUrl, and this binding forwards whatever
        // goToInfoLiveData emits to goToSellInfo.
        bindDataTo(viewModel.goToInfoLiveData, navigator::goToSellInfo)

        bindDataTo(viewModel.goBackLiveData) {
            navigator.back()
        }
    }

    /**
     * A null detailsItem is passed through as is, and the screen then draws nothing.
     */
    @Composable
    override fun ScreenContent() {
        CarForMoneyVariantDetailsScreen(
            viewModel = viewModel,
            navigator = navigator,
            details = detailsItem,
            fromLoan = isNightMode
        )
    }

    companion object {
        /**
         * Bundle key under which the caller must store a CarForMoneyVariantDetails parcelable for
         * detailsItem to read.
         */
        const val DETAILS = "details"
    }
}

/**
 * Renders nothing when details is null. Otherwise it builds the three click handlers and delegates
 * all drawing to CarForMoneyVariantDetailsScreenDetails.
 */
@Composable
fun CarForMoneyVariantDetailsScreen(viewModel: MyCarViewModel, navigator: MyCarNavigator, details: CarForMoneyVariantDetails?, fromLoan: Boolean) {
    if(details != null) {
        // remember keeps the same lambda instance across recompositions and rebuilds it only when
        // its keys change, so the lambda passed on down stays stable.
        val backClick = remember(navigator) {
            {
                navigator.back()
            }
        }
        val infoClick = remember(viewModel, fromLoan) {
            {
                viewModel.getSellInfoUrl(fromLoan)
            }
        }
        // Keyed on details as well, so a new details object gives a lambda that cancels that new
        // variant instead of the old one.
        val cancelClick = remember(viewModel, details) {
            {
                viewModel.cancelApply(details)
            }
        }
        CarForMoneyVariantDetailsScreenDetails(details, backClick, infoClick, cancelClick)
    }
}

/**
 * Stateless layout that takes all actions as lambdas, which lets the preview below call it with
 * empty handlers.
 */
@Composable
fun CarForMoneyVariantDetailsScreenDetails(details: CarForMoneyVariantDetails, backClick: () -> Unit, infoClick: () -> Unit, cancelClick: () -> Unit) {
    val toolBarElevation = remember { mutableStateOf(0f) }
    val scrollState = rememberScrollState()
    // Reading scrollState.value during composition makes this recompose on scroll. The toolbar
    // shadow alpha is 0 at the top and 1 once scrolled by even one pixel.
    toolBarElevation.value = if(scrollState.value > 0) 1f else 0f
    Box(Modifier
        .fillMaxSize()
        .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title is left empty because the header is drawn through the content slot by
            // CarForMoneyVariantDetailsToolbarContent.
            ShadowToolBar(
                title = "",
                actionIcon = R.drawable.ic_service_info,
                alpha = toolBarElevation.value,
                onActionClick = infoClick,
                onNavigationClick = backClick,
                content = { CarForMoneyVariantDetailsToolbarContent(details) },
            )
            Column(modifier = Modifier
                .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
                Card(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen._16sdp),
                        vertical = dimensionResource(R.dimen._4sdp)
                    )
                    , shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp))
                    , colors = CardDefaults.cardColors(
                        containerColor = getColorAttribute(R.attr.colorOnBackground)
                    ), border = BorderStroke(dimensionResource(R.dimen._1sdp), getColorAttribute(R.attr.colorOnBackgroundVariant7))
                ) {
                    Column(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen._16sdp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val infoList = details.info
                        // lastOrNull finds the last step with status OK, and indexOf gives its
                        // position. If no step is OK the result is -1, so no step is accented.
                        // Example with the preview data: steps 0 and 1 are OK, so indexAccent is
                        // 1.
                        val indexAccent = infoList.indexOf(infoList.lastOrNull { it.status == ApplyLoanStatus.OK })
                        infoList.forEachIndexed { index, info ->
                            val color = if(index <= indexAccent) {
                                ColorTokens.Background.Fixed.master()
                            } else {
                                getColorAttribute(R.attr.colorOnBackgroundVariant7)
                            }
                            // The last step draws no connecting line, so the timeline ends at its
                            // icon.
                            InfoItem(title = info.name, subTitle = info.subName, showLine = index != infoList.lastIndex, color = color)
                        }
                    }
                }
                // Extra scroll space below the card. The cancel button is overlaid on the Box
                // bottom, so this lets the card's end scroll above it.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._90sdp)))
            }
        }
        // The cancel button is drawn only when the variant allows declining. It sits on top of the
        // scrolling column rather than inside it.
        if(details.canDecline) {
            Box(Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = dimensionResource(R.dimen._14sdp),
                    end = dimensionResource(R.dimen._14sdp),
                    bottom = dimensionResource(R.dimen._30sdp)
                )) {
                val btnTitle = remember {
                    mutableStateOf(R.string.my_auto_sell_or_get_details_cancel_bnt)
                }
                // All three slots of TextColorState get the same attribute, so the text color does
                // not change between those states.
                BaseButton(
                    ButtonViewConfigurator.TRANSPARENT_BUTTON.copy(
                        textColorState = TextColorState(
                            R.attr.colorOnSurfaceVariant4,
                            R.attr.colorOnSurfaceVariant4,
                            R.attr.colorOnSurfaceVariant4
                        ), buttonTextRes = btnTitle
                    ),
                    onClick = cancelClick
                )
            }
        }
    }
}

/**
 * One timeline row: a circular check icon with an optional vertical line below it on the left, and
 * the title and subtitle on the right.
 */
@Composable
fun InfoItem(title: String, subTitle: String, showLine: Boolean, color: Color) {
    // IntrinsicSize.Min gives the row the height of its tallest child, the text column, so the
    // divider's fillMaxHeight spans exactly that height.
    Row(Modifier.height(IntrinsicSize.Min), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        val size = dimensionResource(R.dimen._22sdp)
        Box(contentAlignment = Alignment.TopStart) {
            if (showLine) {
                // The top padding equals the icon size, so the line starts below the circle and
                // runs down to the row's bottom edge, where the next step's icon begins.
                VerticalDivider(Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .align(Alignment.Center)
                    .padding(top = size), color = color)
            }
            Image(
                painter = painterResource(id = R.drawable.ic_check_mark),
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .background(color, shape = CircleShape)
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(title, style = TextSubBody.regular())
            Text(subTitle, style = TextSubBody.regular(), color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
            // The gap is added only for rows that have a line, which lengthens the line between
            // steps; the final row ends tight at its text.
            if (showLine) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._14sdp)))
            }
        }
    }
}

/**
 * Header shown inside the toolbar: the variant icon, title, subtitle string resource and amount,
 * all centered horizontally.
 */
@Composable
fun CarForMoneyVariantDetailsToolbarContent(details: CarForMoneyVariantDetails) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // details.icon is used as a drawable resource id, and subTitleRes below as a string
        // resource id.
        Image(
            painter = painterResource(id = details.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen._26sdp))
                .size(dimensionResource(R.dimen._32sdp))
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
        Text(
            text = details.title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = TextSubtitle.medium()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
        Text(
            text = stringResource(id = details.subTitleRes),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = TextBody.regular(),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
        Text(
            text = details.amount, modifier = Modifier.align(Alignment.CenterHorizontally),
            style = TextLargeTitle.medium(),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant10)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
    }
}

//region preview
@Preview
@Composable
private fun CashPreview() {
    // Sample steps with two OK entries followed by four WAIT entries, so the preview shows the
    // first two steps accented.
    val infoList = listOf(
        LoanOrSaleInfoModel(
            "Заявка прийнята, очікуємо підтвердження",
            ApplyLoanStatus.OK,
            "Наш спеціаліст..."
        ),
        LoanOrSaleInfoModel(
            "Огляд авто на майданчику",
            ApplyLoanStatus.OK,
            "Наш спеціаліст..."
        ),
        LoanOrSaleInfoModel(
            "Підготовка та підписання документів",
            ApplyLoanStatus.WAIT,
            "Наш спеціаліст..."
        ),
        LoanOrSaleInfoModel(
            "Переоформлення авто в ТСЦ на Банк",
            ApplyLoanStatus.WAIT,
            "Наш спеціаліст..."
        ),
        LoanOrSaleInfoModel(
            "Огляд авто на майданчику",
            ApplyLoanStatus.WAIT,
            "Наш спеціаліст..."
        ),
        LoanOrSaleInfoModel(
            "Огляд авто на майданчику",
            ApplyLoanStatus.WAIT,
            "Наш спеціаліст..."
        )
    )
    // canDecline is true, so the preview also shows the cancel button.
    val details =
        CarForMoneyVariantDetails(carId = 0,
            icon = R.drawable.icon_car_purple,
            title = "Застава під авто",
            subTitleRes = R.string.my_auto_get_item_amount_title_details,
            amount = "137 600 ₴", product = "cash",
            canDecline = true,
            info = infoList
        )
    // Empty lambdas stand in for the back, info and cancel actions.
    CarForMoneyVariantDetailsScreenDetails(details,{}, {}, {})
}
//endregion
