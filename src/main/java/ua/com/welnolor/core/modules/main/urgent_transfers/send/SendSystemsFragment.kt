/*
 * Shows the transfer systems passed in the fragment arguments, ordered by priority, and routes a
 * tap either straight to the Swift screen or through a fee request on the activity-shared view
 * model. initViews reads the parcelable systems, sorts them into sortedList and gives them to a
 * one-type adapter whose holder calls clickOnItem. clickOnItem sets clickHere and systemData, then
 * asks for fields. The answer comes back through getFieldsSendLiveData into setVewData, which
 * navigates only while clickHere is set and then clears it.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import com.example.domain.transfers.model.ProviderCodeListSend
import com.example.domain.transfers.model.TransfersCheckSystemsSend
import com.example.domain.transfers.model.TransfersGetFeeSend
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders.SystemsViewHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetMoneyGrammFragment
import ua.com.welnolor.core.utils.analytics.models.UrgentTransferAnalytics
import ua.com.welnolor.databinding.FragmentSendSystemsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class SendSystemsFragment : BaseViewBindingFragment<FragmentSendSystemsBinding>() {
    override val layoutRes = R.layout.fragment_send_systems
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    /**
     * Scoped to the activity, so this fragment shares request results with other screens that use
     * the same view model.
     */
    override val viewModel: TransfersViewModel by activityViewModel()
    /**
     * Set by a tap and cleared after navigation. When a fee result arrives while it is false,
     * setVewData only stores the result and removes the loader.
     */
    var clickHere = false
    /**
     * Holds the last fee result from setVewData. It is null until the first result arrives, and
     * setCurrency does nothing while it is null.
     */
    private var data: TransfersGetFeeSend? = null
    /**
     * Assigned only in clickOnItem. Reading it before any tap throws
     * UninitializedPropertyAccessException, so setVewData reads it only while clickHere is set.
     */
    lateinit var systemData: ProviderCodeListSend
    val sortedList = ArrayList<ProviderCodeListSend>()
    fun getSystems(): TransfersCheckSystemsSend? {
        return arguments?.run {
            try {
                // From API 33 the typed getParcelable overload is used. Older versions use the
                // untyped call with a safe cast, so a wrong type gives null. Any exception also
                // gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(SYSTEMS, TransfersCheckSystemsSend::class.java)
                } else {
                    getParcelable(SYSTEMS) as? TransfersCheckSystemsSend
                }
            } catch (_: Exception) {
                null
            }
        }
    }

    fun getCountryName(): String? {
        return arguments?.getString("country_name")
    }

    fun getCountry(): String? {
        return arguments?.getString("country")
    }

    fun getCurrency(): String? {
        return arguments?.getString("currency")
    }

    fun getSum(): String? {
        return arguments?.getString("sum")
    }

    override fun initViews() {
        super.initViews()
        binding.toolbarView.initToolbar(navigator, ToolbarInfo(getString(R.string.urgnt_trn), startIsVisible = true))
        val systems = getSystems()
        // The non-null cast needs getSystems to return a value whose list is an ArrayList. A null
        // result throws here.
        val providers = systems?.providersCodeListSend as ArrayList<ProviderCodeListSend>
        sortList(providers)
        val adapter1 = BaseViewBindingAdapter()
        val holder = SystemsViewHolder(::clickOnItem) {
            abAnalytics.urgentTransfers.sendClientEvent(
                UrgentTransferAnalytics.EventType.SEND_WESTERN,
                process = "transfers"
            )
        }
        // Register the item type for ProviderCodeListSend with its layout and holder
        val size = adapter1.entities.size
        // The size is read before insertion, so the new view type equals the current count. For
        // example, an empty adapter gives type 0 for the systems_item layout and holder.
        if (!adapter1.entities.containsKey(ProviderCodeListSend::class.java)) {
            adapter1.entities[ProviderCodeListSend::class.java] = size
        }
        adapter1.itemsTyped[size] = BaseAdapterItemModel(R.layout.systems_item, holder)
        adapter1.itemTypes.add(size)
        binding.rvRvv.adapter = adapter1
        val adapter = binding.rvRvv.adapter as? BaseViewBindingAdapter
        adapter?.itemsLoaded(sortedList)
    }

    /**
     * Keeps at most one "Popular" item and one "Economy" item, then every "Else" item in its
     * original order. Other priorities are dropped. For example, [Else A, Popular B, Popular C,
     * Economy D] becomes [B, D, A].
     */
    private fun sortList(list: ArrayList<ProviderCodeListSend>) {
        sortedList.clear()
        var item = list.firstOrNull { it.priority == "Popular" }
        item?.let { sortedList.add(it) }
        item = list.firstOrNull { it.priority == "Economy" }
        item?.let { sortedList.add(it) }
        val other = list.filter { it.priority == "Else" }
        sortedList.addAll(other)
    }

    /**
     * Also reads systemData, so it needs a prior tap as well as a stored fee result.
     */
    fun setCurrency() {
        data?.let {
            navigator.goToSendFieldsMoneygramm(
                it,
                systemData,
                false
            )
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getFieldsSendLiveData, ::setVewData)
    }

    internal fun setVewData(transfersGetFeeSend: TransfersGetFeeSend) {
        // Runs on every result, even when no tap is pending.
        removeLoader()
        data = transfersGetFeeSend
        if (clickHere) {
            // Provider "mg" opens a bottom sheet in the child fragment manager instead of going to
            // the fields screen.
            if (systemData.providerCode == "mg") {
                childFragmentManager.let {
                    BottomSheetMoneyGrammFragment.showFragment(
                        it,
                        systemData,
                        true
                    )
                }
            } else {
                navigator.goToSendFields(transfersGetFeeSend, systemData, false)
            }
            clickHere = false
        }

    }

    private fun clickOnItem(systemData: ProviderCodeListSend) {
        clickHere = true
        this.systemData = systemData
        // Swift is matched by name, not by providerCode. It needs no fee request, so the flag is
        // cleared at once, and missing arguments are passed as empty strings.
        if (systemData.name == "Swift") {
            clickHere = false
            abAnalytics.urgentTransfers.sendClientEvent(UrgentTransferAnalytics.EventType.SEND_SWIFT, process = "transfers")
            navigator.goToSwift(
                getCountry().orEmpty(), getCurrency().orEmpty(), getSum().orEmpty(),
                getCountryName().orEmpty()
            )
        } else {
            viewModel.getFieldsSend(
                action = "getFields",
                actClient = "SEND",
                providerCode = systemData.providerCode.orEmpty(),
                countryCodeISO2 = getCountry().orEmpty(),
                currency = getCurrency().orEmpty(),
                sum = getSum().orEmpty(),
                opereationType = "GET_FEE"
            )
        }
    }

    /**
     * Argument keys. SYSTEMS is the key getSystems reads, and COUNTRY, CURRENCY and SUM match the
     * literal keys in the getters above.
     */
    companion object {
        const val OLD_RESULT = "old_result"
        const val SYSTEMS = "check_systems"
        const val COUNTRY = "country"
        const val CURRENCY = "currency"
        const val SUM = "sum"
        const val BODY = "body"
        const val DOC_STATE = "doc_state"
        const val SEARCH_DATA = "search_data"
        const val ARCHIVE_DETAILS = "ARCHIVE_DETAILS"
        const val SYSTEMDATA_SEND = "send_sys_dat"
        const val SYSTEM_DATA_PAYOUT = "system_data_payout"
        const val REFERENCE = "reference"
        const val PAY_MAT_SEND = "pay_met_send"
        const val IS_SECOND = "is_second"
        const val FEES_SEND = "fees"
        const val CONFIRM_DATA = "confirm_data"
        const val FEE = "fee"
        const val FEE_SEND = "fee_send"
        const val FEE_DATA_PAYOUT = "fee_data_payout"
    }
}
