/*
 * Shows a car's two money options, a cash loan and a sale, as tappable cards. It can also lay an
 * onboarding spotlight over the screen that dims everything except one card. The fragment reads
 * the car and an initial variants model from its arguments and passes them to
 * CarForMoneyVariantsScreen. It also turns the view model's LiveData into navigation or into
 * finishing the activity. On screen, the view model's live variants take priority over the
 * argument copy. Each card reports its layout coordinates into one shared state list, and the
 * spotlight step picks entry 0 or entry 1 of that list to highlight. The private previews render
 * fixed sample data through the same public details composable.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.utils.ClickDebounce
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.layout.LayoutCoordinates
import com.example.domain.myAuto.model.ApplyLoanStatus
import com.example.domain.myAuto.model.LoanOrSaleInfoModel
import com.example.domain.myAuto.model.LoanOrSaleModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.SpotlightStep
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MyAutoAnalytics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButtonAction
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.getSettingsButtons
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import ua.com.welnolor.core.modules.compose.pixelToDp
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.TextBody
import androidx.annotation.AttrRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.mutableIntStateOf
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.TextColorState
import androidx.compose.ui.draw.rotate
import android.widget.ImageView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.utils.extensions.loadImage
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.annotation.DrawableRes
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.utils.extensions.getWithCurrency
import androidx.compose.foundation.layout.RowScope
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import androidx.compose.ui.tooling.preview.Preview
import com.example.domain.additionalCards.model.myAuto.MyCarButtonModel
import com.example.domain.additionalCards.model.myAuto.MyCarButtonType

/**
 * Fragment host for the screen: it owns the view model, navigator and debounce, rebuilds the
 * screen from its arguments, and maps view-model events to navigation.
 */
class CarForMoneyVariantsFragment : BaseComposeFragment() {

    /**
     * CAR_MODEL and MONEY_VARIANTS are argument keys. UPDATE_VARIANTS is used both as the
     * fragment-result request key and as the Boolean key inside the result bundle.
     */
    companion object {
        const val CAR_MODEL = "car_model"
        const val MONEY_VARIANTS = "money_variants"
        const val UPDATE_VARIANTS = "update_variants"
    }

    /**
     * Resolved lazily through Koin, so the instance is only created on first access.
     */
    override val viewModel: MyCarViewModel by viewModel()
    /**
     * Taken from the Koin scope while the fragment object is being built, not lazily like the view
     * model.
     */
    override val navigator: MyCarNavigator = getKoinScope().get()
    /**
     * A single instance is shared by the variant, spotlight "next" and settings click lambdas
     * built in ScreenContent.
     */
    private val clickDebounce = ClickDebounce()

