/*
 * Shows the user's saved cars and the fine-related action buttons, and sends the user on to fine
 * results, adding a car, searching fines or the archive. Tapping a car stores it in selectedCar
 * and asks the view model to search fines. When finesLD then emits, navigation uses that stored
 * car. A Compose toolbar is scrolled to an offset that the view model derives from the car list's
 * scroll position, so the two move together. Swiping a car row asks for confirmation before the
 * row is removed from the adapter and the view model.
 */
package ua.com.welnolor.core.modules.main.fines

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.updatePadding
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.fines.model.CarInfo
import com.example.domain.fines.model.CarsModel
import kotlinx.coroutines.flow.filter
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.compose.common.views.toolBar.OnboardingToolBar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.main.fines.adapter.CarsHolder
import ua.com.welnolor.core.modules.main.fines.adapter.SwipeToDeleteCar
import ua.com.welnolor.core.modules.main.fines.model.FineAction
import ua.com.welnolor.core.modules.main.fines.model.FineButton
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.FinesAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentFinesBinding
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visibleIfOrInvisible

class FinesFragment : BaseViewBindingFragment<FragmentFinesBinding>() {
    override val layoutRes = R.layout.fragment_fines

    override val viewModel: PenaltiesViewModel by viewModel()
    override val navigator: FinesNavigator = getKoinScope().get()
    private val analytics: ABAnalytics = getKoinScope().get()

