/*
 * Lets the user pick questionnaire variants, either by tapping a single variant or by marking
 * several up to maxItems and saving them. showDialog creates the dialog only when a fragment
 * manager is given, and stores the title, items, limits and a callback that takes a list. The item
 * holder receives both click and onItemClick. click toggles each item's selected flag within the
 * limit and recolors the subtitle and the save label. Save passes every selected item in the
 * adapter to the callback, while onItemClick passes a one-element list.
 */
package ua.com.welnolor.core.modules.main.actualization.dialog

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.FragmentManager

import com.example.domain.actualizationDocuments.model.nextStep.QuestionnaireBlockConfigValueValue

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.main.actualization.adapter.ActualizationHolders
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.hapticFeedback
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class QuestionnaireBackendVariantsListViewDialog : ListViewDialog<QuestionnaireBlockConfigValueValue>() {

    companion object {
        /**
         * When fragmentManager is null, nothing is created or shown.
         */
        fun showDialog(
            fragmentManager: FragmentManager?,
            onSelect: (List<QuestionnaireBlockConfigValueValue>) -> Unit,
            title: String,
            items: List<QuestionnaireBlockConfigValueValue>,
            maxItems: Int?,
            minItems: Int?,
        ) {
            fragmentManager?.let {
                QuestionnaireBackendVariantsListViewDialog().apply {
                    dialogTitle = title
                    select = onSelect
                    this.items = items
                    this.maxItems = maxItems
                    this.minItems = minItems
                }.show(
                    it,
                    "QuestionnaireListViewDialog"
                )
            }
        }
    }

    private var select: (List<QuestionnaireBlockConfigValueValue>) -> Unit = {}
    /**
     * When this is null, the subtitle group is hidden and click refuses every tap.
     */
    private var maxItems: Int? = null
    private var minItems: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.groupData.visibleIfOrGone { maxItems != null }
        if (maxItems != null) {
            binding.tvSubTitle.text = getString(
                R.string.actualization_questionnaire_miltiselect_dialog_sub_title,
                maxItems
            )
        }
        // The save label color starts from the items that are already marked selected in the list
        // that was passed in.
        updateSaveTextColor(items.filter { it.selected })

        binding.tvSave.setOnClickListener { selectClick() }
        binding.tvBack.setOnClickListener { dismiss() }

    }

    /**
     * The holder receives the limit and both callbacks, so it can either toggle items through
     * click or return a single tap through onItemClick.
     */
    override fun addHolders() {
        val holder = ActualizationHolders.DialogViewHolders.QuestionnaireSpinnerBackendItemViewHolder(
            maxItems,
            this::click,
            this::onItemClick
        )
        // The view type is the next free index; the item class is mapped to it only once
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(QuestionnaireBlockConfigValueValue::class.java)) {
            adapter.entities[QuestionnaireBlockConfigValueValue::class.java] = size
        }
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_dialog_list_actualization, holder)
        adapter.itemTypes.add(size)

    }

    override fun onItemClick(item: QuestionnaireBlockConfigValueValue) {
        select.invoke(listOf(item))
        dismiss()
    }

    private fun selectClick() {
        val items = getSelectedItems()
        // orZero turns a null limit into 0, so saving then does nothing. With maxItems 3 and two
        // items selected, the two items are passed on and the dialog closes. With none selected,
        // nothing happens.
        if (items.isNotEmpty() && items.size <= maxItems.orZero()) {
            select(items)
            dismiss()
        }
    }

    // Returns whether the click was accepted; a new selection is refused once the limit is reached
    private fun click(item: QuestionnaireBlockConfigValueValue): Boolean {
        // Without a limit, the method returns false and leaves the item's selection unchanged.
        maxItems?.let { maxItems ->
            val (color, active) = if (getSelectedItems().size == maxItems) {
                if (item.selected) {
                    item.selected = false
                    binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                    R.attr.colorOnSurfaceVariant2 to true
                } else {
                    R.attr.colorOnSurfaceVariant4 to false
                }
            } else {
                // Below the limit, a tap flips the item's selection either way and is accepted.
                item.selected = !item.selected
                binding.root.hapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                R.attr.colorOnSurfaceVariant2 to true
            }
            binding.tvSubTitle.setTextColor(requireContext().resolveColorFromAttr(color))
            // The selection is read again after the toggle, so the save color reflects the new
            // count.
            updateSaveTextColor(getSelectedItems())

            return active

        } ?: return false
    }

    /**
     * Reads the live items from the adapter, not the items field, because click changes the flags
     * on the adapter's items.
     */
    private fun getSelectedItems(): List<QuestionnaireBlockConfigValueValue> =
        adapter.items.filterIsInstance<QuestionnaireBlockConfigValueValue>()
            .filter { it.selected }

    /**
     * The accent color marks that at least one item is selected, which is when saving can succeed.
     */
    private fun updateSaveTextColor(items: List<QuestionnaireBlockConfigValueValue>) {
        binding.tvSave.setTextColor(
            requireContext().resolveColorFromAttr(
                if (items.isNotEmpty()) {
                    R.attr.color_text_accent_big_master
                } else {
                    R.attr.colorOnSurfaceVariant2
                }
            )
        )
    }

}