    /**
     * Returns null when there are no arguments, when the stored value is not a MyCarModel, or when
     * reading throws. A null car makes CarForMoneyVariantsScreen render nothing.
     */
    private fun getCarModel(): MyCarModel? {
        return arguments?.run {
            try {
                // The class-typed getParcelable overload is only used from API 33 (TIRAMISU).
                // Older versions read an untyped Parcelable and use a safe cast, so a wrong type
                // gives null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(CAR_MODEL, MyCarModel::class.java)
                } else {
                    getParcelable<Parcelable>(CAR_MODEL) as? MyCarModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Same lookup as getCarModel, for the variants. A null result leaves the screen on the view
     * model's LiveData alone, and it also goes to checkNeedShowSpotlight.
     */
    private fun getVariants(): InfoLoansOrSaleModel? {
        return arguments?.run {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(MONEY_VARIANTS, InfoLoansOrSaleModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(MONEY_VARIANTS) as? InfoLoansOrSaleModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Registered in onCreate so a result posted under UPDATE_VARIANTS reaches this fragment.
        // Only an explicit true in the bundle triggers a reload; a false or missing flag, or a
        // null car from the arguments, does nothing.
        setFragmentResultListener(UPDATE_VARIANTS) { _, bundle ->
            val needUpdate = bundle.getBoolean(UPDATE_VARIANTS, false)
            if (needUpdate) {
                // Перезагружаем варианты для текущего автомобиля
                getCarModel()?.let { carModel ->
                    viewModel.getMoneyVariants(carModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spotlight decision uses the variants from the arguments, not the live ones, and runs
        // on every view creation, including after a view is recreated.
        viewModel.checkNeedShowSpotlight(getVariants())
    }

    @Composable
    override fun ScreenContent() {
        // The car and variants are re-read from the arguments on every composition of this
        // function. sellInfo carries the fragment's isNightMode flag, which the screen passes on
        // to getSellInfoUrl.
        CarForMoneyVariantsScreen(
            viewModel = viewModel,
            navigator = navigator,
            sellInfo = isNightMode,
            car = getCarModel(),
            initialInfo = getVariants(),
            analytics = abAnalytics,
            clickDebounce = clickDebounce
        )
    }

    /**
     * The LiveData are bound here rather than in the composable, so navigation and finishing
     * happen once per emission through bindDataTo.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The info button's getSellInfoUrl result comes back on goToInfoLiveData and opens the
        // info screen through the navigator.
        bindDataTo(viewModel.goToInfoLiveData, navigator::goToSellInfo)
        bindDataTo(viewModel.goToVariantLiveData, navigator::goToSellVariantDetails)
        // Deleting the car finishes the whole hosting activity, not only this fragment.
        bindDataTo(viewModel.carDeletedLiveData) {
            // Закрываем экран при удалении автомобиля
            activity?.finish()
        }
    }
}

/**
 * Connects the view model and navigator to the stateless details composable by turning every UI
 * event into a view-model call, an analytics event, or both.
 */
@Composable
fun CarForMoneyVariantsScreen(
    viewModel: MyCarViewModel,
    navigator: MyCarNavigator,
    sellInfo: Boolean,
    car: MyCarModel?,
    initialInfo: InfoLoansOrSaleModel?,
    analytics: ABAnalytics,
    clickDebounce: ClickDebounce
) {
    // observeAsState starts at null, so the argument copy is shown until the LiveData holds a
    // value. A later null value also falls back to initialInfo.
    val infoLoans = viewModel.carForMoneyVariants.observeAsState().value ?: initialInfo
    val step = viewModel.spotlightStep.value
    // Without a car nothing is composed, so there are no cards and no spotlight.
    car?.let {
        CarForMoneyVariantsScreenDetails(
            car = car,
            infoModel = infoLoans,
            spotlightStep = step,
            onStartClick = { navigator.back() },
            onInfoClick = {
                viewModel.getSellInfoUrl(sellInfo)
                analytics.myAuto.sendClientEvent(MyAutoAnalytics.EventType.INFO)
            },
            variantClick = { type, loanModel ->
                clickDebounce.click {
                    // An empty info list routes the tap to showDialogCarForMoney, and a non-empty
                    // one to sendApply. VariantItem uses the same test to choose ItemStatusDefault
                    // or ItemStatusWait, so a card with a status row is one that calls sendApply.
                    if (loanModel.info.isEmpty()) {
                        viewModel.showDialogCarForMoney(car, type, loanModel)
                    } else {
                        viewModel.sendApply(car, type, loanModel)
                    }
                    // The analytics event is sent inside the debounce after the view-model call,
                    // so a debounced tap sends no event either. The when covers both
                    // CarForMoneyType values.
                    when (type) {
                        CarForMoneyType.Cash -> analytics.myAuto.sendClientEvent(
                            MyAutoAnalytics.EventType.MONEY_FOR_A_CAR
                        )

                        CarForMoneyType.Sale -> analytics.myAuto.sendClientEvent(
                            MyAutoAnalytics.EventType.SELL_ORDER
                        )
                    }
                }

            },
            nextSpotlightClick = {
                clickDebounce.click { viewModel.getNextOnboardingStep() }
            },
            notInterestedSpotlightClick = { viewModel.notInterestedClick() },
            buttonClick = { setting ->
                clickDebounce.click {
                    // The fragment manager comes from CoreManager's activity, not from this
                    // fragment. fromSettings is false because the call starts on this screen.
                    viewModel.onSettingButtonClick(
                        button = setting,
                        fragmentManager = CoreManager.activity.supportFragmentManager,
                        carModel = car,
                        fromSettings = false,
                    )
                }
            }
        )
    }
}

/**
 * Shared preview sample. The cash amount 10000.40 is fractional, so it is formatted with two
 * decimals. Sale carries one OK info entry, so its card shows the wait row with the long text
 * instead of term and payment.
 */
private val info = InfoLoansOrSaleModel(
    cash = LoanOrSaleModel.textModel.copy(
        amount = 10000.40,
        payment = 2345.0,
    ),
    sale = LoanOrSaleModel.textModel.copy(
        info = listOf(
            LoanOrSaleInfoModel(
                name = "",
                status = ApplyLoanStatus.OK,
                "",
            )
        ),
        text = "please wait and very loooooooon text",
    ),
)

/**
 * Stateless screen: the toolbar layout with the cards, plus the spotlight overlay for the current
 * step, which is composed afterwards so it is drawn on top.
 */
@Composable
fun CarForMoneyVariantsScreenDetails(
    car: MyCarModel,
    infoModel: InfoLoansOrSaleModel?,
    spotlightStep: SpotlightStep,
    onStartClick: () -> Unit,
    onInfoClick: () -> Unit,
    variantClick: (CarForMoneyType, LoanOrSaleModel) -> Unit,
    nextSpotlightClick: () -> Unit,
    notInterestedSpotlightClick: () -> Unit,
    buttonClick: (MyAutoSettingButton) -> Unit,
) {
    // Layout coordinates of the highlighted elements, filled by the screen content
    val list = remember { mutableStateListOf<LayoutCoordinates>() }
    // The title stays empty because the toolbar content shows the car's logo and name. The end
    // info icon calls onInfoClick.
    BaseToolBarScreen(
        title = "",
        onStartClick = onStartClick,
        endIcon = R.drawable.ic_service_info,
        onEndClick = onInfoClick,
        toolBarInnerContent = { CarForMoneyVariantsScreenToolbarContent(car = car) },
        screenContent = {
            CarForMoneyVariantsScreenDetails(
                myCarModel = car,
                list = list,
                model = infoModel,
                variantClick = { type, model -> variantClick(type, model) },
                buttonClick = { setting -> buttonClick(setting) }
            )
        },
        showBottomBtn = false,
    )
    // Onboarding spotlight over the element of the current step
    when (spotlightStep) {
        is SpotlightStep.None -> {}
        is SpotlightStep.First -> {
            // The list is filled from onGloballyPositioned, so it is empty in the first
            // composition. The spotlight appears on a later frame, once a card has been placed.
            // Entry 0 is the cash card when cash exists, and otherwise the sale card.
            if (list.isNotEmpty()) {
                FirstSpotlight(
                    spotlightStep = spotlightStep,
                    coordinates = list[0],
                    nextClick = nextSpotlightClick,
                    notInterestedClick = notInterestedSpotlightClick,
                )
            }
        }

        is SpotlightStep.Second -> {
            // The second step needs two entries, so it only appears when both the cash and the
            // sale cards are shown; with one card it stays hidden.
            if (list.size > 1) {
                SecondSpotlight(
                    spotlightStep = spotlightStep,
                    coordinates = list[1],
                    nextClick = nextSpotlightClick,
                    notInterestedClick = notInterestedSpotlightClick,
                )
            }
        }
    }
}

/**
 * Renders nothing for a null model. The coordinate list then stays empty, and neither spotlight
 * step can show.
 */
@Composable
private fun CarForMoneyVariantsScreenDetails(
    model: InfoLoansOrSaleModel?,
    myCarModel: MyCarModel?,
    variantClick: (CarForMoneyType, LoanOrSaleModel) -> Unit,
    buttonClick: (MyAutoSettingButton) -> Unit,
    list: SnapshotStateList<LayoutCoordinates>
) {
    model?.let {
        // Built from the car. Only the delete action among these buttons is used further down.
        val buttons = getSettingsButtons(myCarModel)

        // Remembered once, so the same lambda is kept across recompositions. An index inside the
        // list replaces that entry, and any other index appends at the end. Example: on an empty
        // list, cash reports 0 and is added, then sale reports 1 and is added; when cash moves
        // later, entry 0 is replaced.
        val addTargetLayoutCoordinates = remember {
            { layoutCoordinate: LayoutCoordinates, index: Int ->
                if (index < list.size) {
                    list[index] = layoutCoordinate
                } else {
                    list.add(layoutCoordinate)
                }
                // Makes the lambda return Unit on both branches, so it matches the
                // (LayoutCoordinates, Int) -> Unit parameter.
                Unit
            }
        }

        CarForMoneyVariantsScreenContentDetails(
            model,
            buttons,
            variantClick = variantClick,
            buttonClick = buttonClick,
            addTargetLayoutCoordinates = addTargetLayoutCoordinates
        )
    }
}

@Composable
fun CarForMoneyVariantsScreenContentDetails(
    info: InfoLoansOrSaleModel,
    buttons: List<ButtonData>,
    variantClick: (CarForMoneyType, LoanOrSaleModel) -> Unit,
    buttonClick: (MyAutoSettingButton) -> Unit,
    addTargetLayoutCoordinates: (LayoutCoordinates, Int) -> Unit
) {
    // Cards come first, then the settings grid.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        //cash card
        info.cash?.let {
            // The cash card always reports its coordinates at index 0.
            VariantItem(
                it,
                CarForMoneyType.Cash,
                { variantClick(CarForMoneyType.Cash, it) },
                { layoutCoordinates ->
                    addTargetLayoutCoordinates(layoutCoordinates, 0)
                })
        }

        //sale card
        info.sale?.let {
            // The sale card reports at index 1 when a cash card exists and at 0 otherwise, so list
            // indices follow the visible card order.
            VariantItem(
                it,
                CarForMoneyType.Sale,
                { variantClick(CarForMoneyType.Sale, it) },
                { layoutCoordinates ->

                    addTargetLayoutCoordinates(
                        layoutCoordinates,
                        if (info.cash != null) 1 else 0
                    )
                })
        }

        // Holds at most one button: the first MyAutoSettingButton whose action is Delete. If there
        // is none, the grid is empty.
        CustomStaggeredVerticalGrid(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen._18sdp))
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
        ) {
            // The is-check inside the predicate makes the later cast to MyAutoSettingButton
            // succeed.
            buttons.firstOrNull { it is MyAutoSettingButton && it.action == MyAutoSettingButtonAction.Delete }
                ?.let {
                    BaseItemButton(
                        button = it as MyAutoSettingButton,
                        onClick = buttonClick
                    )
                }
        }
    }
}

// Highlights the element at the given coordinates and shows the first spotlight
// step below it: an arrow, the step's icon and text, and the bottom buttons.
@Composable
fun FirstSpotlight(
    spotlightStep: SpotlightStep.First,
    coordinates: LayoutCoordinates,
    nextClick: () -> Unit,
    notInterestedClick: () -> Unit
) {
    // positionInRoot gives floating-point pixels. They are rounded to whole pixels for the
    // cut-out.
    val rootOffset = coordinates.positionInRoot()
    val spotlightOffset = IntOffset(
         rootOffset.x.roundToInt(),
         rootOffset.y.roundToInt()
    )
    // Both sizes are in pixels, like the offset, because Spotlight adds them to the offset
    // directly.
    val witdh = coordinates.size.width
    val height = coordinates.size.height

    // The dimmed overlay with the cut-out is drawn before the hint box, so the arrow, icon, text
    // and buttons sit on top of the dimming.
    Spotlight(
        spotlightOffset,
        height,
        witdh
    )

    // The hint starts two thirds down the highlighted element
    val padding = (spotlightOffset.y + (height / 3) * 2)
        .pixelToDp()

    // The padding above uses integer division. Example: y = 300 and height = 200 give 200 / 3 =
    // 66, then 132, so 432 px is converted to dp.
    Box(
        Modifier
            .fillMaxSize()
            .clickable(enabled = false) { }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding)
        ) {
            // The arrow image is pushed 75sdp from the start, and its height is limited to 80sdp.
            Image(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen._80sdp))
                    .padding(start = dimensionResource(id = R.dimen._75sdp)),
                painter = painterResource(id = R.drawable.ic_my_car_leasing_spotlight_cash_arrow),
                contentDescription = null
            )
            // The icon and text start 70sdp below the hint's top, so they begin inside the arrow's
            // 80sdp height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen._70sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(dimensionResource(id = R.dimen._40sdp)),
                    painter = painterResource(id = spotlightStep.icon),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen._14sdp),
                            vertical = dimensionResource(id = R.dimen._8sdp)
                        ),
                    text = stringResource(id = spotlightStep.text),
                    style = TextBody.medium(),
                    color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant5),
                    textAlign = TextAlign.Center
                )
            }
            // A screen count of 1 marks the final state: the button reads "ok" and the dots swap
            // colours. singleScreen hides the dots altogether.
            SpotlightBottomButtons(
                spotlightStep.screenCount == 1,
                spotlightStep.singleScreen,
                nextClick,
                notInterestedClick
            )
        }
    }
}

