/*
 * Shows a searchable bottom-sheet list of string pairs and passes the value reported by the row
 * holder's callback to the fragment that hosts the sheet. showFragment fills list and isSend on a
 * new instance before showing it. onViewCreated then registers one item_fee row type on a fresh
 * adapter and loads list. Each text change filters list by a case-insensitive substring of each
 * pair's second value. isSend chooses between PayoutDataFragment.setCurrency and
 * PayoutInputDataFragment.setCountry, and the sheet closes after the call.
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
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.ItemFeeHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.payout.PayoutInputDataFragment
import ua.com.welnolor.databinding.FragmentBottomSheetCountryTransferBinding

class BottomSheetFieldsNewFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {
    companion object {

        /**
         * The fields are set on the instance before show(), so list and isSend are already filled
         * when onViewCreated loads the adapter. The class name is used as the transaction tag.
         */
        fun showFragment(fragmentManager: FragmentManager, listItems: List<Pair<String?, String>>, isSend: Boolean) {
            val fragment = BottomSheetFieldsNewFragment()
            fragment.list.addAll(listItems)
            fragment.isSend = isSend
            fragment.show(fragmentManager, BottomSheetFieldsNewFragment::class.java.name)
        }
    }

    private var bindingNullable: FragmentBottomSheetCountryTransferBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * bindingNullable is non-null only between those two calls.
     */
    private val binding get() = requireNotNull(bindingNullable)
    private lateinit var myAdapter: BaseViewBindingAdapter
    /**
     * The unfiltered source of rows. Each search builds a new filtered list from it, so list
     * itself is never narrowed.
     */
    val list = arrayListOf<Pair<String?, String>>()
    /**
     * Chooses which parent fragment type and setter receive the selected value. It defaults to
     * true.
     */
    var isSend: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is already in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = FragmentBottomSheetCountryTransferBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The window resizes when the keyboard opens, so the list shrinks instead of lying under
        // the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.searchLayout.setOnQueryTextListener(this)
        binding.rvItems12.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = BaseViewBindingAdapter()
        // The callback casts parentFragment, so the sheet must be shown through the host's child
        // fragment manager. The host must be a PayoutDataFragment when isSend is true and a
        // PayoutInputDataFragment otherwise. Any other parent makes the cast throw.
        val holder = ItemFeeHolder {
            if (isSend) {
                (parentFragment as PayoutDataFragment).setCurrency(it)
            } else {
                (parentFragment as PayoutInputDataFragment).setCountry(it)
            }
            // Closes the sheet only after the parent has received the value.
            dialog?.run {
                this@BottomSheetFieldsNewFragment.onDismiss(this)
            }
        }
        // Register the Pair item type with the item_fee layout
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(Pair::class.java)) {
            adapter.entities[Pair::class.java] = size
        }
        // The same index, size, links the item_fee layout and holder to the Pair entry. On a new
        // adapter entities is empty, so size is 0 and Pair maps to view type 0.
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_fee, holder)
        adapter.itemTypes.add(size)
        myAdapter = adapter
        binding.rvItems12.adapter = myAdapter
        // Shows every pair on first display, while the search field is still empty.
        adapter.itemsLoaded(list)
        adapter.notifyDataSetChanged()
        binding.searchLayout.requestFocusFromTouch()
    }

    override fun onDestroyView() {
        // Drops the view reference when the view is destroyed. Any access to binding after this
        // point throws.
        bindingNullable = null
        super.onDestroyView()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Lowercasing with the root locale gives the same result on every device language. Because
        // the pair text is lowercased too, "UKR" matches "Ukraine".
        val text = query?.lowercase(Locale.ROOT)
        // A null query does nothing. A blank submitted query leaves the shown rows unchanged.
        text?.let { t ->
            if (!t.isBlank()) {
                val new = list.filter { pair ->
                    pair.second?.lowercase(Locale.ROOT)?.contains(t)!!
                }
                myAdapter.itemsLoaded(new)
            }
        }
        // Returning false leaves the SearchView's default submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val text = newText?.lowercase(Locale.ROOT)
        // A cleared field reloads the full list. Otherwise "an" keeps only the pairs whose second
        // value contains "an" in any letter case.
        text?.let { t ->
            if (!t.isBlank()) {
                val new = list.filter { pair ->
                    pair.second?.lowercase(Locale.ROOT)?.contains(t)!!
                }
                myAdapter.itemsLoaded(new)
            } else {
                myAdapter.itemsLoaded(list)
            }
        }
        return false
    }
}
