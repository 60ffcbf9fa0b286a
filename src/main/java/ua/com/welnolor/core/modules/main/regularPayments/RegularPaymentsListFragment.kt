/*
 * Shows the user's regular payments as one flat calendar list of date rows, each followed by the
 * payments on that date, or an onboarding pager when there are none. Data comes from the fragment
 * arguments on the first resume or from the view model, and every load goes through dataLoaded.
 * dataLoaded stores the model as JSON in shared preferences, broadcasts updates to three widget
 * providers and then rebuilds the list. A tapped payment is kept in selectedPayment, and its info
 * result opens a regular or communal details screen. A swiped payment is deleted after
 * confirmation, and the delete result triggers a reload.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewpager.widget.ViewPager
import com.example.domain.regularPayments.model.RegularPaymentInfoModel
import com.example.domain.regularPayments.model.RegularPaymentModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarListModel
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import com.google.gson.Gson
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.widgets.A24AppWidgetProvider
import ua.com.welnolor.core.modules.base.widgets.A24LargeAppWidgetProvider
import ua.com.welnolor.core.modules.base.widgets.A24MediumAppWidgetProvider
import ua.com.welnolor.core.modules.main.regularPayments.adapters.OnboardRegularPaymentsAdapter
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.AddRegularPaymentButton
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.ButtonKey
import ua.com.welnolor.core.modules.main.regularPayments.dialogs.CreateRegularPaymentDialog
import ua.com.welnolor.core.modules.main.regularPayments.holder.RegularPaymentsDateHolder
import ua.com.welnolor.core.modules.main.regularPayments.holder.RegularPaymentsHolder
import ua.com.welnolor.core.modules.main.regularPayments.model.BannersContainer
import ua.com.welnolor.core.modules.main.regularPayments.model.obtainContainers
import ua.com.welnolor.core.utils.analytics.models.RegularPaymentsAnalytics
import ua.com.welnolor.core.utils.recycler.SwipeToDeleteItem
import ua.com.welnolor.databinding.FragmentRegularPaymentsListBinding
import ua.com.welnolor.utils.getPrefs
import ua.com.welnolor.utils.setShared
import ua.com.welnolor.utils.sharedPrefs
import ua.com.welnolor.utils.common.dialogs.DialogHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class RegularPaymentsListFragment :
    BaseViewBindingFragment<FragmentRegularPaymentsListBinding>() {

    companion object {
        /**
         * Argument key for a preloaded calendar model; getCalendarData reads it so the first
         * resume can skip the request.
         */
        const val CALENDAR_DATA = "calendar_data"
        /**
         * Preference key under which dataLoaded writes the whole model as JSON after each load.
         */
        const val REGULAR_PAYMENTS_DATA = "regular_payments_data"
        /**
         * Preference flag that is set to true the first time the empty state is shown.
         */
        const val IS_COMMUNAL_REGULAR_ONBOARDING_SHOW =
            "IS_COMMUNAL_REGULAR_ONBOARDING_SHOW"
    }

    override val layoutRes = R.layout.fragment_regular_payments_list

    override val viewModel: RegularPaymentsViewModel by viewModel()
    override val navigator: RegularPaymentsNavigator = getKoinScope().get()
    /**
     * One adapter holds date rows and payment rows together, so positions reported by
     * swipe-to-delete index this mixed list, not the payments alone.
     */
    private val calendarAdapter = BaseViewBindingAdapter()
    /**
     * Last loaded model, null until the first load; each navigator call passes it on to the next
     * screen.
     */
    private var regularPaymentsList: RegularPaymentsCalendarModel? = null
    /**
     * Set by the row tap before the info request, because goToDetails pairs the info result with
     * this value.
     */
    private var selectedPayment: RegularPaymentModel? = null
    /**
     * Cleared on the first onResume; only that resume may use argument data instead of a request.
     */
    private var isFirstOpen = true
    /**
     * Uses the typed getParcelable on API 33 and above and a safe cast below that. Missing
     * arguments, a different type or any exception while unparceling all give null.
     */
    private fun getCalendarData(): RegularPaymentsCalendarModel? {
        return try {
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(
                        CALENDAR_DATA,
                        RegularPaymentsCalendarModel::class.java
                    )
                } else {
                    args.getParcelable(CALENDAR_DATA) as? RegularPaymentsCalendarModel
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getRegularPaymentsLiveData, ::dataLoaded)
        // A successful delete only triggers a full reload, so the row disappears once the
        // refreshed list arrives rather than by local removal.
        bindDataTo(viewModel.deleteRegularPaymentLiveData) { viewModel.getRegularPayments() }
        bindDataTo(viewModel.regularPaymentInfoLiveData, ::goToDetails)
        // The addresses arrive after the communal option is picked in showDialog, and they are
        // cast to ArrayList for the navigator.
        bindDataTo(viewModel.addressesLiveData) {
            navigator.goToCommunalAddresses(
                it as ArrayList,
                regularPaymentsList
            )
        }
    }

    private fun goToDetails(data: RegularPaymentInfoModel) {
        // Communal payments get their own details screen and every other type gets the generic
        // one; both receive the tapped payment and the current list.
        if (data.type != RegularPaymentType.COMMUNAL.type)
            navigator.goToDetails(selectedPayment, data, regularPaymentsList)
        else
            navigator.goToDetailsCommunal(selectedPayment, data, regularPaymentsList)
    }

    private fun initCalendarAdapter() {
        // Registration runs only while the RecyclerView has no adapter; the adapter itself is a
        // field, so its registrations stay with it.
        if (binding.rvCalendar.adapter == null) {
            // Each item class gets its own view type, bound to its layout and holder
            val dateHolder = RegularPaymentsDateHolder {}
            // A view type is the count of entity classes registered so far, so on a fresh adapter
            // date rows get type 0 and payment rows get type 1.
            val dateType = calendarAdapter.entities.size
            if (!calendarAdapter.entities.containsKey(RegularPaymentsCalendarListModel::class.java)) {
                calendarAdapter.entities[RegularPaymentsCalendarListModel::class.java] = dateType
            }
            calendarAdapter.itemsTyped[dateType] =
                BaseAdapterItemModel(R.layout.item_calendar_date_regular_payment, dateHolder)
            calendarAdapter.itemTypes.add(dateType)

            // Each tap sends analytics and remembers the payment; the info is requested only when
            // the payment has an id.
            val paymentHolder = RegularPaymentsHolder {
                abAnalytics.regularPayments.sendClientEvent(
                    RegularPaymentsAnalytics.EventType.OPEN_REGULAR_PAYMENTS
                )
                selectedPayment = it
                it.id?.let { viewModel.getRegularPaymentInfo(it) }
            }
            val paymentType = calendarAdapter.entities.size
            if (!calendarAdapter.entities.containsKey(RegularPaymentModel::class.java)) {
                calendarAdapter.entities[RegularPaymentModel::class.java] = paymentType
            }
            calendarAdapter.itemsTyped[paymentType] =
                BaseAdapterItemModel(R.layout.item_regular_payment, paymentHolder)
            calendarAdapter.itemTypes.add(paymentType)

            binding.rvCalendar.adapter = calendarAdapter
        }
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE with the ids of every placed instance of this provider, and
     * sends nothing when none are placed.
     */
    private fun updateWidget() {
        val intentWake = Intent(requireContext(), A24AppWidgetProvider::class.java)
        intentWake.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val ids = AppWidgetManager.getInstance(requireContext()).getAppWidgetIds(
            ComponentName(requireContext(), A24AppWidgetProvider::class.java)
        )

        if (ids.isNotEmpty()) {
            intentWake.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            requireContext().sendBroadcast(intentWake)
        }
    }

    /**
     * Same as updateWidget, but for the medium widget provider.
     */
    private fun updateMediumWidget() {
        val intentWake = Intent(requireContext(), A24MediumAppWidgetProvider::class.java)
        intentWake.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val ids = AppWidgetManager.getInstance(requireContext()).getAppWidgetIds(
            ComponentName(requireContext(), A24MediumAppWidgetProvider::class.java)
        )

        if (ids.isNotEmpty()) {
            intentWake.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            requireContext().sendBroadcast(intentWake)
        }
    }

    /**
     * Updates the large widget the same way, then also signals that the collection behind
     * R.id.listView changed so its items reload.
     */
    private fun updateLargeWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(requireContext())
        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(
                requireContext(),
                A24LargeAppWidgetProvider::class.java
            )
        )
        if (ids.isNotEmpty()) {
            val updateIntent = Intent(requireContext(), A24LargeAppWidgetProvider::class.java)
            updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            requireContext().sendBroadcast(updateIntent)
        }

        appWidgetManager.notifyAppWidgetViewDataChanged(
            ids,
            R.id.listView
        )
    }

    /**
     * Order matters here: the model is saved and written to preferences before the widgets are
     * told to update, and only then is the list cleared and refilled.
     */
    private fun dataLoaded(data: RegularPaymentsCalendarModel) {
        regularPaymentsList = data
        Gson().toJson(data).let {
            requireActivity().setShared(REGULAR_PAYMENTS_DATA, it)
        }
        updateWidget()
        updateMediumWidget()
        updateLargeWidget()
        // Clears old rows first; otherwise each reload would append a second copy of the calendar.
        calendarAdapter.itemsLoaded(emptyList())
        // A null or empty calendar both lead to the empty state.
        if (data.calendar?.isNotEmpty() == true) {
            binding.cvInfo.gone()
            binding.noActivePaymentsView.gone()
            binding.nextLay.visible()
            binding.rvCalendar.visible()
            // Flattens the calendar. For example, two dates with 2 and 1 payments give 5 rows:
            // date, payment, payment, date, payment.
            data.calendar?.forEach { elem ->
                calendarAdapter.itemAdded(elem)
                calendarAdapter.itemsAdded(elem.regularPayments)
            }
        } else {
            // The banners come from the settings and may be null when there are no settings;
            // obtainContainers is called on that nullable list.
            initOnboard(data.setting?.banners.obtainContainers())
            binding.nextLay.gone()
            binding.noActivePaymentsView.visible()
            binding.cvInfo.visible()
            val context = requireActivity()
            val isShow = false
            // Defaults to false when the flag has never been written.
            val show = context.getPrefs()
                .getBoolean(IS_COMMUNAL_REGULAR_ONBOARDING_SHOW, isShow)
            sharedPrefs?.registerOnSharedPreferenceChangeListener { _, key ->
                // Re-reads the flag whenever it changes
                if (key == IS_COMMUNAL_REGULAR_ONBOARDING_SHOW) {
                    context.getPrefs()
                        .getBoolean(IS_COMMUNAL_REGULAR_ONBOARDING_SHOW, isShow)
                }
            }

            // Marks the onboarding as shown on the first empty-state display, so later displays
            // read true.
            if (!show)
                requireActivity().setShared(IS_COMMUNAL_REGULAR_ONBOARDING_SHOW, true)

        }
    }

    override fun onResume() {
        super.onResume()
        checkLoadData()
    }

    /**
     * The first resume uses argument data when it is present and requests otherwise. Every later
     * resume requests again, so returning from the create or details screens shows fresh data.
     */
    private fun checkLoadData() {
        if (isFirstOpen) {
            if (getCalendarData() == null) viewModel.getRegularPayments()
            else {
                getCalendarData()?.let { dataLoaded(it) }
            }
            isFirstOpen = false
        } else {
            viewModel.getRegularPayments()
        }
    }

    @SuppressLint("WrongConstant")
    override fun initViews() {
        super.initViews()

        initCalendarAdapter()

        // The swipe helper receives deletePayment, the delete label, the RegularPaymentsHolder
        // class and a 16sdp size; its last callback redraws the row at the given position.
        val itemTouchHelper = ItemTouchHelper(
            SwipeToDeleteItem(
                requireContext(),
                ::deletePayment,
                CoreManager.getString(R.string.delete),
                RegularPaymentsHolder::class,
                resources.getDimensionPixelSize(R.dimen._16sdp),
                { calendarAdapter.notifyItemChanged(it) }
            )
        )
        itemTouchHelper.attachToRecyclerView(binding.rvCalendar)

        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(getString(R.string.regular_payments), startIsVisible = true)
        )

        // Both the bottom button and the empty-state button open the same create dialog.
        binding.nextBtn.setOnClickListener { showDialog() }
        binding.createPaymentBtn.setOnClickListener { showDialog() }
    }

    /**
     * Hides the calendar and shows the banner pager with its tabs. clipToPadding false lets
     * neighbouring pages draw into the pager's padding.
     */
    private fun initOnboard(banners: List<BannersContainer>) {
        binding.rvCalendar.gone()
        binding.vpInfo.clipToPadding = false
        binding.vpInfo.adapter =
            OnboardRegularPaymentsAdapter(banners)
        binding.tabs.setupWithViewPager(binding.vpInfo)

        binding.vpInfo.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Moves the tab indicator to the selected page so the tabs follow swipes in the pager.
            override fun onPageSelected(position: Int) {
                binding.tabs.setScrollPosition(position, 0f, true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * A position of -1 means no valid row and is ignored. On confirm, the row at the position is
     * looked up in the mixed list, and only a payment with an id is deleted; a date row at that
     * position deletes nothing. The last dialog callback redraws the row.
     */
    private fun deletePayment(position: Int) {
        if (position != -1) {
            context?.let {
                DialogHelper.showDialog(it,
                    "",
                    getString(R.string.delete_payment),
                    CoreManager.getString(R.string.delete),
                    CoreManager.getString(R.string.cancel),
                    {
                        (calendarAdapter.getAllItems()[position] as? RegularPaymentModel)?.let {
                            it.id?.let { it1 -> viewModel.deleteRegularPayment(it1) }
                        }
                    },
                    null,
                    { calendarAdapter.notifyItemChanged(position) })
            }
        }
    }

    /**
     * Offers three kinds of payment, each with a title and an accessibility description. Mobile
     * and card transfer navigate right away with the current list. Communal only requests
     * addresses, and the addresses observer then opens the next screen.
     */
    private fun showDialog() {
        abAnalytics.regularPayments.sendClientEvent(
            RegularPaymentsAnalytics.EventType.CREATE_REGULAR_PAYMENTS
        )
        val buttons = mutableListOf<AddRegularPaymentButton>()
        buttons.add(
            AddRegularPaymentButton(
                ButtonKey.MOB,
                getString(R.string.mob_pay_tom_up),
                false,
                getString(R.string.talk_back_regular_mob_refill)
            )
        )
        buttons.add(
            AddRegularPaymentButton(
                ButtonKey.P2P,
                getString(R.string.p2p_reg_pay_titile),
                false,
                getString(R.string.talk_back_regular_transfer_to_card)
            )
        )
        buttons.add(
            AddRegularPaymentButton(
                ButtonKey.COMMUNAL,
                getString(R.string.communal_reg_pay_titile),
                false,
                getString(R.string.talk_back_regular_communal)
            )
        )

        CreateRegularPaymentDialog(buttons) { key ->
            when (key) {
                ButtonKey.MOB -> {
                    abAnalytics.regularPayments.sendClientEvent(
                        RegularPaymentsAnalytics.EventType.CREATE_REGULAR_MOB
                    )
                    navigator.goToCreateMob(regularPaymentsList)
                }

                ButtonKey.P2P -> {
                    abAnalytics.regularPayments.sendClientEvent(
                        RegularPaymentsAnalytics.EventType.CREATE_REGULAR_P2P
                    )
                    navigator.goToCreateP2P(regularPaymentsList)
                }

                ButtonKey.COMMUNAL -> {
                    abAnalytics.regularPayments.sendClientEvent(
                        RegularPaymentsAnalytics.EventType.CREATE_REGULAR_COMMUNAL
                    )
                    viewModel.getAddresses()
                }
            }
        }.show(childFragmentManager, CreateRegularPaymentDialog::class.java.name)
    }
}
