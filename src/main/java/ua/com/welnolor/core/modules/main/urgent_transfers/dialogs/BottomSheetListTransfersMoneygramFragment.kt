/*
 * Shows a bottom sheet whose list may mix Currencies, Counties and Pair items, and reports the
 * tapped item to the parent fragment. onViewCreated registers three view types on one
 * BaseViewBindingAdapter. Each type maps an item class to a layout and a holder, so the adapter
 * can choose a holder by the item's class. Each holder gets its own overload of clickOnItem:
 * currencies and countries go to a SendFristDataFragment parent, pairs go to a
 * MonegramInputDataFragment parent, and each path then closes the sheet. showFragment fills list
 * before the sheet is shown.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.example.domain.transfers.model.Counties
import com.example.domain.transfers.model.Currencies
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders.CountriesViewHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders.FeeCurrencyViewHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.holders.TransfersViewHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.send.MonegramInputDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendFristDataFragment
import ua.com.welnolor.databinding.FragmentBottomSheetTransferBinding

class BottomSheetListTransfersMoneygramFragment : BottomSheetDialogFragment() {

    private var bindingNullable: FragmentBottomSheetTransferBinding? = null
    private val binding get() = requireNotNull(bindingNullable)
    /**
     * Typed as Any so that one list can hold all three item classes registered in onViewCreated.
     */
    val list = arrayListOf<@kotlin.jvm.JvmSuppressWildcards Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_transfer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = BaseViewBindingAdapter()

        // Currency items
        val holder = TransfersViewHolder(::clickOnItem)
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(Currencies::class.java)) {
            adapter.entities[Currencies::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.curency_item, holder)
        adapter.itemTypes.add(size)

        // Country items
        val holder1 = CountriesViewHolder(::clickOnItem)
        // Read after the Currencies entry is added, so the indices come out consecutive, for
        // example 0, 1 and 2 when the map starts empty.
        val size1 = adapter.entities.size
        if (!adapter.entities.containsKey(Counties::class.java)) {
            adapter.entities[Counties::class.java] = size1
        }
        adapter.itemsTyped[size1] = BaseAdapterItemModel(R.layout.country_item_transf, holder1)
        adapter.itemTypes.add(size1)

        // Fee currency items
        val holder2 = FeeCurrencyViewHolder(listener = ::clickOnItem)
        val size2 = adapter.entities.size
        // Generic arguments are erased, so every Pair maps to this type whatever it holds, while
        // the click handler expects Pair<String, String>.
        if (!adapter.entities.containsKey(Pair::class.java)) {
            adapter.entities[Pair::class.java] = size2
        }
        adapter.itemsTyped[size2] = BaseAdapterItemModel(R.layout.item_fee, holder2)
        adapter.itemTypes.add(size2)

        binding.rvItems12.adapter = adapter
        adapter.itemsLoaded(list)
    }

    override fun onDestroyView() {
        bindingNullable = null
        super.onDestroyView()
    }

    /**
     * Needs the sheet to have been shown from a SendFristDataFragment's child fragment manager; a
     * parent of any other type makes the cast throw.
     */
    private fun clickOnItem(currencies: Currencies) {
        (parentFragment as SendFristDataFragment).setCurrency(currencies)
        dialog?.let { onDismiss(it) }
    }

    private fun clickOnItem(countries: Counties) {
        (parentFragment as SendFristDataFragment).setCountry(countries)
        dialog?.let { onDismiss(it) }
    }

    /**
     * Works only under a MonegramInputDataFragment parent, so Pair items belong to lists shown
     * from that screen.
     */
    private fun clickOnItem(item: Pair<String, String>) {
        (parentFragment as MonegramInputDataFragment).setCurrency(item)
        dialog?.let { onDismiss(it) }
    }


    companion object {
        /**
         * addAll copies the element references into the sheet's own list, so later changes to the
         * caller's list do not reach the sheet.
         */
        fun <T : Any> showFragment(fragmentManager: FragmentManager, listItems: List<T>) {
            val bottomFragment = BottomSheetListTransfersMoneygramFragment()
            bottomFragment.list.addAll(listItems)
            bottomFragment.show(
                fragmentManager,
                BottomSheetListTransfersMoneygramFragment::class.java.name
            )
        }
    }
}
