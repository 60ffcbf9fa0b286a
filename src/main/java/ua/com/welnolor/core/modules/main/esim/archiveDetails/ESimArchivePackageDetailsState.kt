/*
 * Immutable state for an archived eSim item: the item, its buttons, and two callbacks, where
 * backClick takes no argument and btnClick is passed an ArchivePackageAction.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails

import com.example.domain.eSim.model.ESimArchiveItemModel
import ua.com.welnolor.core.modules.main.esim.archiveDetails.model.ArchivePackageAction
import ua.com.welnolor.core.modules.main.esim.archiveDetails.model.ESimArchivePackageButton

data class ESimArchivePackageDetailsState(
    val itemModel: ESimArchiveItemModel,
    val buttons: List<ESimArchivePackageButton>,
    val backClick: () -> Unit,
    val btnClick: (ArchivePackageAction) -> Unit,
)
