/*
 * Shows the user's communal-payment addresses in a list that ends with an "add address" footer,
 * and routes taps, swipes and dialog results to navigation or the view model. Addresses come from
 * the arguments or from viewModel.addressesLiveData, and initAddresses keeps a copy in adresses. A
 * swipe shows action buttons; onClick opens ActionAddressDialog, whose callbacks pass the row
 * position to the view model. The view model's rename and delete LiveData then refresh the
 * adapter. The needUpdate flag is set to false before leaving for another screen, so coming back
 * does not trigger a refetch.
 */
package ua.com.welnolor.core.modules.main.communalInternet.addresses

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.communal.model.AddressActionModel
import com.example.domain.communal.model.AddressContent
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.adapter.AddressViewHolders
import ua.com.welnolor.core.modules.main.communalInternet.addresses.adapter.ItemDecorator
import ua.com.welnolor.core.modules.main.communalInternet.addresses.dialogs.ActionAddressDialog
import ua.com.welnolor.core.utils.analytics.models.CommunalPaymentAnalytics
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherPaymentsAnalytics
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.core.utils.extensions.orTrue
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.databinding.FragmentListAddressesBinding
import ua.com.welnolor.modules.communal.communalAndInet.model.StubModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarContentDescription
import ua.com.welnolor.views.motion.ToolbarInfo

