/*
 * Shows a dialog anchored to the bottom and filling the screen, which lists either service groups
 * or regions from a PenaltiesStage and reports the user's pick through a callback. The adapter
 * registers one view type per item class when it is built, and onViewCreated passes it the stage's
 * non-null items. A row click dismisses the dialog, then passes onClicked a copy of the stage that
 * holds the selection.
 */
package ua.com.welnolor.modules.communal.ukraine.groupsDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.example.domain.communal.model.DivisionToChoose
import com.example.domain.communal.model.findCompany.GroupContent
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.FragmentPenaltiesDialogBinding
import ua.com.welnolor.modules.communal.ukraine.groupsDialog.adapter.GroupsHolders
import ua.com.welnolor.modules.communal.ukraine.groupsDialog.model.PenaltiesStage

class GroupsDialogFragment(
    private val stage: PenaltiesStage,
    private val onClicked: (PenaltiesStage) -> Unit
) :
    BaseViewBindingDialog<FragmentPenaltiesDialogBinding>() {

    override val layoutId: Int = R.layout.fragment_penalties_dialog
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    // One view type per item class, each bound by its own holder
    private val adapter: BaseViewBindingAdapter =
        BaseViewBindingAdapter().apply {
            val groupHolder = GroupsHolders.GroupHolder(::onGroupClicked)
            // The type number is the map's size before insertion, so on an empty map GroupContent
            // gets 0 and DivisionToChoose, registered next, gets 1.
            val groupType = entities.size
            if (!entities.containsKey(GroupContent::class.java)) {
                entities[GroupContent::class.java] = groupType
            }
            itemsTyped[groupType] = BaseAdapterItemModel(R.layout.item_label_new, groupHolder)
            itemTypes.add(groupType)

            val divisionHolder = GroupsHolders.DivisionHolder(::onDivisionClicked)
            val divisionType = entities.size
            if (!entities.containsKey(DivisionToChoose::class.java)) {
                entities[DivisionToChoose::class.java] = divisionType
            }
            itemsTyped[divisionType] = BaseAdapterItemModel(R.layout.item_label_new, divisionHolder)
            itemTypes.add(divisionType)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            rvItems.adapter = adapter
            // Null entries are dropped here, since neither holder takes a null item.
            adapter.itemsAdded(stage.list.filterNotNull())
        }
    }

    private fun onGroupClicked(group: GroupContent) {
        // Dismissal comes first and happens on every click, even when the stage type does not
        // match and no callback fires.
        dismiss()
        (stage as? PenaltiesStage.Service)?.let {
            onClicked(it.copy(currentGroup = group))
        }

    }


    private fun onDivisionClicked(divisionContent: DivisionToChoose) {
        dismiss()
        (stage as? PenaltiesStage.Region)?.let {
            onClicked(it.copy(currentRegion = divisionContent))
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            stage: PenaltiesStage,

            onClicked: (PenaltiesStage) -> Unit,
        ) {
            GroupsDialogFragment(stage, onClicked).show(
                fragmentManager,
                GroupsDialogFragment::class.java.name
            )
        }
    }

}
