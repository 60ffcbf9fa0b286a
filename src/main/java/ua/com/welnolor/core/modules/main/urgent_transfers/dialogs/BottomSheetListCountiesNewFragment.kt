/*
 * Shows a searchable bottom sheet list of Counties and passes the tapped entry to the parent
 * fragment. showFragment copies the items into list before the sheet is shown. onViewCreated then
 * registers a single Counties view type on a BaseViewBindingAdapter and loads the whole list. Each
 * query change or submit reloads the adapter with the entries whose lowercased name contains the
 * lowercased query. A tap calls setCountry on the parent, which must be a SendFristDataFragment,
 * and then closes the sheet.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SearchView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.domain.transfers.model.Counties
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.CountryItemTransfHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendFristDataFragment
import ua.com.welnolor.databinding.FragmentBottomSheetCountryTransferBinding

class BottomSheetListCountiesNewFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {

    private var bindingNullable: FragmentBottomSheetCountryTransferBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window requireNotNull
     * throws IllegalArgumentException.
     */
    private val binding get() = requireNotNull(bindingNullable)
    private lateinit var myAdapter: BaseViewBindingAdapter
    /**
     * Holds the full, unfiltered source; filtering never changes it, so a blank query can restore
     * every entry.
     */
    val list = arrayListOf<Counties>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        bindingNullable = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_country_transfer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Resizes the window instead of panning it, so the list shrinks to fit above the keyboard
        // that the focused search field opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.searchLayout.setOnQueryTextListener(this)
        binding.rvItems12.layoutManager = LinearLayoutManager(requireContext())
        val adapter = BaseViewBindingAdapter()
        // Gives the selection to the parent before closing the sheet; if the parent is of any
        // other type, the cast throws.
        val holder = CountryItemTransfHolder {
            (parentFragment as SendFristDataFragment).setCountry(it)
            dialog?.let { onDismiss(it) }
        }
        // Register the country item type with its layout and holder
        val size = adapter.entities.size
        // The view type index is the number of classes already mapped, so with an empty map
        // Counties gets type 0 and itemsTyped[0] holds its layout and holder.
        if (!adapter.entities.containsKey(Counties::class.java)) {
            adapter.entities[Counties::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.country_item_transf, holder)
        adapter.itemTypes.add(size)
        myAdapter = adapter
        binding.rvItems12.adapter = myAdapter
        myAdapter.itemsLoaded(list)
        binding.searchLayout.requestFocusFromTouch()
    }

    override fun onDestroyView() {
        bindingNullable = null
        super.onDestroyView()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A blank submit keeps whatever filter is showing; returning false lets SearchView carry
        // out its default submit handling.
        query?.lowercase()?.let { fill ->
            if (fill.isNotBlank()) {
                myAdapter.itemsLoaded(list.filter {
                    it.name?.lowercase()?.contains(fill)!!
                })
            }
        }
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // For example, typing "UK" is lowercased to "uk" and keeps names such as "Ukraine";
        // clearing the field reloads the full list, and null text changes nothing.
        newText?.lowercase()?.let { text ->
            if (text.isNotBlank()) {
                myAdapter.itemsLoaded(list.filter {
                    it.name?.lowercase()?.contains(text)!!
                })
            } else {
                myAdapter.itemsLoaded(list)
            }
        }
        return false
    }


    companion object {
        fun showFragment(fragmentManager: FragmentManager, listItems: List<Counties>) {
            val bottomFragment = BottomSheetListCountiesNewFragment()
            bottomFragment.list.addAll(listItems)
            bottomFragment.show(fragmentManager, BottomSheetListCountiesNewFragment::class.java.name)
        }
    }
}