// Spotlight footer: optional step indicator, the primary "next"/"ok" button and the "not interested" button.
@Composable
fun BoxScope.SpotlightBottomButtons(
    isFinalState: Boolean,
    hideSteps: Boolean,
    nextClick: () -> Unit,
    notInterestedClick: () -> Unit
) {
    // Aligned to the bottom of the caller's box. In both spotlights that box fills the screen down
    // to its bottom edge.
    Column(
        modifier = Modifier.align(
            Alignment.BottomCenter
        ).padding(
            horizontal = dimensionResource(R.dimen._14sdp),
            vertical = dimensionResource(R.dimen._5sdp)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!hideSteps) {
            SpotlightSteps(isFinalState)
        }

        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen._18sdp)))
        // Before the final state the button reads "next", and in the final state it reads "ok".
        // Either way it calls nextClick.
        val nextBtnTextResId =
            if (!isFinalState) R.string.my_auto_sell_or_get_spotlight_next_btn
            else R.string.my_auto_sell_or_get_spotlight_ok_btn
        // The primary green button is the only way to move the onboarding forward from this
        // footer.
        BaseButton(
            buttonData = ButtonViewConfigurator.GREEN_BUTTON.copy(buttonTextRes = remember {
                mutableIntStateOf(nextBtnTextResId)
            }),
            onClick = nextClick,
        )
        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen._12sdp)))
        // Transparent secondary button with colorOnSurfaceVariant5 text that calls
        // notInterestedClick.
        BaseButton(
            buttonData = ButtonViewConfigurator.TRANSPARENT_BUTTON.copy(
                buttonTextRes = remember {
                    mutableIntStateOf(R.string.my_auto_sell_or_get_spotlight_cash_transparent_btn)
                },
                textColorState = TextColorState(
                    isNormal = R.attr.colorOnSurfaceVariant5
                )
            ),
            onClick = notInterestedClick,
        )
        Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen._8sdp)))
    }
}

