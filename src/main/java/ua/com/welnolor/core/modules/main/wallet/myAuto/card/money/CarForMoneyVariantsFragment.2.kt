package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.layout.LayoutCoordinates
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.myAuto.model.ApplyLoanStatus
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.model.LoanOrSaleInfoModel
import com.example.domain.myAuto.model.LoanOrSaleModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.CarForMoneyType
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model.SpotlightStep
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.core.utils.ClickDebounce
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.MyAutoAnalytics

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
    // The LiveData has no value until its first emission, so the passed initialInfo fills that
    // gap. The result is null only when both are null.
    val infoLoans = viewModel.carForMoneyVariants.observeAsState().value ?: initialInfo
    val step = viewModel.spotlightStep.value
    // Nothing is rendered while car is null.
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
                    // A variant with no info entries opens the dialog first; a variant that has
                    // entries is sent as an apply request directly.
                    if (loanModel.info.isEmpty()) {
                        viewModel.showDialogCarForMoney(car, type, loanModel)
                    } else {
                        viewModel.sendApply(car, type, loanModel)
                    }
                    // The analytics event depends only on the variant type. It is sent after
                    // either branch, inside the same debounced click.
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
                    viewModel.onSettingButtonClick(
                        setting = setting,
                        fragmentManager = CoreManager.activity.supportFragmentManager,
                        car = car,
                        needOnboard = false,
                    )
                }
            }
        )
    }
}

private val info = InfoLoansOrSaleModel(
    cash = LoanOrSaleModel.textModel.copy(
        amount = 10000.40,
        rate = 2345.0,
    ),
    sale = LoanOrSaleModel.textModel.copy(
        info = listOf(
            LoanOrSaleInfoModel(
                title = "",
                status = ApplyLoanStatus.OK,
                "",
            )
        ),
        message = "please wait and very loooooooon text",
    ),
)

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
    // The screen content reports layout coordinates through the callback. The list keeps them in
    // report order, and each spotlight step picks its element by that order.
    BaseToolBarScreen(
        titleText = "",
        onStartClick = onStartClick,
        startIcon = R.drawable.ic_service_info,
        onStartIconClick = onInfoClick,
        toolbarContent = { CarForMoneyVariantsScreenToolbarContent(car = car) },
        screenContent = {
            CarForMoneyVariantsScreenDetails(
                car = car,
                onCoordinatesCallback = { list.add(it) },
                infoModel = infoModel,
                onVariantsClick = { type, model -> variantClick(type, model) },
                onButtonClick = { setting -> buttonClick(setting) }
            )
        },
        isScrollable = false,
    )
    // Onboarding spotlight over the element of the current step
    when (spotlightStep) {
        is SpotlightStep.None -> {}
        is SpotlightStep.First -> {
            // The spotlight is drawn only once layout has reported at least one coordinate, so the
            // first composition shows no overlay. The first step highlights the first reported
            // element.
            if (list.isNotEmpty()) {
                FirstSpotlight(
                    first = spotlightStep,
                    coordinates = list[0],
                    next = nextSpotlightClick,
                    notInterested = notInterestedSpotlightClick,
                )
            }
        }

        is SpotlightStep.Second -> {
            // The second step highlights the second reported element, at index 1.
            if (list.isNotEmpty()) {
                SecondSpotlight(
                    second = spotlightStep,
                    coordinates = list[1],
                    next = nextSpotlightClick,
                    notInterested = notInterestedSpotlightClick,
                )
            }
        }
    }
}
