/*
 * Screen snapshot; a null loading shows neither the loader nor the empty text.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList

import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.model.DiiaProgramUI

data class DiiaProgramsListState(
    val loading: Boolean? = null,
    val connectedPrograms: List<DiiaProgramUI> = emptyList(),
    val availablePrograms: List<DiiaProgramUI> = emptyList()
) {

    /**
     * True if either list has an entry.
     */
    fun hasProgram(): Boolean = connectedPrograms.isNotEmpty() || availablePrograms.isNotEmpty()

}