// Two-dot step indicator; the highlighted dot swaps when the final state is reached.
@Composable
fun ColumnScope.SpotlightSteps(isFinalState: Boolean) {
    Row(
        modifier = Modifier.align(
            Alignment.CenterHorizontally
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Before the final state the first dot uses color_bg_fixed_master and the second
        // colorOnBackgroundVariant5. In the final state the two colours swap.
        StepDot(
            if (isFinalState) R.attr.colorOnBackgroundVariant5
            else R.attr.color_bg_fixed_master
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
        StepDot(
            if (isFinalState) R.attr.color_bg_fixed_master
            else R.attr.colorOnBackgroundVariant5
        )
    }
}

/**
 * A 6sdp circle filled with the colour that the given theme attribute resolves to.
 */
@Composable
fun StepDot(@AttrRes colorAttr: Int) {
    Box(
        modifier = Modifier.Companion
            .size(dimensionResource(id = R.dimen._6sdp))
            .background(
                color = getColorAttribute(colorAttr),
                shape = CircleShape,
            ),
    )
}

// Lays out the second spotlight step: its highlight, icon, text, arrow and bottom buttons.
@Composable
fun SecondSpotlight(
    spotlightStep: SpotlightStep.Second,
    coordinates: LayoutCoordinates,
    nextClick: () -> Unit,
    notInterestedClick: () -> Unit,
) {
    // Pixel position and height of the highlighted card, rounded the same way as in
    // FirstSpotlight.
    val bodyOffsetX = coordinates.positionInRoot().x.roundToInt()
    val bodyOffsetY = coordinates.positionInRoot().y.roundToInt()
    val bodyHeight = coordinates.size.height

    Spotlight(
        IntOffset(x = bodyOffsetX, y = bodyOffsetY),
        bodyHeight,
        coordinates.size.width,
    )

    // Everything above the bottom edge of the highlighted element
    val heightPx = bodyOffsetY + bodyHeight
    // The inner box runs from the top of the screen to the card's bottom edge. Its bottom-aligned
    // column therefore stacks the icon, text and arrow upward from there.
    val heightDp = pixelToDp(heightPx)

    // The arrow's layout size. Rotation changes only how it is drawn, so this is the space it
    // takes in the column.
    val arrowHeight = dimensionResource(id = R.dimen._88sdp)
    val arrowWidth = dimensionResource(id = R.dimen._57sdp)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                enabled = false,
                onClick = {},
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = heightDp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Image(
                    painter = painterResource(id = spotlightStep.icon),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .size(size = dimensionResource(id = R.dimen._40sdp)),
                    contentDescription = null,
                )

                Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen._8sdp)))

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                    text = stringResource(id = spotlightStep.text),
                    color = getColorAttribute(attr = R.attr.colorOnSurfaceVariant5),
                    textAlign = TextAlign.Center,
                    style = TextBody.medium(),
                )

                // The bottom padding is the card's height minus half the arrow's width. Example: a
                // 120dp card and a 50dp arrow width give 95dp, so the arrow's box ends 25dp below
                // the card's top edge, just inside the cut-out.
                Box(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen._70sdp),
                            bottom = pixelToDp(bodyHeight) - arrowWidth / 2,
                        )
                ) {
                    // Rotating by -90 degrees turns the same arrow drawable used in
                    // FirstSpotlight. Layout still reserves arrowHeight by arrowWidth.
                    Image(
                        modifier = Modifier
                            .rotate(degrees = -90f)
                            .height(height = arrowHeight)
                            .width(width = arrowWidth),
                        painter = painterResource(id = R.drawable.ic_my_car_leasing_spotlight_cash_arrow),
                        contentDescription = null,
                    )
                }

            }
        }

        // Placed in the outer full-screen box, so the buttons sit at the bottom of the screen and
        // not under the card.
        SpotlightBottomButtons(
            spotlightStep.screenCount == 1,
            spotlightStep.singleScreen,
            nextClick,
            notInterestedClick,
        )
    }
}

