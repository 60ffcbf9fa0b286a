/*
 * Describes one choice step: the sealed base fixes the PenaltiesType, and each subclass narrows
 * the list to its element type and holds the current selection, which the dialog sets through
 * copy().
 */
package ua.com.welnolor.modules.communal.ukraine.groupsDialog.model

import android.os.Parcelable
import com.example.domain.communal.model.DivisionToChoose
import com.example.domain.communal.model.findCompany.GroupContent

sealed class PenaltiesStage(val type: PenaltiesType, open val list: List<Parcelable?>) {
    data class Region(
        override val list: List<DivisionToChoose?>,
        val currentRegion: DivisionToChoose? = null,
        val visible: Boolean = false,
        val isChanged: Boolean = false
    ) :
        PenaltiesStage(PenaltiesType.REGION, list)

    data class Service(
        override val list: List<GroupContent?>,
        val currentGroup: GroupContent? = null
    ) :
        PenaltiesStage(PenaltiesType.SERVICE, list)
}
