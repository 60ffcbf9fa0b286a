/*
 * Runs the eSIM operators screen. The fragment checks eSIM support once in onCreate, draws the
 * Compose screen from the view model's state, and turns the view model's LiveData events into
 * navigator calls. ESimOperatorsScreen shows a lazy list with the current operators, an
 * eSIM-disabled warning, archived operators and a loader. It asks for the next archive page when
 * the list nears its end. User actions leave the composable only through the callbacks in
 * ESimOperatorsScreenState, so the UI never calls the view model directly. The previews feed it
 * mock state from getMockState.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.operators.dialog.ESimCountriesBottomSheet
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.eSim.model.ESimOperatorType
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlin.math.abs
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.core.modules.main.esim.operators.compose.InternationalOperatorArchiveItem
import ua.com.welnolor.core.modules.main.esim.operators.compose.InternationalOperatorItem
import ua.com.welnolor.core.modules.main.esim.operators.compose.NationalOperatorArchiveItem
import ua.com.welnolor.core.modules.main.esim.operators.compose.NationalOperatorItem
import ua.com.welnolor.core.modules.main.esim.operators.compose.getInternationalOperatorArchiveItemMock
import ua.com.welnolor.core.modules.main.esim.operators.compose.getInternationalOperatorMock
import ua.com.welnolor.core.modules.main.esim.operators.compose.getNationalOperatorArchiveItemMock
import ua.com.welnolor.core.modules.main.esim.operators.compose.getNationalOperatorMock
import ua.com.welnolor.core.modules.main.map.compose.isScrolledToTheLast
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator
import ua.com.welnolor.views.motion.ToolbarContentDescription

/**
 * Gets the view model through Koin's viewModel delegate. The navigator comes from the fragment's
 * Koin scope in a property initializer, so it is resolved when the fragment instance is
 * constructed.
 */
class ESimOperatorsFragment : BaseComposeFragment() {

    override val viewModel: ESimOperatorsViewModel by viewModel()

    override val navigator: ESimNavigator = getKoinScope().get()

    /**
     * Kept as Compose state so the warning row recomposes when the value changes. It starts false,
     * so until onCreate runs the screen treats eSIM as unsupported.
     */
    private val availableESim = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EuiccManager is only available from API 28
        availableESim.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mgr = requireActivity().getSystemService(Context.EUICC_SERVICE) as EuiccManager
            // The flag is read once here, and nothing else in this class updates availableESim, so
            // a later change in device eSIM state is not reflected while this fragment instance
            // lives.
            mgr.isEnabled
        } else {
            false
        }
    }

    @Composable
    override fun ScreenContent() {
        // The State object itself is passed, not its value, so only the code that reads
        // eSimAvailableState inside the list reacts to it. Reading viewModel.state.value here
        // means a new screen state recomposes ScreenContent.
        ESimOperatorsScreen(screenState = viewModel.state.value, eSimAvailableState = availableESim)
        // Composed next to the screen on every ScreenContent pass; the bottom sheet's own state
        // decides what it shows.
        ESimCountriesBottomSheet(state = viewModel.countriesBottomSheetState.value)
    }

    /**
     * Each binding routes one view-model LiveData to one navigator action. The two Unit events
     * ignore their payload, and the other three pass their value straight into the method
     * reference as the navigation argument.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.backClick) { navigator.back() }
        bindDataTo(viewModel.infoClick) { navigator.goToOperatorsInfo() }
        bindDataTo(viewModel.nationalOperatorPackages, navigator::goToNationalOperatorPackages)
        bindDataTo(
            viewModel.internationalOperatorPackages,
            navigator::goToInternationalOperatorPackages
        )
        bindDataTo(
            viewModel.archiveDetails,
            navigator::goToArchiveDetails
        )
    }
}

/**
 * Holds no screen data itself. It keeps only the toolbar alpha and the list scroll state;
 * everything else arrives as State holders in screenState, and every click or paging request goes
 * back through screenState.callbacks.
 */
