/*
 * Shows the other-payments screen as a list of menu buttons. Adapter setup adds a row type for
 * MenuButton items, and initViews then asks the view model to build the buttons. Each list the
 * view model publishes is loaded into the adapter. A click goes to the view model. A calendar
 * value from the view model that has data opens regular payments, and the toolbar's end icon opens
 * the archive.
 */
package ua.com.welnolor.core.modules.main.otherPayments

import com.example.domain.authorization.model.delegate.UserMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.models.MenuButton
import ua.com.welnolor.core.models.MenuButtonAction
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonItemMenuViewHolders
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentButtonListBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarContentDescription
import ua.com.welnolor.views.motion.ToolbarInfo

/**
 * Argument key that controls whether the toolbar's start (back) control is visible.
 */
const val START_IS_VISIBLE = "START_IS_VISIBLE"

class OtherPaymentsFragment : BaseViewBindingFragment<FragmentButtonListBinding>() {

    /**
     * With no arguments bundle the value is false. With a bundle that lacks the key it defaults to
     * true.
     */
    private val startIsVisible: Boolean
        get() = arguments?.getBoolean(START_IS_VISIBLE, true) ?: false

    override val layoutRes = R.layout.fragment_button_list
    override val viewModel: OtherPaymentsViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the property initializes, which happens as the fragment
     * instance is created.
     */
    override val navigator: OtherPaymentsNavigator = getKoinScope().get<OtherPaymentsNavigator>()
    override val rvButtonsRes = R.id.rvButtons
    override val toolbarViewRes = R.id.toolbarView

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = ButtonItemMenuViewHolders.ButtonItemMenu {
                // Only the Charity action sends an extra analytics event before delegation. Every
                // other action goes straight to the view model.
                when (it.action) {
                    MenuButtonAction.Charity -> abAnalytics.mainPaymentsAnalytics.sendClientEvent(MainPaymentsAnalytics.EventType.CHARITY_PAYMENTS)
                    else -> {
                    }
                }
                viewModel.onClick(it.action, abAnalytics)
            }
            // Register MenuButton as a view type of the adapter
            val size = entities.size
            if (!entities.containsKey(MenuButton::class.java)) {
                entities[MenuButton::class.java] = size
            }
            // Binds that view type id to the additional-button layout and the click-handling
            // holder built above.
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_additional_button, holder)
            itemTypes.add(size)
        }
    }

    override fun initViews() {
        super.initViews()
        // The buttons built here reach the adapter through buttonsLD, which subscribeViewModel
        // observes.
        viewModel.initButtons(requireContext())
        // The two dimension resources supply the spacing passed to each item's offset decoration.
        addItemDecorationToButtons(OffsetItemDecoration(requireContext().resources.getDimensionPixelSize(R.dimen._16sdp),
            requireContext().resources.getDimensionPixelSize(R.dimen._12sdp)))
    }

    /**
     * просто Инициализация Тулбара
     * */
    override fun initToolbar(): ToolbarInfo {
        // Back navigation follows startIsVisible, and the archive icon shows only in client mode.
        return ToolbarInfo(
            title = getString(R.string.other_payments_btn_title),
            startIsVisible = startIsVisible,
            endIsVisible = sharedPrefsProvider.getUserMode() == UserMode.CLIENT,
            endIcon = R.drawable.ic_new_archive_circle,
            onEndClick = {
                abAnalytics.mainPaymentsAnalytics.sendClientEvent(MainPaymentsAnalytics.EventType.ARCHIVE_PAYMENTS)
                navigator.goArchive()},
            contentDescription = ToolbarContentDescription(
                endIcon = getString(R.string.talk_back_archive)
            )
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emitted list is passed to the adapter's itemsLoaded.
        bindDataTo(viewModel.buttonsLD) {
            buttonsAdapter.itemsLoaded(it)
        }

        bindDataTo(viewModel.regularCalendarLiveData) { model ->
            if (!model.calendar.isNullOrEmpty() || model.setting != null) {
                navigator.goToRegularPayments(model)
            }
        }
    }
}
