/*
 * Shows the address list passed in the fragment arguments and lets the user pick one to go on to
 * regular payment templates. The getters read the arguments afresh on each access.
 * initButtonsAdapter registers an address row type on the base adapter, and initViews then fills
 * that adapter or shows the empty label. A tap logs analytics and hands the address to the view
 * model. Navigation only happens when the view model emits on one of the two LiveData streams
 * bound in subscribeViewModel.
 */
package ua.com.welnolor.core.modules.main.regularPayments

import android.os.Build
import com.example.domain.communal.model.AddressContent
import com.example.domain.regularPayments.model.RegularPaymentsCalendarModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.communalInternet.addresses.adapter.AddressViewHolders
import ua.com.welnolor.core.modules.main.communalInternet.addresses.adapter.ItemDecorator
import ua.com.welnolor.core.utils.analytics.models.RegularPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentRegularAddresesListBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible

/**
 * Covers the untyped getParcelable calls used below API 33.
 */
@Suppress("DEPRECATION")
class RegularAddressesListFragment : BaseViewBindingFragment<FragmentRegularAddresesListBinding>() {
    override val layoutRes: Int = R.layout.fragment_regular_addreses_list

    override val viewModel: RegularPaymentsViewModel by viewModel()
    override val navigator: RegularPaymentsNavigator = get()

    /**
     * Read from arguments on every access. API 33 and above uses the typed overload. Any exception
     * becomes null, which initViews treats the same as an empty list.
     */
    private val addresses: List<AddressContent>?
        get() {
            return try {
                arguments?.let {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelableArrayList("addresses_list", AddressContent::class.java)
                    else it.getParcelableArrayList<AddressContent>("addresses_list")
                }
            } catch (e: Exception) {
               null
            }
        }

    /**
     * Same read pattern as addresses. A null result is passed unchanged to goToTemplates.
     */
    private val regularPaymentsList: RegularPaymentsCalendarModel?
        get() {
            return try {
                arguments?.let {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelable("calendar_model", RegularPaymentsCalendarModel::class.java)
                    else it.getParcelable<RegularPaymentsCalendarModel>("calendar_model")
                }
            } catch (e: Exception) {
                null
            }
        }

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        val holder = AddressViewHolders.ItemsViewHolder {addressContent ->
            onItemClick(addressContent)
        }
        // The current entity count becomes the new view type id. For example, with two registered
        // types, address rows get type 2.
        val size = adapter.entities.size
        if(!adapter.entities.containsKey(AddressContent::class.java))
            adapter.entities[AddressContent::class.java] = size
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_communal_address, holder)
        adapter.itemTypes.add(size)

        return adapter
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.onGoTemplates) {
            // Both pair values are forwarded as-is, together with the calendar model read from the
            // arguments at that moment.
            navigator.goToTemplates(
                it.first, it.second, regularPaymentsList
            )
        }

        bindDataTo(viewModel.goToFindCompanyLiveData){
            navigator.goFindCompany(it, false)
        }
    }

    private fun onItemClick(item: AddressContent) {
        // The event is sent before the view model call, so every tap is logged first.
        abAnalytics.regularPayments.sendClientEvent(RegularPaymentsAnalytics.EventType.REGULAR_SELECTED_ADDRESS)
        viewModel.onWantToGoPatterns(item)
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }
        binding.rvAddresses.addItemDecoration(ItemDecorator())
        // The adapter is attached before any items are loaded.
        binding.rvAddresses.adapter = buttonsAdapter
        // Both missing arguments and an empty list show emptyListTv instead of rows.
        addresses?.let { items ->
            if(items.isNotEmpty()){
                buttonsAdapter.itemsLoaded(items)
            } else {
                binding.emptyListTv.visible()
            }
        } ?: binding.emptyListTv.visible()
    }
}