// Dims the whole screen except a rounded cut-out around the given area.
@Composable
fun Spotlight(
    gutterPosition: IntOffset,
    gutterHeight: Int,
    gutterWidth: Int,
    padding: Dp = dimensionResource(id = R.dimen._15sdp),
    roundCornerRadius: Dp = dimensionResource(id = R.dimen._32sdp),
) {
    // Grows the target area by padding.value on each side, in the same pixel space as the offset.
    // Example: an offset of (40, 300), a size of 600 × 200 and a padding value of 15 give left 25,
    // top 285, right 655, bottom 515.
    val cutRect = Rect(
        left = gutterPosition.x.toFloat() - padding.value,
        top = gutterPosition.y.toFloat() - padding.value,
        right = gutterPosition.x.toFloat() + gutterWidth.toFloat() + padding.value,
        bottom = gutterPosition.y.toFloat() + gutterHeight.toFloat() + padding.value
    )
    // The canvas fills the whole screen, so the dimming covers everything, the toolbar included.
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
        val path = Path().apply {
            // The corner radius adds the padding value to roundCornerRadius.value, so the corners
            // stay rounded after the rectangle is grown.
            addRoundRect(
                RoundRect(
                    rect = cutRect,
                    cornerRadius = CornerRadius(
                        x = roundCornerRadius.value + padding.value,
                        y = roundCornerRadius.value + padding.value
                    )
                )
            )
        }

        clipPath(path, clipOp = ClipOp.Difference) {
            // ClipOp.Difference draws the 78% black fill everywhere except inside the rounded
            // rectangle, which leaves the card visible.
            drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.78f)))
        }
    })
}

