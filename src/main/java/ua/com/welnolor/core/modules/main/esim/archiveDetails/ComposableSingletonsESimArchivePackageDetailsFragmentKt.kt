/*
 * Two composable lambdas that each render ArchivePackageDetailsScreen with sample data: one with
 * the national operator archive mock, one with the international one. Both use the shared buttons
 * list and empty back and button callbacks.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.main.esim.operators.compose.getInternationalOperatorArchiveItemMock
import ua.com.welnolor.core.modules.main.esim.operators.compose.getNationalOperatorArchiveItemMock

object `ComposableSingletons$ESimArchivePackageDetailsFragmentKt` {
    /**
     * Same arguments as NationalScreenPreview.
     */
    internal val `lambda$603475161`: @Composable () -> Unit = {
        ArchivePackageDetailsScreen(
            ESimArchivePackageDetailsState(
                getNationalOperatorArchiveItemMock(),
                buttons,
                { },
                { }
            )
        )
    }

    internal val `lambda$650988601`: @Composable () -> Unit = {
        ArchivePackageDetailsScreen(
            ESimArchivePackageDetailsState(
                getInternationalOperatorArchiveItemMock(),
                buttons,
                { },
                { }
            )
        )
    }
}
