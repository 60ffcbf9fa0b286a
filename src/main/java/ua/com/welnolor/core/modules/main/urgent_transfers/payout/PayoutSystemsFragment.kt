/*
 * Shows the available payout systems as a list and sends each tap to the flow for that provider.
 * The list data comes from the fragment arguments in initViews or from the activity-scoped
 * TransfersViewModel's check-systems stream, and both paths go through setData. A tap goes to
 * clickOnItem, which logs an analytics event and then either calls the navigator directly or sends
 * a request to the view model. The view model's answers (payout fields, Payoneer URL, SEPA
 * requisites) come back through the bindings in subscribeViewModel and are passed on to navigator
 * calls.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.payout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import com.example.domain.profile.model.ChannelsData
import com.example.domain.transfers.model.PayoneerUrlModel
import com.example.domain.transfers.model.ProviderCode
import com.example.domain.transfers.model.ProviderCodeList
import com.example.domain.transfers.model.TransfersCheckSystems
import com.example.domain.transfers.model.TransfersGetFieldsPayout

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders.SystemsPayoutViewHolder
import ua.com.welnolor.core.utils.analytics.models.MoneyTransferAnalytics
import ua.com.welnolor.databinding.FragmentPayoutSystemsBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class PayoutSystemsFragment:
    BaseViewBindingFragment<FragmentPayoutSystemsBinding>() {
    var transfersCheckSystemsData: TransfersCheckSystems? = null
    /**
     * Holds the provider last tapped among RIA, Intel Express, Western Union and MoneyGram, so its
     * fields can be paired with it later; later taps on other providers do not clear it.
     */
    var provideCodeList: ProviderCodeList? = null
    var isFrameOpen = false
    override val layoutRes: Int = R.layout.fragment_payout_systems
    override val viewModel: TransfersViewModel by activityViewModel()
    override val navigator: TransfersNewNavigator = get()

    /**
     * Reads the "FIRST_PAYOUT_DATA" argument, using the typed getParcelable on API 33 and above
     * and a safe cast below it. A missing bundle, a value of another type or any exception gives
     * null.
     */
    fun getData(): TransfersCheckSystems? {
        return arguments?.let { bundle ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("FIRST_PAYOUT_DATA", TransfersCheckSystems::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("FIRST_PAYOUT_DATA") as? TransfersCheckSystems
                }
            } catch (ex: Exception) {
                null
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The fields, Payoneer URL and SEPA requisites streams carry the answers to the requests
        // that clickOnItem and getPayoutFields send.
        bindDataTo(viewModel.channelsLD, this::goToSupport)
        bindDataTo(viewModel.checkSystemsPayoutLiveData, this::setData)
        bindDataTo(viewModel.getFieldsPayoutLiveData, this::setDataFields)
        bindDataTo(viewModel.payoneerUrlLiveData, this::goToFrame)
        bindDataTo(viewModel.goToSepaRequisitesLiveData, navigator::goToSepaRequisites)
    }

    private fun goToSupport(data: ChannelsData) {
        navigator.goToSupport(data)
    }

    private fun setDataFields(transfersGetFieldsPayout: TransfersGetFieldsPayout) {
        provideCodeList?.let { providerCodeList ->
            navigator.goToPayoutFields(transfersGetFieldsPayout, providerCodeList)
        }
        // Runs even when provideCodeList is null, so the loader is removed although no navigation
        // happens.
        removeLoader()
    }

    private fun goToFrame(payoneerUrl: PayoneerUrlModel) {
        // Only the first URL emission after a Payoneer selection navigates; the flag is cleared
        // only on a new selection, so a redelivered value does not open the frame twice.
        if (!isFrameOpen) {
            payoneerUrl.fieldsData?.urlFramePayoneer?.let { url ->
                navigator.goToFrame(url.toString())
                isFrameOpen = true
            }
        }
    }

    private fun setData(
        transfersCheckSystems: TransfersCheckSystems
    ) {
        transfersCheckSystemsData = transfersCheckSystems

        // map is used only for its side effect and its result is discarded. Each item whose
        // providerCode equals the promo's code has the promo object copied onto it. When isPromo
        // is null, only items with a null providerCode match, and they are given null.
        transfersCheckSystems.providerCodeList.map {
            if (it.providerCode == transfersCheckSystems.isPromo?.providerCode)
                it.isPromo = transfersCheckSystems.isPromo
        }
        // A fresh adapter is built on every call, so each emission replaces the previous list. If
        // the new adapter's entities map is empty, size is 0, so ProviderCodeList maps to view
        // type 0 and item_system_payout is stored under 0.
        binding.rvRvv2.adapter = BaseViewBindingAdapter().apply {
            // register the payout system item type under the next free view type id
            val size = entities.size
            if (!entities.containsKey(ProviderCodeList::class.java)) {
                entities[ProviderCodeList::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(
                R.layout.item_system_payout,
                SystemsPayoutViewHolder(this@PayoutSystemsFragment::clickOnItem)
            )
            itemTypes.add(size)
        }
        (binding.rvRvv2.adapter as BaseViewBindingAdapter).itemsLoaded(
            transfersCheckSystems.providerCodeList
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        // When the argument is absent or unreadable, the list stays empty until
        // checkSystemsPayoutLiveData emits.
        getData()?.let {
            setData(it)
        }
    }

    /**
     * Matches providerCode against each provider's code, and a code that matches none does
     * nothing. Payoneer clears isFrameOpen before requesting the URL so the next URL emission can
     * open the frame. SEPA navigates at once, while SEPA_FOP waits for the requisites stream.
     */
    private fun clickOnItem(systemData: ProviderCodeList) {
        when (systemData.providerCode) {
            ProviderCode.PAYONEER.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(
                    MoneyTransferAnalytics.EventType.GET_FIND_TRANSFER_PAYONEER
                )
                isFrameOpen = false
                systemData.providerCode?.let { viewModel.getUrlPayoneer(it) }
            }
            ProviderCode.SEPA.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(
                    MoneyTransferAnalytics.EventType.SEPA_BUTTON
                )
                navigator.showSepa()
            }
            ProviderCode.SEPA_FOP.code -> {
                abAnalytics.moneyTransfer.sendClientEvent(
                    MoneyTransferAnalytics.EventType.SEPA_FOR_BUTTON
                )
                viewModel.requestSepaRequisites()
            }
            ProviderCode.RIA.code -> {
                getPayoutFields(MoneyTransferAnalytics.EventType.GET_FIND_TRANSFER_RIA, systemData)
            }
            ProviderCode.INTEL_EXPRESS.code -> {
                getPayoutFields(MoneyTransferAnalytics.EventType.GET_FIND_TRANSFER_IE, systemData)
            }
            ProviderCode.WESTERN_UNION.code -> {
                getPayoutFields(MoneyTransferAnalytics.EventType.GET_FIND_TRANSFER_WU, systemData)
            }
            ProviderCode.MONEY_GRAM.code -> {
                getPayoutFields(MoneyTransferAnalytics.EventType.GET_FIND_TRANSFER_MG, systemData)
            }
        }
    }
    /**
     * provideCodeList is set before the request so that setDataFields already has the provider
     * when the fields response arrives.
     */
    private fun getPayoutFields(event: MoneyTransferAnalytics.EventType, systemData: ProviderCodeList) {
        abAnalytics.moneyTransfer.sendClientEvent(event)
        provideCodeList = systemData
        viewModel.getFieldsPayout(systemData)
    }
}
