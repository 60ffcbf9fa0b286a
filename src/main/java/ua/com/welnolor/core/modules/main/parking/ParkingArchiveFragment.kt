/*
 * Shows a paged list of archived parking payments. The first page comes from a ParkingHistoryModel
 * in the fragment arguments and is loaded by loadInitial from initViews. Later pages are requested
 * through viewModel.getArchive with the next page number; they arrive on parkingArchiveLiveData
 * and are appended to the list. archiveUpdate is shared by loadInitial, the observer and
 * loadMoreData, and holds the paging state of the latest page. Tapping a row sends an analytics
 * event and opens the details screen for that payment.
 */
package ua.com.welnolor.core.modules.main.parking

import android.os.Build
import android.os.Parcelable
import com.example.domain.parking.ParkingArchiveModel
import com.example.domain.parking.ParkingHistoryModel
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.main.parking.viewModel.ParkingViewModel
import ua.com.welnolor.core.utils.analytics.models.ParkingAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentParkingArchiveBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class ParkingArchiveFragment : BaseViewBindingListFragment<FragmentParkingArchiveBinding>() {
    override val layoutRes = R.layout.fragment_parking_archive
    override val viewModel: ParkingViewModel = getKoinScope().get()
    override val navigator: ParkingNavigator = getKoinScope().get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    override val recyclerViewId: Int = R.id.rvArchive
    /**
     * No separate no-result view is given; the empty state is shown through tvEmptyState in
     * loadInitial instead.
     */
    override val noResultViewId: Int = -1
    override val refreshLayoutId: Int = R.id.srRequest

    /**
     * Built once by getAdapter and reused on every later call.
     */
    private var adapter: BaseViewBindingAdapter? = null
    /**
     * Paging state of the most recent page, first taken from the arguments and then replaced by
     * each page from the view model. loadMoreData compares its currentPage against its totalPages.
     */
    private var archiveUpdate: ParkingHistoryModel? = null

    @Suppress("DEPRECATION")
    private fun getArchive(): ParkingHistoryModel? {
        val arguments = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("archive_model", ParkingHistoryModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>("archive_model") as? ParkingHistoryModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            getString(R.string.parking_archive_title_txt),
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // archiveUpdate is replaced before the items are appended, so the next loadMoreData asks
        // for the page after this one.
        bindDataTo(viewModel.parkingArchiveLiveData) {
            archiveUpdate = it
            getAdapter().itemsAdded(it.paymentHistory)
        }
    }

    /**
     * On first use this registers ParkingArchiveModel under the type equal to the entity count,
     * which is 0 for a fresh adapter, with the row layout and a ParkingArchiveHolder. The holder's
     * click sends the analytics event and then navigates.
     */
    override fun getAdapter(): BaseViewBindingAdapter {
        if (adapter == null) {
            adapter = BaseViewBindingAdapter().apply {
                val holder = ParkingArchiveHolder {
                    abAnalytics.parking.sendClientEvent(
                        ParkingAnalytics.EventType.UNIP_PARKING_SELECT_ARCHIVE
                    )
                    navigator.goToArchiveDetails(it)
                }

                val type = entities.size

                if (!entities.containsKey(ParkingArchiveModel::class.java)) {
                    entities += ParkingArchiveModel::class.java to type
                }
                itemsTyped += type to BaseAdapterItemModel(R.layout.parking_archive_item, holder)
                itemTypes += type
            }
        }
        return adapter!!
    }

    /**
     * Only the first row is replaced with a copy that has isFirst set, so the holder gives it the
     * larger top margin. For example, with rows [a, b, c] the adapter gets [a with isFirst, b, c].
     * If the history is absent or empty, nothing is loaded and the empty-state text is shown.
     */
    override fun loadInitial() {
        archiveUpdate = getArchive()

        val itemSpecial = getArchive()?.paymentHistory?.firstOrNull()?.copy(isFirst = true)

        if (itemSpecial != null) {
            val list = getArchive()?.paymentHistory?.mapIndexed { index, item ->
                if (index == 0) {
                    itemSpecial
                } else {
                    item
                }
            }

            getAdapter().itemsLoaded(
                list
            )

            binding.tvEmptyState.gone()

            // Hands the first page to the base list fragment's initial-load handling.
            list?.run(::onInitialDataLoaded)
        } else {
            binding.tvEmptyState.visible()
        }
    }

    /**
     * Requests the next page only while pages remain. For example, currentPage 2 with totalPages 3
     * requests page 3; at currentPage 3 nothing is requested.
     */
    override fun loadMoreData() {
        if ((archiveUpdate?.currentPage.orZero()) < (archiveUpdate?.totalPages.orZero())) {
            viewModel.getArchive((archiveUpdate?.currentPage.orZero()) + 1)
        }
    }

    override fun initViews() {
        super.initViews()

        // The first page comes from the arguments, not from the view model.
        loadInitial()

    }


}