@Composable
fun ESimOperatorsScreen(screenState: ESimOperatorsScreenState, eSimAvailableState: State<Boolean>) {
    Column(modifier = Modifier.fillMaxSize().background(getColorAttribute(R.attr.colorOnBackgroundVariant2))) {
        // Toolbar shadow alpha: 1 while a scroll pass delivers vertical movement, 0 when the delta
        // has no vertical part.
        val toolbarAlpha = remember { mutableStateOf(0f) }
        // Remembered so the same connection object survives recompositions and the nestedScroll
        // modifier is not rebuilt each time.
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // Runs before the list consumes each delta. For example, y = -12 sets the
                    // alpha to 1, and y = 0 sets it back to 0. Returning Offset.Zero consumes
                    // nothing, so the LazyColumn still scrolls by the full delta.
                    toolbarAlpha.value = if (abs(available.y) > 0) 1f else 0f
                    return Offset.Zero
                }
            }
        }
        val operatorsContainerState = screenState.operatorsContainerState
        val operatorsArchiveContainer = screenState.operatorsArchiveContainer

        val listState = rememberLazyListState()
        // True only when isScrolledToTheLast reports the list near its end (threshold 3) and
        // canPaginateState allows another archive page.
        val shouldStartPaginate =
            listState.isScrolledToTheLast(3) && screenState.canPaginateState.value

        // Keyed on the boolean, so the effect restarts only when the value flips. paginateArchive
        // fires once for each false-to-true change, not on every recomposition while it stays
        // true.
        LaunchedEffect(shouldStartPaginate) {
            if (shouldStartPaginate) screenState.callbacks.paginateArchive()
        }

        ShadowToolBar(
            title = stringResource(id = R.string.e_sim_operators_title),
            actionIcon = R.drawable.ic_service_info,
            onActionClick = screenState.callbacks.infoClick,
            alpha = toolbarAlpha.value,
            onNavigationClick = screenState.callbacks.backCLick,
            contentDescription = ToolbarContentDescription(
                endIcon = stringResource(R.string.talk_back_info)
            )
        )

        // Every list item below uses the green ripple configuration for its click feedback.
        CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
            LazyColumn(
                modifier = Modifier.nestedScroll(nestedScrollConnection),
                state = listState, contentPadding = PaddingValues(dimensionResource(R.dimen._16sdp))
            ) {
                item {
                    // The first .value unwraps the State and the second gets the list held by the
                    // container. The header item always exists but draws nothing when that list is
                    // empty.
                    if (operatorsContainerState.value.value.isNotEmpty()) {
                        OperatorsTitle(R.string.e_sim_operators_national_title)
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))
                    }
                }
                // The composable is chosen by model.type, and both branches report the same model
                // to operatorClick.
                items(operatorsContainerState.value.value) { model ->
                    when (model.type) {
                        ESimOperatorType.NATIONAL -> {
                            NationalOperatorItem(
                                operator = model,
                                click = { screenState.callbacks.operatorClick(model) }
                            )
                        }
                        ESimOperatorType.INTERNATIONAL -> {
                            InternationalOperatorItem(
                                operator = model,
                                click = { screenState.callbacks.operatorClick(model) }
                            )
                        }
                    }
                }

                item {
                    // The warning appears only when eSIM is unsupported and at least one operator
                    // is listed. With an empty operator list it stays hidden even on unsupported
                    // devices.
                    if (!eSimAvailableState.value && operatorsContainerState.value.value.isNotEmpty()) {
                        // Modifier order matters. The outer padding makes margins outside the
                        // card, the background and border share one rounded shape, and the inner
                        // padding after the border spaces the content away from the border.
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = dimensionResource(R.dimen._10sdp),
                                bottom = dimensionResource(R.dimen._22sdp)
                            )
                            .background(
                                color = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15),
                                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp))
                            )
                            .border(
                                width = 1.dp,
                                color = getColorAttribute(R.attr.colorOnBackgroundVariant7),
                                shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp))
                            )
                            .padding(dimensionResource(R.dimen._14sdp)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top) {
                            Image(
                                painter = painterResource(id =R.drawable.icon_exclamationmark_yellow),
                                contentDescription = null, modifier = Modifier.size(dimensionResource(R.dimen._22sdp)))
                            Spacer(modifier = Modifier.width(width = dimensionResource(R.dimen._14sdp)))
                            Text(text = stringResource(id = R.string.e_sim_operators_e_sim_disable), style = TextSubBody.regular())
                        }
                    }
                }

                item {
                    // Same pattern as the operators header: the item is always present and is
                    // empty when there are no archived operators.
                    if (operatorsArchiveContainer.value.value.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
                        OperatorsTitle(R.string.e_sim_archive_title)
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
                    }
                }
                // An archive model for which both isNational and isInternational are false matches
                // neither branch, so its item draws nothing.
                items(operatorsArchiveContainer.value.value) { model ->
                    when {
                        model.isNational() -> {
                            NationalOperatorArchiveItem(
                                operator = model,
                                click = { screenState.callbacks.archiveItemClick(model) }
                            )
                        }
                        model.isInternational() -> {
                            InternationalOperatorArchiveItem(
                                operator = model,
                                click = { screenState.callbacks.archiveItemClick(model) }
                            )
                        }
                    }
                }
                // The loader is the last list item, so when showLoaderState is true it appears
                // below the archive entries.
                item {
                    if (screenState.showLoaderState.value) {

                        // scale(1.6f) enlarges only the drawing, not the layout, so the item still
                        // takes up small_loader_width by small_loader_height.
                        BaseProgressIndicator(
                            modifier = Modifier
                                .fillMaxWidth()
                                .size(
                                    width = getDimenAttribute(R.attr.small_loader_width),
                                    height = getDimenAttribute(R.attr.small_loader_height)
                                )
                                .scale(1.6f)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun OperatorsTitle(titleRes: Int) {
    Text(
        text = stringResource(titleRes),
        Modifier.fillMaxWidth(),
        style = TextBody.medium()
    )
}

/**
 * Passes true, so the warning row is hidden.
 */
@Preview(showBackground = true)
@Composable
private fun ScreenPreviewESimAvailable() {
    MdcTheme {
        ESimOperatorsScreen(getMockState(), mutableStateOf(true))
    }
}

/**
 * Passes false, and because the mock operator list is not empty, the eSIM-disabled warning row is
 * shown.
 */
@Preview(showBackground = true)
@Composable
private fun ScreenPreviewESimDisable() {
    MdcTheme {
        ESimOperatorsScreen(getMockState(), mutableStateOf(false))
    }
}

/**
 * Builds preview data: three national mocks plus one international (four operators), two archive
 * items, showLoaderState true so the loader appears, and no-op callbacks. canPaginateState keeps
 * its default false, so previews never trigger paginateArchive.
 */
fun getMockState(): ESimOperatorsScreenState {
    val operatorsContainerState = mutableStateOf(
        OperatorsContainer(
            List(3) { getNationalOperatorMock() } + getInternationalOperatorMock()
        )
    )

    val archiveContainer = mutableStateOf(
        ArchiveContainer(
            listOf(getInternationalOperatorArchiveItemMock(), getNationalOperatorArchiveItemMock())
        )
    )

    val callbacks = ESimOperatorsCallbacks(
        operatorClick = {},
        archiveItemClick = {},
        paginateArchive = {},
        infoClick = {},
        backCLick = {}
    )

    return ESimOperatorsScreenState(
        operatorsContainerState, archiveContainer,
        mutableStateOf(true), callbacks = callbacks
    )
}
