/*
 * Shows a bottom sheet that lists either services or regions from its arguments, and passes the
 * tapped item to the constructor callback before it closes. setArguments reads the title and list.
 * onCreateView inflates the view and sets the show listener. onViewCreated then picks the row
 * layout from the class of the first item, builds the adapter and wires the search field. For
 * regions, typing filters the list by name, and the list's top margin switches between 110 dp and
 * zero with the number of rows left. The binding and the layout listener exist only between
 * onCreateView and onDestroyView.
 */
package ua.com.welnolor.core.modules.main.fines.searchFines

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.Service
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.fines.searchFines.adapter.RegionHolder
import ua.com.welnolor.core.modules.main.fines.searchFines.adapter.ServicesHolder
import ua.com.welnolor.databinding.BottomSheetBaseBinding
import ua.com.welnolor.utils.ThemeUtil
import ua.com.welnolor.utils.extensions.afterTextWatcher
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.visible

/**
 * onClick receives the chosen item as a plain Parcelable, so the receiver has to cast it back to
 * Service or Region.
 */
class CommonBottomSheet(private val onClick: (Parcelable) -> Unit = {}) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetBaseBinding? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Throws if read before onCreateView or after onDestroyView, while _binding is null.
    private val binding get() = requireNotNull(_binding)

    private var title: Int? = null
    // Holds the list from the ITEMS argument. It stays empty when no list was passed, which leads
    // to an adapter with no registered row type.
    private var items: List<Parcelable> = arrayListOf()

    companion object {
        const val TITLE = "TITLE"
        const val ITEMS = "ITEMS"
        // Top margin of the list in dp; setMargin converts it to pixels.
        private const val MARGIN = 110F
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // getInt yields 0 when TITLE is absent, so title is non-null whenever arguments exist.
        title = arguments?.getInt(TITLE)
        arguments?.getParcelableArrayList<Parcelable>(ITEMS)?.let {
            items = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The callback is not kept across recreation, so a recreated sheet closes instead of
        // offering items whose choice goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_base, container, false)

        // Makes the dialog window resize when the keyboard opens rather than being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        activity?.let {
            val decorView = requireActivity().window.decorView

            val vto = decorView.viewTreeObserver
            // The listener is stored in globalLayoutListener so that onDestroyView can detach it
            // from the activity's decor view, which outlives this sheet's view.
            vto.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                decorView.getWindowVisibleDisplayFrame(r)
            }.also { globalLayoutListener = it })
        }

        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<View>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            // Opens the sheet fully expanded once it is shown, instead of at its peek height.
            BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title?.let { getString(it) }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Only the class of the first item decides the row type, so the list is treated as holding
        // one kind of item. Any other class, or an empty list, gives an adapter with no registered
        // type.
        val listAdapter: BaseViewBindingAdapter =
            if (items.isNotEmpty()) {
                if (items.first() is Service) {
                    val service = BaseViewBindingAdapter()
                    val holder = ServicesHolder { itemSelected ->
                        onClick(itemSelected)
                        dismiss()
                    }
                    // Registers the row under the next type index, which is the current number of
                    // entries in entities. The item class maps to that index, and the index maps
                    // to its layout and holder.
                    val type = service.entities.size
                    if (!service.entities.containsKey(Service::class.java)) {
                        service.entities[Service::class.java] = type
                    }
                    service.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_select_service, holder)
                    service.itemTypes.add(type)
                    service
                } else {
                    if (items.first() is Region) {
                        binding.etSearch.visible()

                        // Region lists start with a 110 dp top margin on the list; the row count
                        // check below may reset it.
                        setMargin(MARGIN)

                        val region = BaseViewBindingAdapter()
                        val holder = RegionHolder { itemSelected ->
                            onClick(itemSelected)
                            dismiss()
                        }
                        val type = region.entities.size
                        if (!region.entities.containsKey(Region::class.java)) {
                            region.entities[Region::class.java] = type
                        }
                        region.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_select_region, holder)
                        region.itemTypes.add(type)
                        region
                    } else BaseViewBindingAdapter()
                }
            } else BaseViewBindingAdapter()

        binding.rvItems.attachAdapter(listAdapter)
        listAdapter.itemsLoaded(items)

        // Fewer than five rows removes the margin. For example, three regions end with margin 0
        // and eight regions keep 110 dp.
        if (listAdapter.items.size < 5) {
            setMargin(0F)
        }

        binding.etSearch.afterTextWatcher {
            // Only region lists are filtered; an empty query or a service list reloads the full
            // list. The match is a case-insensitive substring test, so the query "KY" keeps a
            // region named "Kyiv". Each change filters the full items, so deleting characters
            // widens the result again.
            if (!it.isNullOrEmpty() && items.isNotEmpty() && items.first() is Region) {
                val region = (items as List<Region>).filter { region ->
                    region.name.lowercase().contains(it.toString().lowercase())
                }
                listAdapter.itemsLoaded(region)
            } else listAdapter.itemsLoaded(items)

            // This test is more than five, so a result of exactly five rows drops the margin,
            // while the initial check above keeps it for five.
            if (listAdapter.items.size > 5) {
                setMargin(MARGIN)
            } else setMargin(0F)
        }
    }

    override fun onDestroyView() {
        // Detaches the listener from the activity's decor view so that it is not left registered
        // after this view is gone.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        // Clears the binding so the fragment holds no views after destruction; binding reads after
        // this throw.
        _binding = null
        super.onDestroyView()
    }

    private fun setMargin(margin: Float) {
        // Expects rvItems to sit in a ConstraintLayout. Only the top margin carries the value; the
        // left, right and bottom margins become 0.
        val llParams = binding.rvItems.layoutParams as ConstraintLayout.LayoutParams
        llParams.setMargins(0, ThemeUtil.convertDpToPixel(margin, requireContext()).toInt(), 0, 0)
        binding.rvItems.layoutParams = llParams
    }
}
