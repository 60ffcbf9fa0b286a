/*
 * Hosts the currency exchange screen. The fragment gets its view model from Koin with its
 * arguments, draws CurrenciesScreen from the view model's state, and passes user intents back to
 * the view model. View model events drive navigation, error dialogs and a location permission
 * request. That request goes through LocationGpsController, whose GPS-enable result returns
 * through onActivityResult. CurrenciesScreen puts a toolbar with tabs above a pull-to-refresh
 * pager whose pages are picked by each tab's string resource id.
 */
package ua.com.welnolor.core.modules.main.currency_exchange

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.location.LocationGpsController
import ua.com.welnolor.apcore.permission.PermissionExplanationDialog
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeState
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.compose.common.views.tabs.CustomTabs
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.main.currency_exchange.compose.CurrencyExchangeA24Rates
import ua.com.welnolor.core.modules.main.currency_exchange.compose.CurrencyExchangeBranchesRates
import ua.com.welnolor.core.modules.main.currency_exchange.compose.CurrencyExchangeCardsRates
import ua.com.welnolor.core.modules.main.currency_exchange.compose.getCurrencyExchangeRatesContainer
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeButtonState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeCardContainerState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeIntent
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeMessageState
import ua.com.welnolor.core.modules.main.currency_exchange.models.CurrencyExchangeSumContainerState
import ua.com.welnolor.core.modules.main.more.model.MoreButton
import ua.com.welnolor.designsystem.loadersIndicators.PullToRefreshIndicator

class CurrencyExchangeFragment : BaseComposeFragment() {
    /**
     * requireArguments throws if the fragment was created without an arguments bundle; the bundle
     * is handed to the view model as a Koin parameter.
     */
    override val viewModel: CurrencyExchangeViewModel by viewModel {parametersOf(requireArguments())}
    /**
     * Resolved from the fragment's Koin scope when the fragment is constructed, not lazily.
     */
    override val navigator: CurrencyExchangeNavigator = getKoinScope().get()

