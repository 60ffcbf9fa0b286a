/*
 * Shows a bottom sheet of regions from its arguments, with a search field that narrows the list by
 * name, and passes the tapped region to the constructor callback before it closes. setArguments
 * stores the title and list. onCreateView inflates the layout, keeps the keyboard visible and pins
 * the sheet expanded once shown. onViewCreated builds the adapter and the filter. Unlike
 * CommonBottomSheet, it has no service rows and no margin switching.
 */
package ua.com.welnolor.core.modules.main.fines.searchFines

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.example.domain.fines.model.Region
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.fines.searchFines.adapter.RegionHolder
import ua.com.welnolor.databinding.RegionsBottomSheetBinding
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.visible

class RegionBottomSheet(private val onClick: (Parcelable) -> Unit = {}) : BottomSheetDialogFragment() {

    private var _binding: RegionsBottomSheetBinding? = null
    // Throws if read while _binding is null, before onCreateView or after onDestroyView.
    private val binding get() = requireNotNull(_binding)

    private var title: Int? = null
    private var items: List<Parcelable> = arrayListOf()

    private var bottomSheetInternal: View? = null

    companion object {
        const val TITLE = "TITLE"
        const val ITEMS = "ITEMS"
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // getInt yields 0 when TITLE is absent, so title is non-null whenever arguments exist.
        title = arguments?.getInt(TITLE)
        // A missing list leaves items empty, which ends in an adapter with no row type.
        arguments?.getParcelableArrayList<Parcelable>(ITEMS)?.let {
            items = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetFines)
        // The callback is not kept across recreation, so a recreated sheet closes instead of
        // offering regions whose choice goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.regions_bottom_sheet, container, false)
        // Resizes the window for the keyboard and asks for the keyboard to be shown when the sheet
        // opens.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // If the design_bottom_sheet view is not found, the sheet keeps its default state and
            // no callback is added.
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            this.bottomSheetInternal = bottomSheetInternal

            bottomSheetInternal?.let {
                BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        // Forces the sheet back to the expanded state on every state change other than expanded or hidden
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                                return
                            }
                            this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title?.let { getString(it) }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        val listAdapter: BaseViewBindingAdapter =
            if (items.isNotEmpty()) {
                // Only a Region as the first item registers the region row type and reveals the
                // search field; any other list gets an adapter with no row type.
                if (items.first() is Region) {
                    binding.etSearch.visible()

                    val region = BaseViewBindingAdapter()
                    val holder = RegionHolder { itemSelected ->
                        onClick(itemSelected)
                        dismiss()
                    }
                    // Registers the row under the next type index, the current number of entries
                    // in entities. The Region class maps to that index, and the index maps to the
                    // region layout and holder.
                    val type = region.entities.size
                    if (!region.entities.containsKey(Region::class.java)) {
                        region.entities[Region::class.java] = type
                    }
                    region.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_select_region, holder)
                    region.itemTypes.add(type)
                    region
                } else BaseViewBindingAdapter()
            } else BaseViewBindingAdapter()

        binding.rvItems.attachAdapter(listAdapter)
        // Starts with the full, unfiltered list.
        listAdapter.itemsLoaded(items)

        binding.etSearch.afterTextWatcher {
            // The filter is a case-insensitive substring test, so the query "KY" keeps a region
            // named "Kyiv". Each change filters the full items, not the previous result, so
            // deleting characters widens the list again, and an empty query restores it in full.
            if (!it.isNullOrEmpty() && items.isNotEmpty() && items.first() is Region) {
                val region = (items as List<Region>).filter { region ->
                    region.name.lowercase().contains(it.toString().lowercase())
                }
                listAdapter.itemsLoaded(region)
            } else listAdapter.itemsLoaded(items)
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no views after destruction; binding reads after
        // this throw.
        _binding = null
        super.onDestroyView()
    }
}
