/*
 * Shows a bottom sheet with an invite action row, plus a contact row above it when the companion's
 * shared toolsContact is set. show creates the sheet, stores the invite callback and shows it.
 * onCreateView inflates the binding, registers a layout listener on the activity's decor view and
 * expands the sheet once it is shown. onViewCreated registers the row types on the adapter and
 * loads the items. Tapping the invite row passes the shared contact to the callback and dismisses.
 * onDestroyView removes the listener and binding, and onDestroy clears the shared contact.
 */
package ua.com.welnolor.core.modules.main.transferToCard.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.example.domain.tools.models.ToolsContact
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.transferToCard.adapter.AdditionalContactHolder
import ua.com.welnolor.core.modules.main.transferToCard.adapter.ToInviteContactHolder
import ua.com.welnolor.databinding.BottomSheetSelectCardBinding
import ua.com.welnolor.utils.extensions.attachAdapter

class ToInviteContactBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetSelectCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull
     * throws.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Set only by show, so a sheet the system recreates has null here and the invite tap just
     * dismisses.
     */
    private var onToInviteClick: ((ToolsContact) -> Unit)? = null
    /**
     * Kept so onDestroyView can remove this same listener instance from the activity's view tree.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_select_card, container, false
        )

        // Lets the dialog window resize when the soft keyboard opens instead of being covered by
        // it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        activity?.let { activity ->
            val activityRoot = activity.window.decorView
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                activityRoot.getWindowVisibleDisplayFrame(r)
            }
            layoutListener = listener
            activityRoot.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        dialog?.setOnShowListener { dialog ->

            dialog as BottomSheetDialog

            // The Material container view of the sheet; if it is not found, the sheet keeps its
            // default state.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                ?: return@setOnShowListener

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            // Opens the sheet fully rather than at its peek height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = getString(R.string.p2p_to_invite_title)

        binding.ivClose.setOnClickListener { dismiss() }

        // Unit is the data item for the invite row, and its class is mapped to the invite view
        // type below.
        val items = mutableListOf<Any>().apply { add(Unit) }

        val adapter = BaseViewBindingAdapter().apply {
            val inviteHolder = ToInviteContactHolder {
                // Reads the companion contact at tap time; with no contact the callback is skipped
                // but the sheet still closes.
                toolsContact?.let { contact ->
                    onToInviteClick?.invoke(contact)
                }

                dismiss()
            }
            // register the view type for the entity class and bind it to its layout and holder
            val inviteType = entities.size
            if (!entities.containsKey(Unit::class.java)) {
                entities[Unit::class.java] = inviteType
            }
            itemsTyped[inviteType] = BaseAdapterItemModel(R.layout.item_to_invite_contact, inviteHolder)
            itemTypes.add(inviteType)

            toolsContact?.let {
                val contactHolder = AdditionalContactHolder()
                val contactType = entities.size
                if (!entities.containsKey(ToolsContact::class.java)) {
                    entities[ToolsContact::class.java] = contactType
                }
                itemsTyped[contactType] = BaseAdapterItemModel(R.layout.item_additional_contact, contactHolder)
                itemTypes.add(contactType)
                // With a contact the list becomes [contact, Unit], so the contact row shows above
                // the invite row.
                items.add(0, it) // add before invite action
            }
        }

        // The same offset is used for both arguments of the decoration.
        val itemDecoration = view.context.resources.getDimensionPixelOffset(R.dimen._12sdp)
        binding.rvItems.addItemDecoration(OffsetItemDecoration(itemDecoration, itemDecoration))
        binding.rvItems.attachAdapter(adapter)
        adapter.itemsLoaded(items)
    }

    override fun onDestroyView() {
        // Removes the listener from the activity's decor view, which outlives this view.
        layoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        _binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the shared contact so a later sheet does not show a stale one.
        toolsContact = null

        super.onDestroy()
    }

    companion object {
        const val TITLE = "TITLE"
        const val ITEMS = "ITEMS"

        /**
         * Shared across all instances and read in onViewCreated, so it has to be set before the
         * sheet's view is created.
         */
        var toolsContact: ToolsContact? = null

        fun show(
            fragmentManager: FragmentManager,
            onToInviteClick: ((ToolsContact) -> Unit)
        ) {
            ToInviteContactBottomSheet().apply {
                this.onToInviteClick = onToInviteClick

                // The class name is used as the fragment tag.
                show(fragmentManager, ToInviteContactBottomSheet::class.java.name)
            }
        }
    }
}
