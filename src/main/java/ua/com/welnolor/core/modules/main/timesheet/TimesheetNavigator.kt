/*
 * Declares the timesheet screen's two navigation targets, a business card view and a QR scanner,
 * on top of ButtonNavigator.
 */
package ua.com.welnolor.core.modules.main.timesheet

import com.example.domain.timesheet.model.BusinessCardModel
import com.example.domain.tools.models.ClientData
import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class TimesheetNavigator : ButtonNavigator() {
    abstract fun goToBusinessCard(card: BusinessCardModel, clientData: ClientData?)
    abstract fun goToQrScanner()
}
