/*
 * Shows a bottom sheet that lists currencies, countries or currency pairs and hands the tapped
 * item back to the fragment hosting it. showFragment creates the sheet, sets isSend, copies the
 * items into list and then shows it. onViewCreated registers one view type per item class and
 * loads list into the adapter. Each holder calls the clickOnItem overload for its item class,
 * which casts parentFragment to the expected screen, passes the choice on and closes the sheet.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendFristDataFragment
import ua.com.welnolor.databinding.FragmentBottomSheetTransferBinding

class BottomSheetListTransfersNewFragment : BottomSheetDialogFragment() {
    /**
     * Picks who receives Pair selections: true sends them to PayoutDataFragment, false to
     * SendDataFragment.
     */
    var isSend = false

    private var _binding: FragmentBottomSheetTransferBinding? = null
    /**
     * Works only between onCreateView and onDestroyView, because requireNotNull throws while
     * _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Items to display, filled by showFragment before show and read once in onViewCreated.
     */
    val list = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bottom_sheet_transfer, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background, so nothing is drawn behind the sheet's own layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val adapter = BaseViewBindingAdapter()

        // Each item class gets its own view type, bound to a layout and a holder
        val transfersHolder = TransfersViewHolder(::clickOnItem)
        // The view type is the map's current size, so the classes registered here in turn get
        // consecutive numbers. If a class were already mapped, entities would keep its old number
        // while itemsTyped still used the new one.
        val currenciesType = adapter.entities.size
        if (!adapter.entities.containsKey(Currencies::class.java)) {
            adapter.entities[Currencies::class.java] = currenciesType
        }
        adapter.itemsTyped[currenciesType] = BaseAdapterItemModel(R.layout.curency_item, transfersHolder)
        adapter.itemTypes.add(currenciesType)

        val countriesHolder = CountriesViewHolder(::clickOnItem)
        val countriesType = adapter.entities.size
        if (!adapter.entities.containsKey(Counties::class.java)) {
            adapter.entities[Counties::class.java] = countriesType
        }
        adapter.itemsTyped[countriesType] = BaseAdapterItemModel(R.layout.country_item_transf, countriesHolder)
        adapter.itemTypes.add(countriesType)

        val feeHolder = FeeCurrencyViewHolder(::clickOnItem)
        val feeType = adapter.entities.size
        // Pair is matched by its raw class, so every Pair item, whatever it holds, is drawn with
        // the fee layout.
        if (!adapter.entities.containsKey(Pair::class.java)) {
            adapter.entities[Pair::class.java] = feeType
        }
        adapter.itemsTyped[feeType] = BaseAdapterItemModel(R.layout.item_fee, feeHolder)
        adapter.itemTypes.add(feeType)

        binding.rvItems12.adapter = adapter
        adapter.itemsLoaded(list)
    }


    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


    private fun clickOnItem(currencies: Currencies) {
        (parentFragment as SendFristDataFragment).setCurrency(currencies)
        // Once the choice is delivered, runs the fragment's dismiss handling with the sheet's own
        // dialog.
        dialog?.let { onDismiss(it) }
    }

    private fun clickOnItem(countries: Counties) {
        (parentFragment as SendFristDataFragment).setCountry(countries)
        dialog?.let { onDismiss(it) }
    }

    private fun clickOnItem(data: Pair<String, String>) {
        // The host must match isSend, because a parent of the other type makes this cast throw
        // ClassCastException.
        if (isSend) {
            (parentFragment as PayoutDataFragment).setCurrency(data)
        } else {
            (parentFragment as SendDataFragment).setCurrency(data)
        }

        dialog?.let { onDismiss(it) }
    }

    companion object {
        fun <T> showFragment(fragmentManager: FragmentManager, listItems: List<T>,isSend:Boolean=false) {
            BottomSheetListTransfersNewFragment().apply {
                this.isSend=isSend
                // This cast is unchecked and stores the items untyped. Only Currencies, Counties
                // and Pair elements match a type registered in onViewCreated.
                list.addAll(listItems as Collection<Any>)
            }.show(
                fragmentManager,
                BottomSheetListTransfersNewFragment::class.java.name,
            )
        }
    }


}
