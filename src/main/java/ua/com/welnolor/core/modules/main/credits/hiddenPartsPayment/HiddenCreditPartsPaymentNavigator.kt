/*
 * Declares the navigation contract for the hidden part-payment screens on top of the base confirm
 * navigator: error, success, PDF preview and the goToOsagoPay step.
 */
package ua.com.welnolor.core.modules.main.credits.hiddenPartsPayment

import com.example.domain.loans.model.HiddenPartsPaymentNewModel

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigatorImpl

abstract class HiddenCreditPartsPaymentNavigator : BaseConfirmNavigatorImpl() {
    abstract fun goToError(model: HiddenPartsPaymentNewModel)
    abstract fun goToOsagoPay()
    abstract fun goToSuccess(model: HiddenPartsPaymentNewModel)
    abstract fun goToPdfPreView(url: String)
}
