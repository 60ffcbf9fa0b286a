/*
 * Bottom sheet that shows a contact with a list of Parcelable items and reports the tapped item to
 * the caller. The items come from the ITEMS argument when arguments are set, and the contact comes
 * from the companion's shared toolsContact field. onCreateView inflates the binding and expands
 * the sheet when it shows. onViewCreated then builds the adapter and loads the items.
 * onDestroyView releases the binding and the activity layout listener.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.dialog

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.tools.models.ToolsContact
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.ukrainianPayment.adapter.AdditionalIbanHolder
import ua.com.welnolor.databinding.BottomSheetSelectIbanBinding
import ua.com.welnolor.utils.extensions.attachAdapter

class SelectAdditionalIbanBottomSheet(
    private val onClick: (Parcelable) -> Unit = {},
): BottomSheetDialogFragment() {
    // Throws IllegalArgumentException outside the span from onCreateView to onDestroyView, when
    // bindingNullable is null.
    private val binding: BottomSheetSelectIbanBinding
        get() = requireNotNull(bindingNullable)

    private var bindingNullable: BottomSheetSelectIbanBinding? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Starts empty, so the sheet shows no rows if ITEMS is missing or unreadable.
    private var items: List<Parcelable> = ArrayList()

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        // API 33 and later uses the typed getter. Older versions use the deprecated one. Any
        // exception yields null, which leaves items unchanged.
        val listItems = arguments?.run {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(ITEMS, Parcelable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableArrayList<Parcelable>(ITEMS)
                }
            } catch (e: Exception) {
                null
            }
        }

        if (listItems != null) {
            items = listItems
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        // The callback is not kept across recreation, so a recreated sheet closes instead of
        // offering items whose taps go nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        bindingNullable = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_select_iban,
            container,
            false,
        )

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (activity != null) {
            val activityRootView = requireActivity().window.decorView
            activityRootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                activityRootView.getWindowVisibleDisplayFrame(r)
            }.also { layoutListener = it })
        }

        // Forces the sheet fully open on show instead of stopping at its peek height.
        dialog?.setOnShowListener {
            (it as BottomSheetDialog)
                .findViewById<View>(ua.com.welnolor.R.id.design_bottom_sheet)
                ?.also { view ->
                    BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
                }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // toolsContact is read here, so callers set it before showing the sheet. A null
            // contact clears the image and name.
            ivContact.setImageBitmap(toolsContact?.image)
            tvContactName.text = toolsContact?.fio

            val adapter = BaseViewBindingAdapter()
            // A tap forwards the item to onClick and then closes the sheet.
            val holder = AdditionalIbanHolder {
                onClick(it)
                dismiss()
            }

            // Register the view type for AdditionalIban items
            val viewType = adapter.entities.size
            if (!adapter.entities.containsKey(AdditionalIban::class.java)) {
                adapter.entities[AdditionalIban::class.java] = viewType
            }
            adapter.itemsTyped[viewType] = BaseAdapterItemModel(layout = R.layout.item_card_for_select, holder = holder)
            adapter.itemTypes.add(viewType)

            // The same offset is passed for both values of OffsetItemDecoration.
            val offset = view.context.resources.getDimensionPixelOffset(R.dimen._12sdp)
            rvItems.addItemDecoration(
                OffsetItemDecoration(
                    offset, offset
                )
            )

            rvItems.attachAdapter(adapter)
            // Items are loaded only after the adapter is attached and its view type is registered.
            adapter.itemsLoaded(items)
        }
    }

    override fun onDestroyView() {
        // The listener sits on the activity's decor view, so removing it here stops it outliving
        // this view.
        layoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        bindingNullable = null
        super.onDestroyView()
    }

    companion object {
        const val ITEMS = "ITEMS"
        /**
         * Shared static state that is not tied to any instance. Whatever was set last is what the
         * next sheet displays.
         */
        var toolsContact: ToolsContact? = null
    }
}
