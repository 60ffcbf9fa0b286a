/*
 * Shows a bottom-sheet dialog with a template's requisites as label/value rows and, below them, a
 * fixed set of action buttons. Each list has its own adapter, built once when the dialog object is
 * constructed, with one registered holder type. onViewCreated attaches both adapters and then
 * fills them, so the requisites and the click callback must already be set by then. The row holder
 * receives copyToClipboard, and a button click hands the button to the callback and cancels the
 * dialog.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.adapter.TemplatesHolders
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.RequisiteButton
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.RequisiteButtonAction
import ua.com.welnolor.databinding.BottomSheetCardRequisitesBinding
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.utils.extensions.attachAdapter

class RequisitesBottomSheet() : BaseViewBindingDialog<BottomSheetCardRequisitesBinding>() {

    /**
     * Values are kept only in fields. A dialog made by the no-argument constructor therefore has
     * an empty list and no callback, so it shows no rows and its buttons only close the sheet.
     */
    constructor(
        requisites: List<TemplateDetailsLabelValue>,
        onItemClick: (RequisiteButton) -> Unit
    ) : this() {
        this.requisites = requisites
        this.onItemClick = onItemClick
    }

    private var requisites: List<TemplateDetailsLabelValue> = listOf()
    override val layoutId: Int = R.layout.bottom_sheet_card_requisites

    override val gravity: Int = Gravity.BOTTOM

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    // Registers the requisite row holder under the next free view type
    private val adapter = BaseViewBindingAdapter().apply {
        val holder = TemplatesHolders.RequisiteHolder(this@RequisitesBottomSheet::copyToClipboard)
        // The count of registered types before insertion becomes the next view type. For example,
        // on an adapter with no registered types, the requisite type gets 0.
        val viewType = entities.size
        // An existing class mapping is kept, but itemsTyped and itemTypes are still filled under
        // the new viewType.
        if (!entities.containsKey(TemplateDetailsLabelValue::class.java)) {
            entities[TemplateDetailsLabelValue::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_card_requisite_value, holder)
        itemTypes.add(viewType)
    }

    // Registers the button holder; a click forwards the button and closes the sheet
    private val buttonAdapter = BaseViewBindingAdapter().apply {
        val holder = ButtonViewHolders.BaseButtonDataViewHolder<RequisiteButton> {
            // The callback is read when the click happens, not captured at construction, so the
            // value assigned later by the constructor or newInstance is the one invoked.
            this@RequisitesBottomSheet.onItemClick?.invoke(it)
            this@RequisitesBottomSheet.dialog?.cancel()
        }
        val viewType = entities.size
        if (!entities.containsKey(RequisiteButton::class.java)) {
            entities[RequisiteButton::class.java] = viewType
        }
        itemsTyped[viewType] = BaseAdapterItemModel(R.layout.item_base_button, holder)
        itemTypes.add(viewType)
    }

    /**
     * Property initializers run inside this() before the secondary constructor body, so this null
     * does not overwrite a callback passed to that constructor.
     */
    private var onItemClick : ((RequisiteButton) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists are attached before any data is loaded into them.
        binding.rvItems.attachAdapter(adapter)
        binding.rvButtons.attachAdapter(buttonAdapter)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        initRequisitesAdapter()
        initButtonsAdapter()
    }

    private fun copyToClipboard(requisite: TemplateDetailsLabelValue) {
        // If the sheet is not attached to an activity, the cast yields null, so nothing is copied
        // and no notice is shown.
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboard != null) {
            // The label becomes the clip's description and the value is the text that is copied.
            val clip = ClipData.newPlainText(requisite.label, requisite.value)
            clipboard.setPrimaryClip(clip)
            InAppFragmentDialog.showSuccess(CoreManager.getString(R.string.add_to_clipboard), requireActivity())
        }
    }

    private fun initRequisitesAdapter(){
        adapter.itemsAdded(requisites)
    }

    private fun initButtonsAdapter(){
        // Builds three buttons in order Edit, Delete and Statement, each with an empty third
        // argument and the same unselected round background.
        val list = mutableListOf<RequisiteButton>()
        list.add(RequisiteButton(getString(R.string.communal_edit_com_service),
            R.drawable.ic_edit_circul_blue, "", R.drawable.shape_round_unselected_16, RequisiteButtonAction.Edit))
        list.add(RequisiteButton(getString(R.string.delete), R.drawable.ic_error_sub, "",
            R.drawable.shape_round_unselected_16, RequisiteButtonAction.Delete))
        list.add(RequisiteButton(getString(R.string.communal_pauyment_history_txt),
            R.drawable.ic_new_statement, "",  R.drawable.shape_round_unselected_16, RequisiteButtonAction.Statement))
        buttonAdapter.itemsLoaded(list)
    }

    companion object {
        /**
         * Equivalent to the two-argument constructor, assigning both fields after the no-argument
         * constructor has run.
         */
        fun newInstance(requisites: List<TemplateDetailsLabelValue>, onItemClick : ((RequisiteButton) -> Unit)): RequisitesBottomSheet {
            val instance =  RequisitesBottomSheet().apply {
                this.requisites = requisites
                this.onItemClick = onItemClick
            }
            return instance
        }
    }
}
