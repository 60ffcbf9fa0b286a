/*
 * Declares the view-model contract for the success screen: one call that applies a confirmed phone
 * change.
 */
package ua.com.welnolor.core.modules.base.confirm.dia.success

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class SuccessConfirmationDiiaViewModel: BaseViewModel() {

    abstract fun confirmChangePhone(confirmRef: String, newLogin: String)
}
