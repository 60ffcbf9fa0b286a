/*
 * Shows a list of cards in a bottom sheet dialog and hands the tapped card to a callback before
 * dismissing. setArguments reads the title, title text, amount visibility and card list from the
 * bundle into fields. onCreateView inflates the binding and expands the sheet once it is shown.
 * onViewCreated fills the title and builds the list from those fields, so the arguments must be
 * set before the view is created. onDestroyView undoes the layout listener and binding set up in
 * onCreateView.
 */
package ua.com.welnolor.core.modules.base.dialog.card

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import androidx.databinding.DataBindingUtil
import com.example.domain.cardList.model.Card
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.card.adapter.CardHolder
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.databinding.BottomSheetSelectCardBinding
import ua.com.welnolor.utils.extensions.attachAdapter

/**
 * The empty primary constructor lets the fragment be created with no arguments; the card callback
 * can only be supplied through the secondary constructor.
 */
class SelectCardBottomSheet() : BottomSheetDialogFragment() {
    /**
     * Keys of the arguments bundle that setArguments reads.
     */
    companion object {
        const val TITLE = "TITLE"
        const val TITLE_TEXT = "TITLE_TEXT"
        const val ITEMS = "ITEMS"
        const val IS_VISIBLE_AMOUNT = "IS_VISIBLE_AMOUNT"
    }

    private var bindingNullable: BottomSheetSelectCardBinding? = null
    /**
     * String resource id for the title; it stays null when the TITLE key is absent, so 0 is not
     * mistaken for a missing title.
     */
    private var title: Int? = null
    private var titleText: String? = null
    /**
     * Stays true unless the arguments hold IS_VISIBLE_AMOUNT set to false.
     */
    private var isVisibleAmount = true
    /**
     * Stays an empty list until ITEMS is read successfully.
     */
    private var items: List<Card> = ArrayList()

    // Built on first use, so the holder sees the amount visibility taken from the arguments
    private val adapter by lazy {
        BaseViewBindingAdapter().apply {
            val holder = CardHolder(
                isVisibleAmount = this@SelectCardBottomSheet.isVisibleAmount,
                onClick = this@SelectCardBottomSheet::click
            )
            // Registers the card holder under the next view type
            val viewType = entities.size
            // If Card already has a type, that mapping is kept, but the holder is still stored
            // under the new index; with an empty adapter, viewType is 0 and Card maps to 0.
            if (!entities.containsKey(Card::class.java)) {
                entities[Card::class.java] = viewType
            }
            // Pairs the row layout with the holder that binds it for this view type.
            itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_card_for_select, holder)
            itemTypes.add(viewType)
        }
    }

    /**
     * Stores the callback that click invokes for the selected card.
     */
    constructor(
        onClick: ((card: Card) -> Unit)
    ) : this() {
        this.onClick = onClick
    }

    private var onClick: ((card: Card) -> Unit)? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Throws if used before onCreateView stores the binding or after onDestroyView clears it.
     */
    private val binding get() = requireNotNull(bindingNullable)

    /**
     * The values are parsed every time arguments are set, so later reads use these fields instead
     * of the bundle.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // getInt gives 0 for a missing key, so the key is checked first to keep null as "no
        // resource title".
        title = if (arguments?.containsKey(TITLE) == true) arguments?.getInt(TITLE) else null
        titleText = arguments?.getString(TITLE_TEXT)
        isVisibleAmount = arguments?.getBoolean(IS_VISIBLE_AMOUNT, true) ?: true
        arguments?.let {
            try {
                // API 33 and above use the typed overload; older versions use the untyped one.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList(
                        ITEMS,
                        Card::class.java
                    )
                } else {
                    it.getParcelableArrayList<Card>(ITEMS)
                }
                // A missing list leaves the previous items, which is the empty list by default.
                data?.let {
                    items = data
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) =
        DataBindingUtil.inflate<BottomSheetSelectCardBinding>(
            inflater,
            R.layout.bottom_sheet_select_card,
            container,
            false
        )
            .also {
                // The window pans instead of resizing when a keyboard opens, and the keyboard
                // starts hidden.
                dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_PAN or SOFT_INPUT_STATE_HIDDEN)
                if (activity != null) {
                    val activityRootView = requireActivity().window.decorView
                    activityRootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
                        val r = Rect()
                        activityRootView.getWindowVisibleDisplayFrame(r)
                    }.also { listener -> layoutListener = listener })
                }
                // Expands the sheet fully once the dialog shows; if the sheet view is not found,
                // the default state is kept.
                dialog?.setOnShowListener { dialog ->
                    val d = dialog as BottomSheetDialog
                    val bottomSheet: View =
                        d.findViewById(ua.com.welnolor.R.id.design_bottom_sheet)
                            ?: return@setOnShowListener
                    BottomSheetBehavior.from(bottomSheet)
                        .apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                }
                // The binding is stored before the root is returned, so onViewCreated can reach it
                // through binding.
                bindingNullable = it
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-empty titleText wins over the title resource; an empty or null text falls back to
        // the resource, and with neither the title is left unchanged.
        if (!titleText.isNullOrEmpty()) {
            binding.tvTitle.text = titleText
        } else
            title?.let {
                binding.tvTitle.text = getString(it)
            }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The same pixel offset is passed for both arguments of the decoration.
        val offset = view.context.resources.getDimensionPixelOffset(R.dimen._12sdp)
        binding.rvItems.addItemDecoration(
            OffsetItemDecoration(
                offset,
                offset
            )
        )
        // The lazy adapter is first built here, after setArguments has set isVisibleAmount.
        binding.rvItems.attachAdapter(adapter)
        adapter.itemsLoaded(items)
    }

    /**
     * Passes the card to the callback if one was given, then closes the sheet either way.
     */
    private fun click(item: Card) {
        onClick?.let { it(item) }
        dismiss()
    }

    override fun onDestroyView() {
        // Removes the listener that onCreateView added to the same decor view.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        // Cleared so the binding is not held after the view is destroyed.
        bindingNullable = null
        super.onDestroyView()
    }
}