/**
 * Toolbar body: the car's logo in a circle, with its brand and model centred below.
 */
@Composable
fun CarForMoneyVariantsScreenToolbarContent(car: MyCarModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val logoModifier = Modifier
            .padding(top = dimensionResource(R.dimen._26sdp))
            .size(dimensionResource(R.dimen._40sdp))
            .background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant5),
                shape = CircleShape
            )
            .align(Alignment.CenterHorizontally)

        // In inspection mode only the empty circle is drawn, because an ImageView filled by
        // loadImage is not run there.
        if (LocalInspectionMode.current) {
            Box(modifier = logoModifier)
        } else {
            // The factory creates the ImageView once. update loads car.logo, with icon_car_purple
            // as the fallback drawable, whenever it runs.
            AndroidView(
                modifier = logoModifier,
                factory = { ImageView(it) },
                update = { it.loadImage(car.logo, R.drawable.icon_car_purple) }
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
        // Brand and model joined by one space and centred.
        Text(
            text = "${car.brand} ${car.model}",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
            textAlign = TextAlign.Center,
            style = TextSubtitle.medium()
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
    }
}

/**
 * Row with a title, an optional single-line value and a primary-coloured dot. Its background is
 * rounded only at the bottom corners.
 */
@Composable
private fun DetailsListItem(title: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen._1sdp))
            .background(
                color = getColorAttribute(R.attr.colorOnBackgroundVariant5),
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    bottomStart = dimensionResource(R.dimen._8sdp),
                    topEnd = 0.dp,
                    bottomEnd = dimensionResource(R.dimen._8sdp)
                )
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    vertical = dimensionResource(R.dimen._10sdp),
                    horizontal = dimensionResource(R.dimen._14sdp)
                ),
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onPrimary,
                style = TextBody.medium()
            )
            // A blank value hides both the spacer and the second line, so the row shows only the
            // title.
            value.takeIf { it.isNotBlank() }?.let {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._6sdp)))
                Text(
                    text = it,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = TextBody.medium()
                )
            }

        }

        // A small fixed dot at the end of the row, 14sdp in from the edge.
        Box(
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen._14sdp))
                .size(dimensionResource(R.dimen._6sdp))
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = CircleShape
                )
        )

    }
}

