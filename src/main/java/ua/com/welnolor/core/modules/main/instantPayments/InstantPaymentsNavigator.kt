/*
 * Declares the navigation contract for the instant-payments flow, which covers the pre-pay,
 * duplicate-warning and payment-success screens. goDuplicateWarning requires a non-null
 * constructor, while goToPrePay and goToPaymentSuccess accept null for it.
 */
package ua.com.welnolor.core.modules.main.instantPayments

import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class InstantPaymentsNavigator : BaseNavigator() {

    abstract fun goToPrePay(
        additionalIban: AdditionalIban,
        constructor: AdditionalIbanConstructor?,
        temlateId: String?
    )

    abstract fun goDuplicateWarning(
        additionalIban: AdditionalIban,
        constructor: AdditionalIbanConstructor,
    )

    abstract fun goToPaymentSuccess(
        additionalIban: AdditionalIban?,
        sendPay: AdditionalIbanSendPay?,
        constructor: AdditionalIbanConstructor?
    )

}
