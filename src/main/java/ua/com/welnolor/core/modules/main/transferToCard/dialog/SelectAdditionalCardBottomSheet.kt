/*
 * Shows a bottom sheet that lists parcelable cards, optionally with one contact placed above them.
 * Cards and the title resource come from the argument bundle and are read in `setArguments`. The
 * contact comes from the shared companion field `toolsContact`, which is cleared when the fragment
 * is destroyed. Tapping a card passes it to `onClick` and closes the sheet. Contact rows get a
 * holder with no click callback.
 */
package ua.com.welnolor.core.modules.main.transferToCard.dialog

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.tools.models.ToolsContact
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.transferToCard.adapter.AdditionalCardHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.AdditionalContactHolder
import ua.com.welnolor.databinding.BottomSheetSelectCardBinding
import ua.com.welnolor.utils.extensions.attachAdapter

class SelectAdditionalCardBottomSheet(
    private val onClick: (Parcelable) -> Unit,
) : BottomSheetDialogFragment() {
    companion object {
        const val TITLE = "TITLE"
        const val ITEMS = "ITEMS"

        /**
         * Shared by all instances. It must be assigned before `onViewCreated` runs, or the contact
         * row is left out. `onDestroy` resets it to null, so a later sheet does not show a stale
         * contact.
         */
        var toolsContact: ToolsContact? = null
    }

    private var bindingNullable: BottomSheetSelectCardBinding? = null
    private val binding get() = requireNotNull(bindingNullable)

    private var title: Int? = null
    private var items: List<Parcelable> = mutableListOf()
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Arguments are parsed here rather than in `onCreate`. If `ITEMS` is absent, the previous list
     * is kept, which is an empty list by default.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)

        title = arguments?.getInt(TITLE)
        items = arguments?.getParcelableArrayList(ITEMS) ?: items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingNullable = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_card, container, false)
        // Makes the dialog window resize when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (activity != null) {
            val activityRoot = requireActivity().window.decorView
            // Registered on the activity's decor view. `onDestroyView` removes it so the activity
            // does not keep calling into a destroyed sheet.
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                activityRoot.getWindowVisibleDisplayFrame(r)
            }
            layoutListener = listener
            activityRoot.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        // Forces the sheet fully open each time it is shown. If the `design_bottom_sheet` view is
        // not found, the sheet is left in its default state.
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = title?.let { getString(it) }
        binding.ivClose.setOnClickListener { dismiss() }

        val rvAdapter = BaseViewBindingAdapter()
        // Each card click forwards the card and then dismisses the sheet.
        val cardHolder = AdditionalCardHolder(onClick = {
            onClick(it)
            dismiss()
        })
        // The view type id is the number of classes registered so far. If the map starts empty,
        // cards get type 0 and the contact gets type 1. The `containsKey` check keeps a class that
        // is already registered on its existing id.
        val cardType = rvAdapter.entities.size
        if (!rvAdapter.entities.containsKey(CardAliasModel::class.java)) {
            rvAdapter.entities[CardAliasModel::class.java] = cardType
        }
        rvAdapter.itemsTyped[cardType] = BaseAdapterItemModel(R.layout.item_card_for_select, cardHolder)
        rvAdapter.itemTypes.add(cardType)

        toolsContact?.let {
            // This blanks the phone on the shared contact object itself, not on a copy.
            toolsContact?.phone = ""
            val contactHolder = AdditionalContactHolder()
            val contactType = rvAdapter.entities.size
            if (!rvAdapter.entities.containsKey(ToolsContact::class.java)) {
                rvAdapter.entities[ToolsContact::class.java] = contactType
            }
            rvAdapter.itemsTyped[contactType] = BaseAdapterItemModel(R.layout.item_additional_contact, contactHolder)
            rvAdapter.itemTypes.add(contactType)
            // The contact goes first, before the cards
            val newList = arrayListOf<Parcelable>()
            toolsContact?.let { contact -> newList.add(contact) }
            newList.addAll(items)
            items = newList
        }

        // Gives every item the same 12sdp offset for both values.
        val itemDecorator = OffsetItemDecoration(
            view.context.resources.getDimensionPixelOffset(R.dimen._12sdp),
            view.context.resources.getDimensionPixelOffset(R.dimen._12sdp)
        )
        binding.rvItems.addItemDecoration(itemDecorator)
        binding.rvItems.attachAdapter(rvAdapter)
        // The items are loaded only after the adapter is attached, so the list shows them at once.
        rvAdapter.itemsLoaded(items)
    }

    /**
     * The listener is removed while `activity` is still reachable, and then the binding is
     * dropped. After this, `binding` throws through `requireNotNull`.
     */
    override fun onDestroyView() {
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        bindingNullable = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        toolsContact = null

        super.onDestroy()
    }
}