// Draws one tappable money option card.
@Composable
fun VariantItem(
    model: LoanOrSaleModel,
    type: CarForMoneyType,
    onClick: () -> Unit,
    onTargetLayoutCoordinatesUpdated: (LayoutCoordinates) -> Unit
) = Card(
    onClick = onClick,
    modifier = Modifier
        .padding(
            horizontal = dimensionResource(R.dimen._16sdp),
            vertical = dimensionResource(R.dimen._4sdp)
        )
        .onGloballyPositioned { coordinates: LayoutCoordinates ->
            onTargetLayoutCoordinatesUpdated(coordinates)
        },
    shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
    colors = CardDefaults.cardColors(
        containerColor = getColorAttribute(R.attr.colorOnBackground)
    ),
    border = BorderStroke(
        dimensionResource(R.dimen._1sdp),
        getColorAttribute(R.attr.colorOnBackgroundVariant7)
    )
) {
    // The card reports its coordinates through onGloballyPositioned after each layout, which keeps
    // the spotlight list up to date when the card moves.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen._16sdp),
                top = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._8sdp),
                bottom = dimensionResource(R.dimen._16sdp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(1f, true)
                .padding(end = dimensionResource(R.dimen._8sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ItemName(
                type.icon,
                model.buttonName
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen._8sdp))
            )
            ItemAmount(model, type)
            // With no info entries the card shows term and payment. Otherwise it shows the status
            // label and the model's text.
            if (model.info.isEmpty()) {
                ItemStatusDefault(model, type)
            } else {
                ItemStatusWait(model)
            }
        }
        // A trailing arrow, vertically centred, outside the weighted text column.
        Image(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(R.dimen._24sdp)),
            painter = painterResource(R.drawable.ic_arr_next),
            contentDescription = null,
        )
    }
}

// Item composables for the money variants list: a named row with an icon,
// an amount block, and a default status row.
@Composable
fun ItemName(@DrawableRes iconRes: Int, name: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painterResource(iconRes),
            modifier = Modifier
                .size(dimensionResource(R.dimen._24sdp))
                .align(Alignment.CenterVertically),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = name,
            style = TextSubBody.medium(),
        )
    }
}

/**
 * The amount's title comes from the type's resource, followed by the amount in UAH.
 */
@Composable
fun ItemAmount(item: LoanOrSaleModel, type: CarForMoneyType) {
    Text(
        text = stringResource(type.amountTitleRes),
        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
        style = TextDescription.regular(),
    )
    Text(
        text = if (LocalInspectionMode.current) {
            "1000"
        } else {
            // Whole amounts get 0 decimals and others get 2. Example: 10000.0 is shown without
            // decimals and 10000.4 with two. Preview mode shows the fixed text "1000" instead.
            item.amount.getWithCurrency(
                "UAH",
                if (item.amount % 1 == 0.0) 0 else 2
            )
        }.toString(),
        color = getColorAttribute(R.attr.colorOnSurfaceVariant10),
        style = TextMediumTitle.regular(),
    )
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
}

/**
 * The term is followed by the type's period label. A payment column is added only when payment is
 * non-null and non-zero.
 */
@Composable
fun ItemStatusDefault(item: LoanOrSaleModel, type: CarForMoneyType) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TitleValue(type.termTitleRes, "${item.term} ${stringResource(type.termPeriodValueRes)}")
        val payment = item.payment
        if (payment != null && payment != 0.0) {
            TitleValue(
                type.paymentTitleRes,
                if (LocalInspectionMode.current) {
                    "500"
                } else {
                    // Formatted like the amount: 2345.0 gets 0 decimals and 2345.5 gets 2. Preview
                    // mode shows "500" instead.
                    payment.getWithCurrency(
                        "UAH",
                        if (payment % 1 == 0.0) 0 else 2
                    )
                }.toString())
        }
    }
}

/**
 * Tinted row with the bold status label followed by the model's text, kept to one line and
 * ellipsized.
 */
