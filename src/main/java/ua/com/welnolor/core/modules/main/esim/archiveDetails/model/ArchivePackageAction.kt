/*
 * Defines the closed set of actions an archived eSIM package button can trigger; only Activate and
 * Instruction carry a value, the QR or page id.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.model

import ua.com.welnolor.core.models.ButtonAction

sealed class ArchivePackageAction : ButtonAction {
    object Share : ArchivePackageAction()
    data class Activate(val qr: String) : ArchivePackageAction()
    object Help : ArchivePackageAction()

    data class Instruction(val url: String) : ArchivePackageAction()
}
