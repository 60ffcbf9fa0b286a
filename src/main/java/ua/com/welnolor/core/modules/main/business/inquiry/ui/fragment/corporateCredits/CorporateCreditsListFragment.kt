/*
 * Shows corporate credits in a RecyclerView, fed by a FopInquiryViewModel built from the
 * fragment's arguments. initViews reads an optional CorporateCreditsState from the arguments to
 * choose the empty-state text, adds a top-offset decoration, then calls loadInitial, which asks
 * the view model for the list. subscribeViewModel forwards that list's LiveData to the base
 * class's onInitialDataLoaded. Tapping a row sends the credit through the holder callback to the
 * navigator, and loadMoreData does nothing, so only the first load fills the list.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.ui.fragment.corporateCredits

import android.graphics.Rect
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingListFragment
import ua.com.welnolor.core.modules.main.business.inquiry.FopInquiryNavigator
import ua.com.welnolor.core.modules.main.business.inquiry.model.CorporateCreditUI
import ua.com.welnolor.core.modules.main.business.inquiry.model.CorporateCreditsState
import ua.com.welnolor.core.modules.main.business.inquiry.ui.adapter.CorporateCreditHolder
import ua.com.welnolor.core.modules.main.business.inquiry.vm.FopInquiryViewModel
import ua.com.welnolor.databinding.FragmentCorporateCreditaListBinding
import ua.com.welnolor.utils.extensions.bindDataTo

class CorporateCreditsListFragment :
    BaseViewBindingListFragment<FragmentCorporateCreditaListBinding>() {

    override val layoutRes = R.layout.fragment_corporate_credita_list
    override val recyclerViewId = R.id.rvCredits
    override val noResultViewId = R.id.tvEmptyState
    override val refreshLayoutId = -1
    override val viewModel: FopInquiryViewModel by viewModel {
        parametersOf(requireArguments())
    }
    override val navigator: FopInquiryNavigator = getKoinScope().get()

    companion object {
        // Argument keys; only CREDITS_STATE is read in this class, in initViews.
        const val CREDITS = "credits"
        const val CREDITS_STATE = "credits_state"
    }

    /**
     * Created once, on first access, and then returned by every getAdapter call.
     */
    private val creditsAdapter: BaseViewBindingAdapter by lazy {
        BaseViewBindingAdapter().apply {
            // The click callback passes the tapped CorporateCreditUI to the navigator to open that
            // credit's period screen.
            val holder = CorporateCreditHolder { credit ->
                navigator.goToCorporateCreditPeriod(credit)
            }
            // Register the item class under the next free view type
            val viewType = entities.size
            if (!entities.containsKey(CorporateCreditUI::class.java)) {
                entities[CorporateCreditUI::class.java] = viewType
            }
            // Example: with an empty entities map, viewType is 0, so CorporateCreditUI maps to 0
            // and type 0 binds item_corporate_credit with this holder.
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_corporate_credit, holder)
            itemTypes.add(viewType)
        }
    }

    override fun getAdapter(): BaseViewBindingAdapter = creditsAdapter

    override fun initViews() {
        super.initViews()
        // On API 33 and above the typed getParcelable is used; below it, the untyped call is cast.
        // A missing key, a wrong type or any exception gives null.
        val state = arguments?.let { bundle ->
            try {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(CREDITS_STATE, CorporateCreditsState::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(CREDITS_STATE)
                }) as? CorporateCreditsState
            } catch (_: Exception) {
                null
            }
        }

        // With a null state tvEmptyState keeps its existing text.
        state?.let {
            binding.tvEmptyState.text = when (it) {
                CorporateCreditsState.OPEN -> getString(R.string.corporate_credits_statement_empty_open)
                CorporateCreditsState.CLOSED -> getString(R.string.corporate_credits_statement_empty_closed)
            }
        }

        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only adapter position 0 gets extra top space of _10sdp; every other row keeps
                // the offsets outRect already has.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = resources.getDimensionPixelOffset(R.dimen._10sdp)
                }
            }
        })
        // Runs last, once the empty-state text and decoration are set up.
        loadInitial()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.corporateCreditsListLiveData, ::onInitialDataLoaded)
    }

    override fun loadInitial() {
        viewModel.getCorporateCreditsList()
    }

    override fun loadMoreData() {

    }

}
