/*
 * Declares the one navigation step this screen needs: opening repayment for a given payment
 * template.
 */
package ua.com.welnolor.core.modules.main.wallet.creditLimit

import com.example.domain.payments.model.PaymentTemplateInfo

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class RepaymentCreditLimitNavigator : BaseNavigator() {

abstract fun goToRepayment(template: PaymentTemplateInfo)

}
