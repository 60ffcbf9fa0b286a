/*
 * Shows a searchable bottom-sheet list of string pairs for the send flow and passes the value
 * reported by the row holder's callback to the host's setCurrency. showFragment stores list and
 * isSend on a new instance before showing it. onViewCreated inflates the view through DataBinding,
 * registers one item_fee row type on a fresh adapter and loads list. Text changes filter the full
 * list, but a submitted query filters only the rows the adapter currently holds, so submitting
 * narrows the current result further. isSend picks SendDataFragment or MonegramInputDataFragment
 * as the parent type to cast to.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.urgent_transfers.adapters.ItemFeeHolder
import ua.com.welnolor.core.modules.main.urgent_transfers.send.MonegramInputDataFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.send.SendDataFragment
import ua.com.welnolor.databinding.FragmentBottomSheetCountryTransferBinding

class BottomSheetFieldsSendFragment : BottomSheetDialogFragment(), SearchView.OnQueryTextListener {
    companion object {
        /**
         * list and isSend are filled before show(), so onViewCreated already sees them when it
         * loads the adapter.
         */
        fun showFragment(fragmentManager: FragmentManager, listItems: List<Pair<String?, String>>, isSend: Boolean,) {
            val fragment = BottomSheetFieldsSendFragment()

            fragment.list.addAll(listItems)
            fragment.isSend = isSend
            fragment.show(fragmentManager, BottomSheetFieldsSendFragment::class.java.name)
        }
    }

    private var bindingNullable: FragmentBottomSheetCountryTransferBinding? = null
    /**
     * Throws IllegalStateException outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = requireNotNull(bindingNullable)
    private lateinit var myAdapter: BaseViewBindingAdapter
    /**
     * The unfiltered source of rows. Text changes always filter from this list.
     */
    val list = arrayListOf<Pair<String?, String>>()
    var isSend: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates by layout id through DataBindingUtil. The declared type of bindingNullable
        // fixes the generated binding class returned.
        bindingNullable = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_country_transfer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The window resizes when the keyboard opens, so the list is not hidden under it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.searchLayout.setOnQueryTextListener(this)
        binding.rvItems12.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = BaseViewBindingAdapter()
        val holder = ItemFeeHolder {

            // The cast on parentFragment requires the sheet to be shown with the host's child
            // fragment manager. The host must be a SendDataFragment when isSend is true and a
            // MonegramInputDataFragment otherwise. Any other parent makes the cast throw.
            if (isSend) {
                (parentFragment as SendDataFragment).setCurrency(it)
            } else {
                (parentFragment as MonegramInputDataFragment).setCurrency(it)
            }
            // Closes the sheet only after the parent has received the value.
            dialog?.run {
                this@BottomSheetFieldsSendFragment.onDismiss(this)
            }
        }
        // Register the Pair item type with the item_fee layout
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(Pair::class.java)) {
            adapter.entities[Pair::class.java] = size
        }
        // The shared index size links the layout and holder to the Pair entry. With an empty
        // entities map, Pair becomes view type 0.
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_fee, holder)
        adapter.itemTypes.add(size)
        myAdapter = adapter
        binding.rvItems12.adapter = myAdapter
        // Every pair is shown before any query is typed.
        adapter.itemsLoaded(list)
        binding.searchLayout.requestFocusFromTouch()
    }

    override fun onDestroyView() {
        // Releases the view reference. Any later access to binding throws.
        bindingNullable = null
        super.onDestroyView()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Lowercasing both the query and the pair text with the root locale makes the match ignore
        // letter case on every device language.
        val text = query?.lowercase(Locale.ROOT)
        text?.let { t ->
            if (!t.isBlank()) {
                // Filters getAllItems(), the rows already loaded, not list. If typing "a" left
                // five rows, submitting "an" searches only those five. Each item is cast back to
                // Pair before its second value is read.
                val new = myAdapter.getAllItems().filter { pair ->
                    (pair as Pair<String?, String>).second?.lowercase(Locale.ROOT)?.contains(t)!!
                }
                myAdapter.itemsLoaded(new)
            }
        }
        // Returning false keeps the SearchView's default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val text = newText?.lowercase(Locale.ROOT)
        text?.let { t ->
            if (!t.isBlank()) {
                // Filters the full list, not the items shown, so deleting characters widens the
                // list again; clearing the field brings back the full list.
                val new = list.filter { pair ->
                    pair.second.lowercase(Locale.ROOT).contains(t)
                }
                myAdapter.itemsLoaded(new)
            } else {
                // Blank text, for example after the field is cleared, restores every pair from
                // list.
                myAdapter.itemsLoaded(list)
            }
        }
        return false
    }
}
