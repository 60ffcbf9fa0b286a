/*
 * Offers a single-choice list of spinner items for a questionnaire field. showDialog runs only
 * when a fragment manager is given, and it sets the title, the base onSelect callback, the items
 * and the currently chosen item before showing the dialog. addHolders passes that chosen item and
 * the base onItemClick to the spinner holder, so a tap reports the item and closes the dialog.
 */
package ua.com.welnolor.core.modules.main.actualization.dialog

import androidx.fragment.app.FragmentManager

import com.example.domain.actualizationDocuments.model.nextStep.SpinnerItem

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.main.actualization.adapter.ActualizationHolders

class QuestionnaireListViewDialog : ListViewDialog<SpinnerItem>() {

    companion object {
        fun showDialog(
            fragmentManager: FragmentManager?,
            onSelect: (SpinnerItem) -> Unit,
            title: String,
            items: List<SpinnerItem>,
            selected: SpinnerItem
        ) {
            fragmentManager?.let {
                QuestionnaireListViewDialog().apply {
                    dialogTitle = title
                    this.onSelect = onSelect
                    this.items = items
                    this.selected = selected
                }.show(
                    it,
                    "QuestionnaireListViewDialog"
                )
            }
        }
    }

    /**
     * This is set only through showDialog. If addHolders runs before it is assigned, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selected: SpinnerItem

    override fun addHolders() {
        val holder = ActualizationHolders.DialogViewHolders.QuestionnaireSpinnerItemViewHolder(
            selected,
            this::onItemClick
        )
        // The view type is the next free index; the item class is mapped to it only once
        val size = adapter.entities.size
        if (!adapter.entities.containsKey(SpinnerItem::class.java)) {
            adapter.entities[SpinnerItem::class.java] = size
        }
        // The row layout is registered under the same index that was reserved for SpinnerItem
        // above.
        adapter.itemsTyped[size] = BaseAdapterItemModel(R.layout.item_dialog_list_actualization, holder)
        adapter.itemTypes.add(size)

    }

}
