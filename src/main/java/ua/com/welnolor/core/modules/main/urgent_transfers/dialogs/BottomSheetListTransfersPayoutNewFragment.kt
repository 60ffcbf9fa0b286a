/*
 * Shows a bottom sheet of currency pairs and passes the tapped pair to the hosting
 * PayoutInputDataFragment. showFragment copies the items into list before show, and onViewCreated
 * registers a single view type for Pair and loads list into the adapter. The fee holder's click
 * calls clickOnItem, which hands the pair to the parent and closes the sheet.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders.FeeCurrencyViewHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutInputDataFragment
import ua.com.welnolor.databinding.FragmentBottomSheetTransferBinding

class BottomSheetListTransfersPayoutNewFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomSheetTransferBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because requireNotNull throws outside
     * that window.
     */
    private val binding get() = requireNotNull(_binding)

    val list = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBottomSheetTransferBinding.inflate(
            LayoutInflater.from(context),
            container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rvItems12 = binding.rvItems12
        val adapter = BaseViewBindingAdapter()

        // Pair items get their own view type, bound to the fee layout and holder
        val feeHolder = FeeCurrencyViewHolder(::clickOnItem)
        // Pair is the only class registered, so this type is simply the map's size at this point.
        // Every Pair instance shares this type and the fee layout.
        val feeType = adapter.entities.size
        if (!adapter.entities.containsKey(Pair::class.java)) {
            adapter.entities[Pair::class.java] = feeType
        }
        adapter.itemsTyped[feeType] = BaseAdapterItemModel(R.layout.item_fee, feeHolder)
        adapter.itemTypes.add(feeType)

        rvItems12.adapter = adapter
        (binding.rvItems12.adapter as? BaseViewBindingAdapter)?.itemsLoaded(list)
    }


    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun clickOnItem(data: Pair<String, String>) {
        (parentFragment as PayoutInputDataFragment).setCurrency(data)
        dialog?.let { onDismiss(it) }
    }


    companion object {
        fun <T> showFragment(fragmentManager: FragmentManager, listItems: List<T>) {
            BottomSheetListTransfersPayoutNewFragment().apply {
                // This cast is unchecked, and only Pair elements match the single registered view
                // type.
                list.addAll(listItems as Collection<Any>)
            }.show(
                fragmentManager,
                BottomSheetListTransfersPayoutNewFragment::class.java.name,
            )
        }
    }


}
