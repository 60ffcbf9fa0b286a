/*
 * Groups the five handlers for the operators screen into one value, so they travel together
 * instead of as separate lambda parameters.
 */
package ua.com.welnolor.core.modules.main.esim.operators

import com.example.domain.eSim.model.ESimArchiveItemModel
import com.example.domain.eSim.model.ESimOperatorModel

data class ESimOperatorsCallbacks(
    val operatorClick: (ESimOperatorModel) -> Unit,
    val archiveItemClick: (ESimArchiveItemModel) -> Unit,
    val backCLick: () -> Unit,
    val infoClick: () -> Unit,
    val paginateArchive: () -> Unit
)