@Composable
fun ItemStatusWait(item: LoanOrSaleModel) {
    Row (
        Modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.Background.Fixed.master().copy(alpha = 0.33f),
                shape = RoundedCornerShape(dimensionResource(R.dimen._8sdp))
            )
            .padding(
                horizontal = dimensionResource(R.dimen._16sdp),
                vertical = dimensionResource(R.dimen._8sdp)
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.my_auto_sell_or_get_status),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant8),
            style = TextDescription.bold()
        )
        // The leading space separates the text from the status label on the same line.
        Text(
            text = " ${item.text}",
            color = getColorAttribute(R.attr.colorOnSurfaceVariant8),
            style = TextDescription.regular(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Weight 1 splits the row evenly when both term and payment are shown. With payment hidden, the
 * term column takes the full width.
 */
@Composable
fun RowScope.TitleValue(title: Int, value: String) {
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(end = dimensionResource(R.dimen._16sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(title),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
            style = TextDescription.regular()
        )
        Text(text = value, style = TextBody.regular())
    }
}

/**
 * Preview only: it is private and its callbacks do nothing. It renders the first spotlight step
 * for Cash with a screen count of 2 and not as a single screen, using the shared `info`.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CashSpotlightPreview() {
    // The shared sample has both cards, so index 0 is the cash card and the first step highlights
    // it. A screen count of 2 gives the "next" button and two dots.
    CarForMoneyVariantsScreenDetails(
        car = MyCarModel.testModel,
        infoModel = info,
        spotlightStep = SpotlightStep.First(
            screenCount = 2,
            singleScreen = false,
            type = CarForMoneyType.Cash
        ),
        onStartClick = {},
        onInfoClick = {},
        variantClick = { _, _ -> },
        nextSpotlightClick = {},
        notInterestedSpotlightClick = {},
        buttonClick = {}
    )
}

/**
 * Passes null as the second argument of InfoLoansOrSaleModel and a fractional amount (10000.4),
 * and marks its step as a single screen, unlike the other previews.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CashOnlySpotlightPreview() {
    // With only the cash card the list has one entry. The count of 1 selects the "ok" text, and
    // singleScreen hides the dots.
    CarForMoneyVariantsScreenDetails(
        car = MyCarModel.testModel,
        infoModel = InfoLoansOrSaleModel(
            LoanOrSaleModel.textModel.copy(amount = 10000.4, payment = 2345.0),
            null
        ),
        spotlightStep = SpotlightStep.First(
            screenCount = 1,
            singleScreen = true,
            type = CarForMoneyType.Cash
        ),
        onStartClick = {},
        onInfoClick = {},
        variantClick = { _, _ -> },
        nextSpotlightClick = {},
        notInterestedSpotlightClick = {},
        buttonClick = {}
    )
}

/**
 * Covers SpotlightStep.Second with the Sale type, with a screen count of 1.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SaleSpotlightPreview() {
    // The shared sample has both cards, so list[1] exists and holds the sale card, which
    // SecondSpotlight highlights.
    CarForMoneyVariantsScreenDetails(
        car = MyCarModel.testModel,
        infoModel = info,
        spotlightStep = SpotlightStep.Second(
            screenCount = 1,
            singleScreen = false,
            type = CarForMoneyType.Sale
        ),
        onStartClick = {},
        onInfoClick = {},
        variantClick = { _, _ -> },
        nextSpotlightClick = {},
        notInterestedSpotlightClick = {},
        buttonClick = {}
    )
}

/**
 * Renders the details screen with the first spotlight step shown over the Sale option, with
 * as a single screen.
 */
@Composable
private fun SaleOnlySpotlightPreview() {
    // Uses the test car as is, with its own settings buttons.
    val testModel = MyCarModel.testModel
    // Sale stays null. Cash carries a single OK status entry and a long text, so the screen is
    // laid out with only cash data present.
    val model = InfoLoansOrSaleModel(
        sale = null,
        cash = LoanOrSaleModel.textModel.copy(
            info = listOf(
                LoanOrSaleInfoModel("", ApplyLoanStatus.OK, ""),
            ),
            text = "please wait and very loooooooon text"
        )
    )

    // With sale null, list[0] is the cash card, so the first step's cut-out surrounds it. Its
    // single info entry makes that card show the wait row.
    CarForMoneyVariantsScreenDetails(
        car = testModel,
        infoModel = model,
        spotlightStep = SpotlightStep.First(
            screenCount = 1,
            singleScreen = true,
            type = CarForMoneyType.Sale
        ),
        onStartClick = {},
        onInfoClick = {},
        variantClick = { type, carLoan -> },
        nextSpotlightClick = {},
        notInterestedSpotlightClick = {},
        buttonClick = {},
    )
}

@Composable
private fun NoneSpotlightPreview() {
    // The test car's buttons are replaced by just REMOVE_AUTO and DESIGN, each with empty options
    // and a blank value and unit.
    val testModel = MyCarModel.testModel.copy(
        buttons = listOf(
            MyCarButtonModel(
                buttonType = MyCarButtonType.REMOVE_AUTO,
                buttonValue = "",
                buttonAvailable = true,
                buttonUnit = "",
                buttonOption = emptyList()
            ),
            MyCarButtonModel(
                buttonType = MyCarButtonType.DESIGN,
                buttonValue = "",
                buttonAvailable = true,
                buttonUnit = "",
                buttonOption = emptyList()
            )
        )
    )

    // SpotlightStep.None composes no overlay, so only the toolbar, the two sample cards and the
    // settings grid render.
    CarForMoneyVariantsScreenDetails(
        car = testModel,
        infoModel = info,
        spotlightStep = SpotlightStep.None,
        onStartClick = {},
        onInfoClick = {},
        variantClick = { type, carLoan -> },
        nextSpotlightClick = {},
        notInterestedSpotlightClick = {},
        buttonClick = {},
    )
}