    /**
     * Registers the car row type under an index equal to the current entity count, so with no
     * prior registrations CarInfo maps to 0. A tap records the car before triggering the search,
     * because the finesLD observer reads selectedCar.
     */
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = CarsHolder.CarHolder {
            selectedCar = it
            viewModel.searchFines(it)
        }
        // Register the car holder as a new view type
        val type = entities.size
        if (!entities.containsKey(CarInfo::class.java)) {
            entities[CarInfo::class.java] = type
        }
        itemsTyped[type] = BaseAdapterItemModel(R.layout.item_car, holder)
        itemTypes.add(type)
    }
    /**
     * Set only by a car tap. While it is null, fine results are received but no navigation
     * happens.
     */
    private var selectedCar: CarInfo? = null

    /**
     * Uses the same registration pattern as the car adapter, with FineButton rows whose clicks are
     * routed to onClickButton.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter =
        super.initButtonsAdapter().apply {
            val holder = ButtonViewHolders.BaseButtonDataViewHolder<FineButton> { onClickButton(it) }
            val type = entities.size
            if (!entities.containsKey(FineButton::class.java)) {
                entities[FineButton::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_button, holder)
            itemTypes.add(type)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.fines.logEvent(FinesAnalytics.EventType.TRAFFIC_FINE)
        initViews()
        viewModel.initButtons(requireContext())
        // Evaluated against the adapter's current items, so the car block stays hidden until
        // showCars delivers a non-empty list.
        binding.llCars.visibleIfOrInvisible { adapter.items.isNotEmpty() }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.carsLD, ::showCars)
        bindDataTo(viewModel.carsErrorLD, navigator::goToInfoError)
        bindDataTo(viewModel.buttonsLD, buttonsAdapter::itemsLoaded)
        // Exits the lambda without navigating if no car has been selected yet.
        bindDataTo(viewModel.finesLD) {
            navigator.goToFines(it, selectedCar ?: return@bindDataTo)
        }
        bindDataTo(viewModel.onOnboardingClickLD) {
            abAnalytics.loyaltyProgram.sendClientEvent(it.screenName.orEmpty(), null)
            navigator.openLink(it.buttonAction)
        }
        // Passes whether the buttons list is still empty at subscription time.
        viewModel.userCars(buttonsAdapter.items.isEmpty())
    }

    /**
     * Visibility, list contents and toolbar state are all derived from the same model, so they
     * stay consistent.
     */
    private fun showCars(model: CarsModel) {
        binding.llCars.visibleIfOrInvisible { model.cars.isNotEmpty() }
        adapter.itemsLoaded(model.cars)
        viewModel.initToolBarState(model)
    }

    private fun initNewToolbar() {
        binding.toolbarView.setContent {
            val scrollState = rememberScrollState()
            val extraTopPx = remember { mutableFloatStateOf(0f) }
            // Converts 162dp to pixels for the current screen; at a density of 2 this gives 324px.
            val maxExpandSpacePx = with(LocalDensity.current) { 162.dp.toPx() }
            val state = viewModel.toolBarState.value
            // Adds bottom padding to the hosting view only when the toolbar state has no items.
            if (state.items.isEmpty()) {
                val bottomPadding = resources.getDimensionPixelSize(R.dimen._12sdp)
                binding.toolbarView.updatePadding(bottom = bottomPadding)
            }
            val offset by viewModel.listScrollOffset.collectAsStateWithLifecycle()
            // Restarts on every new offset and scrolls the toolbar's own scroll state to it. The
            // offset is fed by the list scroll listener set up in initViews.
            LaunchedEffect(offset) {
                scrollState.scrollTo(offset)
            }
            OnboardingToolBar(
                title = stringResource(R.string.penalties_title),
                color = ColorTokens.Text.Default.primary(),
                state = state,
                scrollState = scrollState,
                navIcon = R.drawable.ic_left_arrow,
                onNavClick = { CoreManager.coreBack() },
                actionIcon = R.drawable.ic_new_archive_circle,
                onActionClick = {
                    abAnalytics.mainPaymentsAnalytics.sendClientEvent(MainPaymentsAnalytics.EventType.ARCHIVE_PAYMENTS)
                    navigator.goArchive()
                }
            )

            LaunchedEffect(maxExpandSpacePx) {
                // maxValue stays Int.MAX_VALUE until the scroll range has been measured
                snapshotFlow { scrollState.maxValue }
                    .filter { it != Int.MAX_VALUE }
                    .collect { maxScroll ->
                        if (maxExpandSpacePx > 0f) {
                            // Gives the expand space still left once the scroll range is known.
                            // For example, 324px − 200 = 124px, while a range of 400px clamps the
                            // result to 0.
                            extraTopPx.floatValue = (maxExpandSpacePx - maxScroll).coerceAtLeast(0f)
                        }
                    }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        initNewToolbar()
        binding.rvButtons.adapter = buttonsAdapter
        binding.rvCars.attachAdapter(adapter)
        binding.rvCars.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                viewModel.updateScrollFrom(recyclerView)
            }
        })
        // Posted so the first offset is computed after the list has been laid out, before any
        // scroll event has arrived.
        binding.rvCars.post { viewModel.updateScrollFrom(binding.rvCars) }

        // Swiping is limited to CarHolder rows.
        val swipeToDelete = SwipeToDeleteCar(
            requireContext(),
            onDeleteCallback = { position ->
                val nNo = CoreManager.getString(R.string.no)
                DialogHelper.showDialog(
                    requireContext(),
                    text = CoreManager.getString(R.string.ask_delete_car),
                    positiveText = CoreManager.getString(R.string.yes),
                    negativeText = nNo,
                    onPositiveClicked = {
                        val item = adapter.items[position]
                        adapter.remove(item)
                        viewModel.deleteCar(position)
                        binding.llCars.visibleIfOrInvisible { adapter.items.isNotEmpty() }
                    },
                    onNegativeClicked = { adapter.notifyDataSetChanged() }
                )
            },
            textMessage = CoreManager.getString(R.string.delete),
            typeClass = CarsHolder.CarHolder::class
        )

        ItemTouchHelper(swipeToDelete).attachToRecyclerView(binding.rvCars)
    }

    /**
     * Logs the matching analytics event before navigating, for each of the two actions.
     */
    private fun onClickButton(button: FineButton) {
        when (button.action) {
            FineAction.AddCar -> {
                analytics.fines.logEvent(FinesAnalytics.EventType.TRAFFIC_FINE_ADD_CAR)
                navigator.goToAddCar()
            }
            FineAction.SearchFine -> {
                analytics.fines.logEvent(FinesAnalytics.EventType.TRAFFIC_FINE_FIND)
                navigator.goToSearchPenalty()
            }
        }
    }
}
