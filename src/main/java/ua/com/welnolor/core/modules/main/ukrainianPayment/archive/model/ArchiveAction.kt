/*
 * Sealed set of three archive actions, so `when` over ArchiveAction can cover every case.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.archive.model

import ua.com.welnolor.core.models.ButtonAction

sealed class ArchiveAction: ButtonAction {
    object Receipt : ArchiveAction()
    object Support : ArchiveAction()
    object Repeat : ArchiveAction()
}
