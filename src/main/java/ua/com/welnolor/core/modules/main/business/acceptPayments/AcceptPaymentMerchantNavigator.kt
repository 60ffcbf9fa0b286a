/*
 * Declares where the merchant list can go next: a merchant's details or that merchant's QR
 * acquiring archive.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments

import com.example.domain.qr_acquiring.model.MerchantModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class AcceptPaymentMerchantNavigator : BaseNavigator() {
    abstract fun goToMerchantDetails(merchant: MerchantModel)
    abstract fun goToQrAcquiringArchive(merchant: MerchantModel)
}
