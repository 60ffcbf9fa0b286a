/*
 * Declares the navigation steps of a payment-by-details flow (confirmation, success, scanner and
 * support screens) and leaves each transition to a subclass of BaseNavigator.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments

import com.example.domain.msbPayments.model.PaymentInfo
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class MsbPaymentByDetailsNavigator : BaseNavigator() {
    abstract fun goToConfirm(payment: PaymentInfo)
    abstract fun goToSuccess(message: String, sum: String, currency: String)
    abstract fun goToScanner()
    abstract fun goToSupport(channelsData: ChannelsData)
}