class ListAddressesFragment :
    BaseViewBindingFragment<FragmentListAddressesBinding>(),
    SwipeHelper.UnderlayButtonClickListener {

    override val layoutRes: Int = R.layout.fragment_list_addresses

    override val viewModel: ListAddressesViewModel by viewModel()

    override val navigator: ListAddressesNavigator = get()

    override val toolbarViewRes: Int = R.id.toolbarView

    override val rvButtonsRes: Int = R.id.rvAddresses

    /**
     * Local copy of the address rows, in adapter order without the footer. Positions from the
     * adapter index into it, and delete and rename results are rebuilt from it.
     */
    private var adresses: List<AddressContent> = ArrayList()

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            // Register a view type for each model class: the type id is the next free index
            val itemsHolder = AddressViewHolders.ItemsViewHolder(this@ListAddressesFragment::onItemClick)
            // With an empty map, AddressContent gets view type 0 and the StubModel footer gets
            // type 1.
            val itemsType = entities.size
            if (!entities.containsKey(AddressContent::class.java)) {
                entities[AddressContent::class.java] = itemsType
            }
            itemsTyped[itemsType] = BaseAdapterItemModel(R.layout.item_communal_address, itemsHolder)
            itemTypes.add(itemsType)

            val footerHolder = AddressViewHolders.FooterViewHolder(this@ListAddressesFragment::addAddress)
            val footerType = entities.size
            if (!entities.containsKey(StubModel::class.java)) {
                entities[StubModel::class.java] = footerType
            }
            itemsTyped[footerType] = BaseAdapterItemModel(R.layout.item_add_new_address, footerHolder)
            itemTypes.add(footerType)
        }
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        (arguments?.getParcelableArray(ADDRESS_CONTENTS) as? Array<AddressContent>)?.let {
            adresses = it.toList()
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = CoreManager.getString(R.string.COMMUNAL_PAYMENTS),
            contentDescription =
            ToolbarContentDescription(
                endIcon = getString(R.string.talk_back_archive)
            ),
            startIsVisible = false,
            onStartClick = navigator::back,
            endIcon = R.drawable.ic_new_archive_circle,
            onEndClick = {
                abAnalytics.mainPaymentsAnalytics.sendClientEvent(MainPaymentsAnalytics.EventType.ARCHIVE_PAYMENTS)
                navigator.goToArchive()
            },
            endIsVisible = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Another screen can post a result under this key; a true value reloads the list from the
        // view model.
        setFragmentResultListener(SHOULD_UPDATE_KEY) { _, bundle ->
            if (bundle.getBoolean(SHOULD_UPDATE_KEY).orFalse()) {
                viewModel.getAddresses()
            }
        }
    }

    override fun initViews() {
        super.initViews()
        binding.rvAddresses.addItemDecoration(ItemDecorator())
        binding.rvAddresses.adapter = buttonsAdapter
        // A null flag counts as true, so the first display fetches. The flag is only false after
        // addAddress or onItemClick has navigated away.
        if (viewModel.needUpdateLiveData.value.orTrue()) {
            viewModel.getAddresses()
        }

        // The footer holder class is passed to SwipeHelper separately from the address rows. Each
        // swipe fills the underlay with the buttons the view model supplies, and this fragment is
        // their click listener.
        val itemTouchHelper = ItemTouchHelper(
            object : SwipeHelper(
                context = requireContext(),
                recyclerView = binding.rvAddresses,
                viewHolderList = listOf(AddressViewHolders.FooterViewHolder::class),
                leftButtonWidth = requireContext().resources.getDimensionPixelSize(R.dimen._12sdp)
            ) {
                override fun instantiateUnderlayButton(
                    viewHolder: RecyclerView.ViewHolder?, underlayButtons: MutableList<UnderlayButton>?
                ) {
                    underlayButtons?.addAll(viewModel.getListActionsBtn(this@ListAddressesFragment))
                }
            }
        )
        itemTouchHelper.attachToRecyclerView(binding.rvAddresses)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.addressesLiveData, ::initAddresses)
        bindDataTo(viewModel.deleteAddressLiveData, ::deleteAddress)
        bindDataTo(viewModel.renameAddressLiveData, ::renameAddress)
    }

    override fun onClick(action: SwipeHelper.Action, pos: Int) {
        // The row at pos is cast straight to AddressContent.
        val addr = buttonsAdapter.items[pos] as AddressContent
        // The dialog shows the alias, or the household address when the alias is null. It carries
        // pos back to the callbacks below.
        ActionAddressDialog(
            action, Pair(addr.alias ?: addr.addressHousehold, pos), this::renameAddress, this::deleteAddress, isRemoveAddress = true
        ).show(childFragmentManager, ActionAddressDialog::class.java.name)
    }

    private fun renameAddress(address: String, pos: Int) {
        // The footer is always the last adapter item. With 3 addresses the size is 4, so position
        // 3 is the footer and is ignored.
        if (pos != buttonsAdapter.items.size - 1) {
            val adr = adresses[pos]
            viewModel.renameAddress(adr.hos, address, pos)
        }
    }

    private fun deleteAddress(pos: Int) {
        if (pos != buttonsAdapter.items.size - 1) {
            logEvent(OtherPaymentsAnalytics.EventType.COMMUNAL_DEL_ADRES())
            val adr = adresses[pos]
            viewModel.deleteAddress(adr.hos)
            // Every entry with the same hos is removed at once, before the view model replies. The
            // deleteAddressLiveData handler then redraws from this filtered list.
            adresses = adresses.filter { it.hos != adr.hos }
        }
    }

    private fun initAddresses(addresses: List<AddressContent>) {
        adresses = addresses
        buttonsAdapter.itemsLoaded(addresses)
        // The footer is added after each load, which keeps it in last place.
        buttonsAdapter.itemsAdded(listOf(StubModel()))
    }

    private fun addAddress() {
        abAnalytics.communalPaymentsAnalytics.sendClientEvent(CommunalPaymentAnalytics.EventType.ADD_ADDRESS)
        logEvent(OtherPaymentsAnalytics.EventType.COMMUNAL_NEW_ADRES())
        navigator.goToAddAddress()
        viewModel.setNeedUpdate(false)
    }

    /**
     * Runs when the view model confirms a delete. It reloads the adapter from the already-filtered
     * local list and adds the footer again.
     */
    private fun deleteAddress(any: Unit) {
        buttonsAdapter.itemsLoaded(adresses)
        buttonsAdapter.itemsAdded(listOf(StubModel()))
    }

    private fun renameAddress(
        result: Pair<AddressActionModel, Int>
    ) {
        // The original entry is taken from the local list by position. Each adapter item equal to
        // it is replaced with a copy that carries the new alias. Only the adapter list gets the
        // new alias; adresses keeps the old one.
        val adr = adresses[result.second]
        val res = adr.copy(alias = result.first.alias)
        buttonsAdapter.items.forEachIndexed { index, bim ->
            if (bim is AddressContent && bim == adr) {
                buttonsAdapter.items[index] = res
                buttonsAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun onItemClick(addressContent: AddressContent) {
        abAnalytics.communalPaymentsAnalytics.sendClientEvent(CommunalPaymentAnalytics.EventType.SELECTED_ADDRESS)
        // An address with an empty hos goes to the company search screen; any other goes to the
        // patterns screen.
        if (addressContent.hos.isNotEmpty()) {
            logEvent(OtherPaymentsAnalytics.EventType.COMMUNAL_ADRES())
            navigator.goToPatterns(addressContent)
            viewModel.setNeedUpdate(false)
        } else {
            navigator.goToFindCompany(addressContent)
            viewModel.setNeedUpdate(false)
        }
    }

    private fun logEvent(event: String) {
        abAnalytics.logEvent(event)
    }

    companion object {
        /**
         * This key is used both as the fragment-result request key and as the Boolean key inside
         * the bundle.
         */
        const val SHOULD_UPDATE_KEY = "should_update_key"
        const val ADDRESS_CONTENTS = "address_contents"
        const val ADDRESS = "address"
    }

}
