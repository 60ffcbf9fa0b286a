/*
 * Shows a bottom sheet that lists the given currency codes as Currency rows. Tapping a row passes
 * that currency to onClick and then closes the sheet. onCreateView inflates the layout.
 * onViewCreated fills the title, wires the close icon, registers the currency row type on a new
 * adapter, attaches the adapter and only then loads the items. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ua.com.welnolor.core.modules.base.dialog.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.currency.adapter.CurrencyHolders
import ua.com.welnolor.core.modules.base.dialog.currency.model.Currency
import ua.com.welnolor.databinding.BottomSheetSelectCurrencyBinding
import ua.com.welnolor.utils.extensions.attachAdapter

class SelectCurrencyBottomSheet(
        private val currencies: List<String>,
        @StringRes
        private val titleRes: Int,
        private val onClick: (Currency) -> Unit
) : BottomSheetDialogFragment() {

    private var bindingNullable: BottomSheetSelectCurrencyBinding? = null
    /**
     * requireNotNull throws if the binding is read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = requireNotNull(bindingNullable)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingNullable = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_currency, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheet = this@SelectCurrencyBottomSheet
        binding.tvTitle.setText(titleRes)
        binding.ivClose.setOnClickListener { sheet.dismiss() }
        val rvAdapter = BaseViewBindingAdapter()
        // The row callback reports the choice first and then dismisses, so onClick runs while the
        // sheet is still attached.
        val holder = CurrencyHolders.CurrencyHolder {
            sheet.onClick(it)
            sheet.dismiss()
        }
        // register the currency holder as a new view type of the adapter
        val size = rvAdapter.entities.size
        // The view type id is the current number of entities. With a fresh adapter, size is 0, so
        // Currency maps to type 0 and its layout and holder are stored under key 0.
        if (!rvAdapter.entities.containsKey(Currency::class.java)) {
            rvAdapter.entities[Currency::class.java] = size
        }
        rvAdapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_currency, holder)
        rvAdapter.itemTypes.add(size)
        binding.rvCurrency.attachAdapter(rvAdapter)
        // Items are loaded only after the type is registered, so every Currency item has a layout
        // and holder to resolve to.
        rvAdapter.itemsLoaded(getListCurrencies())
    }

    override fun onDestroyView() {
        // The binding is cleared so the sheet does not hold the destroyed view hierarchy.
        bindingNullable = null
        super.onDestroyView()
    }

    /**
     * Wraps each code in a Currency in input order, keeping duplicates; an empty list gives no
     * rows.
     */
    private fun getListCurrencies(): ArrayList<Currency> {
        val list = ArrayList<Currency>()
        currencies.forEach {
            list.add(Currency(it))
        }
        return list
    }
}
