/*
 * Declares the view model contract for this step: one call that submits birth certificate data.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecond

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class OpenKidCardStepSecondViewModel: BaseViewModel() {

    abstract fun birthCertificate(confirmRef: String, birthData: String, pageRef: String)

}
