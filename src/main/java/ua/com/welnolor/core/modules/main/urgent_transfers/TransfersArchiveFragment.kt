/*
 * Shows the list of archived transfers and opens a detail screen for the tapped item. Each resume
 * shows the loader and asks the shared activity view model for the archive, and the archive,
 * detail and SWIFT detail live data each feed one handler here. A tap sets clickHere and requests
 * details; the detail handlers navigate only while that flag is set, so a detail value that
 * arrives without a tap does not navigate. SWIFT items whose type is not SEND skip the request and
 * open details built from the archive already loaded.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers

import android.os.Bundle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders.ArchiveViewHolder
import ua.com.welnolor.core.utils.analytics.models.MoneyTransferAnalytics
import ua.com.welnolor.databinding.FragmentTransfersArchiveBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo
import com.example.domain.transfers.model.ArchiveData
import com.example.domain.transfers.model.GetArchive

class TransfersArchiveFragment :
    BaseViewBindingFragment<FragmentTransfersArchiveBinding>() {

    companion object {
        const val SWIFT = "SWIFT"
    }

    override val layoutRes: Int = R.layout.fragment_transfers_archive
    override val navigator: TransfersNewNavigator = getKoinScope().get()
    override val viewModel: TransfersViewModel by activityViewModel()
    /**
     * Last archive received, kept so a SWIFT tap that is not SEND can build its detail without a
     * request.
     */
    private var archiveData: GetArchive? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abAnalytics.moneyTransfer.sendClientEvent(MoneyTransferAnalytics.EventType.ARCHIVE_TRANSFERS)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getArchiveLiveData, ::setData)
        bindDataTo(viewModel.getArchiveDetLiveData, ::setDataDet)
        bindDataTo(viewModel.getArchiveDetSwiftLiveData, ::setDataDetSwift)


    }

    /**
     * Set by clickOnItem and cleared after the navigation it triggers; the detail handlers ignore
     * incoming values while it is false.
     */
    var clickHere = false
    private fun setDataDet(getArchive: GetArchive) {
        // The loader is removed whether or not navigation happens.
        removeLoader()
        if (clickHere) {
            navigator.goToArchDet(getArchive)
            clickHere = false
        }
    }


    private fun setDataDetSwift(getArchive: GetArchive) {
        removeLoader()
        if (clickHere) {
            navigator.goToArchDetSwift(getArchive)
            clickHere = false
        }

    }

    override fun onResume() {
        super.onResume()
        // The archive is requested on every resume, so coming back from a detail screen reloads
        // the list; setData removes this loader.
        addLoader()
        viewModel.getArchive()

    }

    /**
     * Built on the first archive and reused for later loads, where only its items are replaced.
     */
    var adapter: BaseViewBindingAdapter? = null

    private fun setData(getArchive: GetArchive) {

        archiveData = getArchive
        if (adapter == null) {
            // Register the archive item view type with its layout and holder
            val newAdapter = BaseViewBindingAdapter()
            val holder = ArchiveViewHolder(::clickOnItem)
            // On a fresh adapter entities is empty, so size is 0: ArchiveData maps to view type 0,
            // which is also the key for the item layout and holder.
            val size = newAdapter.entities.size
            if (!newAdapter.entities.containsKey(ArchiveData::class.java)) {
                newAdapter.entities[ArchiveData::class.java] = size
            }
            newAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.transfer_item_icon, holder)
            newAdapter.itemTypes.add(size)
            adapter = newAdapter
        }

        // The adapter is attached again on every load.
        binding.rvv.adapter = adapter
        // The message shows only when the archive has no transfers.
        if (getArchive.transfers.isEmpty())
            binding.messageTv.visible()
        else
            binding.messageTv.gone()
        adapter?.itemsLoaded(getArchive.transfers)
        removeLoader()

    }

    private fun clickOnItem(systemData: ArchiveData) {
        clickHere = true
        // SWIFT items of type SEND fetch SWIFT details, other SWIFT items use the loaded archive,
        // and every non-SWIFT item fetches regular details.
        if (systemData.providerCode == SWIFT) {
            if (systemData.type == "SEND") {
                this@TransfersArchiveFragment.viewModel.getArchiveDetailesSwift(
                    systemData.reference ?: ""
                )
                return
            } else {
                // Copies the archive keeping only transfers with the tapped reference; for
                // example, three transfers with one match give a one-item list. Nothing navigates
                // if no archive has been loaded.
                archiveData?.transfers?.filter { it.reference == systemData.reference }
                    ?.let { archiveData?.copy(transfers = it) }
                    ?.let { navigator.goToArchDet(it) }
                // Cleared here because no detail value will arrive to clear it.
                clickHere = false
                return
            }
        }
        // Only the regular detail path shows the loader before its request.
        addLoader()
        viewModel.getArchiveDetailes(systemData.reference ?: "")
    }

    override fun initViews() {
        super.initViews()
        binding.toolbarView.initToolbar(
            navigator,
            ToolbarInfo(getString(R.string.acch_transf), 0, true)
        )
    }

}
