/*
 * Shows the merchants passed in this fragment's arguments as a list and opens an invoice for the
 * merchant the user taps. The merchant row holder is registered with the adapter in
 * initButtonsAdapter, and onViewCreated then fills the adapter from the arguments bundle. A tap
 * goes to the view model's checkOpenMerchantInvoice, and its invoice result comes back through
 * invoiceResultLiveData to the navigator.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.merchants

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.qr_acquiring.model.MerchantModel
import com.example.domain.qr_acquiring.model.MerchantsModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringNavigator
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringViewModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.merchants.adapter.AcquiringMerchantItemHolder
import ua.com.welnolor.databinding.FragmentAcquiringMerchantsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class AcquiringMerchantsFragment :
    BaseViewBindingFragment<FragmentAcquiringMerchantsBinding>() {

    override val layoutRes = R.layout.fragment_acquiring_merchants
    override val viewModel: QrAcquiringViewModel by viewModel()
    override val navigator: QrAcquiringNavigator = get()
    override val toolbarViewRes: Int
        get() = R.id.toolBar
    override val rvButtonsRes: Int
        get() = R.id.rvMerchants

    /**
     * Top spacing is 13sdp for position 0 and 8sdp for every other row, and the last row also gets
     * 8sdp at the bottom. With three items, rows 0, 1 and 2 get 13, 8 and 8 plus 8 below. A lone
     * item matches position 0 first, so it gets no bottom gap.
     */
    private val itemDecorator: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)

                when (itemPosition) {
                    0 -> {
                        outRect.top =
                            resources.getDimensionPixelOffset(R.dimen._13sdp)
                    }
                    // With no adapter this value is null and never equals a position, so the row
                    // falls to the else branch. The same happens to NO_POSITION (-1).
                    parent.adapter?.itemCount?.minus(1) -> {
                        outRect.top =
                            resources.getDimensionPixelOffset(R.dimen._8sdp)
                        outRect.bottom =
                            resources.getDimensionPixelOffset(R.dimen._8sdp)
                    }

                    else -> {
                        outRect.top =
                            resources.getDimensionPixelOffset(R.dimen._8sdp)
                    }
                }
            }
        }

    /**
     * Reads the bundle again on each access. It is null when there are no arguments, no entry, a
     * value of another type, or any exception.
     */
    private val merchantsResult: MerchantsModel?
        get() = try {
            arguments?.let {
                // API 33 and newer uses the typed getParcelable; older versions fall back to the
                // untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(MERCHANTS, MerchantsModel::class.java)

                } else {
                    it.getParcelable<Parcelable?>(MERCHANTS) as? MerchantsModel?

                }

            }

        } catch (exception: Exception) {
            null
        }

    override fun initToolbar() =
        ToolbarInfo(title = getString(R.string.qr_acquiring_title))

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val viewTypeHolder = BaseAdapterItemModel(
                R.layout.item_acquiring_merchant,
                AcquiringMerchantItemHolder {
                    viewModel.checkOpenMerchantInvoice(it)
                }
            )
            // The new view type number is the entity count before insertion. With two types
            // already mapped, MerchantModel gets type 2.
            val viewType = entities.size
            if (!this.entities.containsKey(MerchantModel::class.java)) {
                entities[MerchantModel::class.java] = viewType
            }
            itemsTyped[viewType] = viewTypeHolder
            itemTypes.add(viewType)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no merchants can be read, nothing is loaded into the adapter.
        merchantsResult?.let {
            buttonsAdapter.itemsLoaded(it.merchants)
        }
    }

    override fun initViews() {
        super.initViews()

        binding.rvMerchants
            .addItemDecoration(itemDecorator)

    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emitted invoice is passed to goToInvoiceOrCreate.
        bindDataTo(viewModel.invoiceResultLiveData) { invoice ->
            navigator.goToInvoiceOrCreate(invoice)
        }
    }

    companion object {
        /**
         * Bundle key that merchantsResult reads.
         */
        const val MERCHANTS = "merchants"

    }

}