    /**
     * Set in onCreate; the safe calls elsewhere skip the controller if it has not been created
     * yet.
     */
    private var locationGpsController: LocationGpsController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first lambda shows a rationale dialog for the permissions it receives, with a
        // listener that does nothing when they are granted. Once all permissions are granted, the
        // Map action is sent to the view model.
        locationGpsController = LocationGpsController(this, { permissions ->
            PermissionExplanationDialog.createAndShow(
                CoreManager.activity,
                CoreManager.getString(R.string.map_location_permission_rationale_title),
                CoreManager.getString(R.string.map_location_permission_rationale_text),
                permissions,
                object : PermissionListener {
                    override fun onGranted() {}

                    override fun onDenied(permissions: List<String>): Boolean {
                        return false
                    }
                }
            )
        }, allGranted = {
            viewModel.onClick(MoreButtonAction.Map)
        })
    }

    /**
     * onActivityResult is deprecated in the fragment API, so the warning is suppressed to keep
     * this result path.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the result of the request to enable GPS
        if (requestCode == 1234) {
            locationGpsController?.handleGpsResult(resultCode)
        }
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes ScreenContent each time the view model emits a new state.
        val state: CurrencyExchangeState by viewModel.state.collectAsState()
        CurrenciesScreen(
            state = state,
            sendIntent = viewModel::onIntent
        )
    }

    /**
     * Each view model stream is tied to one fragment action. The goToSuccess payload is passed
     * straight to the navigator, and showError's value is shown in an in-app error dialog.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.onBack) { navigator.back() }
        bindDataTo(viewModel.requestLocationPermission) {
            locationGpsController?.requestLocationPermissions()
        }
        bindDataTo(viewModel.showError) {
            InAppFragmentDialog.showError(it, requireActivity())
        }
        bindDataTo(viewModel.goToSuccess, navigator::goToSuccess)
    }
}

@Composable
fun CurrenciesScreen(
    state: CurrencyExchangeState,
    sendIntent: (CurrencyExchangeIntent) -> Unit
) {
    // Fills the screen so the toolbar takes its own height and the refresh box below takes the
    // rest through weight.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The page count is read lazily from state.tabs, so a change in the number of tabs reaches
        // the pager.
        val pagerState = rememberPagerState { state.tabs.size }
        val pullToRefreshState = rememberPullToRefreshState()

        ScreenToolbar(state, pagerState, sendIntent)

        // Pulling sends OnRefresh. The indicator stays visible while state.refreshing is true, so
        // the view model must set it back to false to hide it.
        PullToRefreshBox(
            state = pullToRefreshState,
            isRefreshing = state.refreshing,
            indicator = {
                PullToRefreshIndicator(
                    state = pullToRefreshState,
                    isRefreshing = state.refreshing,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            },
            onRefresh = { sendIntent(CurrencyExchangeIntent.OnRefresh) },
            modifier = Modifier.weight(1f)
        ) {

            // Swiping is turned off when there is only one tab, since there would be no other page
            // to reach.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = state.tabs.size > 1
            ) { index ->
                when (state.tabs[index]) {
                    R.string.curr_exchange_app_tab -> CurrencyExchangeA24Rates(
                        state,
                        sendIntent
                    )

                    R.string.curr_exchange_cards_tab -> CurrencyExchangeCardsRates(
                        state
                    )

                    R.string.curr_exchange_branches_tab -> CurrencyExchangeBranchesRates(
                        state,
                        sendIntent
                    )

                    else -> {}
                }
            }
        }
    }
}

@Composable
private fun ScreenToolbar(
    state: CurrencyExchangeState,
    pagerState: PagerState,
    sendIntent: (CurrencyExchangeIntent) -> Unit
) {
    // Tied to the composition so the suspend scrollToPage call can run from the tab click
    // callback.
    val coroutineScope = rememberCoroutineScope()
    Toolbar(
        title = stringResource(R.string.curr_exchange_title),
        onStartIconClick = { sendIntent.invoke(CurrencyExchangeIntent.BackClick) }
    ) {
        // The tabs are only shown when there are at least two. They enter by sliding up by their
        // own height while fading in.
        AnimatedVisibility(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen._60sdp),
                bottom = dimensionResource(R.dimen._14sdp)
            ),
            visible = state.tabs.size > 1,
            enter = slideInVertically { height -> height } + fadeIn(),
        ) {
            // selectedIndex follows pagerState.currentPage, so swiping the pager also moves the
            // highlighted tab.
            CustomTabs(
                selectedIndex = pagerState.currentPage,
                items = state.tabs.map { stringResource(it) },
                borderColor = Color.Transparent,
                surfaceColor = ColorTokens.Background.Fixed.tr_netural(),
                contentPadding = dimensionResource(R.dimen._3sdp),
                textStyle = TextDescription.semiBold(color = ColorTokens.Text.Fixed.primary()),
                textColor = ColorTokens.Text.Default.primary(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen._12sdp))
                    .height(dimensionResource(R.dimen._32sdp))
            ) {
                // scrollToPage jumps straight to the tapped tab's page without animating through
                // the pages between.
                coroutineScope.launch {
                    pagerState.scrollToPage(it)
                }
            }
        }
    }
}

/**
 * Previews the screen inside MdcTheme with sample state and an intent handler that ignores every
 * intent.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ScreenPreview() {
    MdcTheme {
        CurrenciesScreen(
            state = getCurrencyExchangeScreenState(),
            sendIntent = {}
        )
    }
}

/**
 * Builds sample data used by the preview and by the stored lambda: the same rates container three
 * times, all three tabs (so the tabs are visible), two buttons and filled message and sum fields.
 */
fun getCurrencyExchangeScreenState(): CurrencyExchangeState {
    return CurrencyExchangeState(
        getCurrencyExchangeRatesContainer(),
        getCurrencyExchangeRatesContainer(),
        getCurrencyExchangeRatesContainer(),
        listOf(
            R.string.curr_exchange_app_tab,
            R.string.curr_exchange_cards_tab,
            R.string.curr_exchange_branches_tab,
        ),
        refreshing = false,
        buttons = listOf(
            MoreButton(
                "Map",
                R.drawable.ic_my_location_color_on_backgraund_3,
                MoreButtonAction.Map,
                icon = null
            ),
            MoreButton(
                "Cash order",
                R.drawable.ic_cashorder_green,
                MoreButtonAction.OrderCash,
                icon = null
            )
        ),
        cardsContainer = CurrencyExchangeCardContainerState(),
        message = CurrencyExchangeMessageState(
            "Цього місяця можна купити не більше 1000 USD - обмеження НБУ",
            "1000 USD"
        ),
        sumContainer = CurrencyExchangeSumContainerState("USD", "1 000 ₴", "2 €", "1000"),
        button = CurrencyExchangeButtonState(visible = true)
    )
}
