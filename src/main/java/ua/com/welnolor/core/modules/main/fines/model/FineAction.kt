/*
 * Closed set of two singleton actions that fine buttons can carry.
 */
package ua.com.welnolor.core.modules.main.fines.model

import ua.com.welnolor.core.models.ButtonAction

sealed class FineAction: ButtonAction {
    object AddCar : FineAction()
    object SearchFine : FineAction()
}
