/*
 * Declares what the merchant list screen reads: the merchants, an optional selected merchant, and
 * a scroll position it can save and read back.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments

import com.example.domain.qr_acquiring.model.MerchantModel

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class AcceptPaymentMerchantViewModel : BaseViewModel() {
    abstract val merchantsList: List<MerchantModel>
    abstract val selectedMerchant: MerchantModel?
    abstract val firstVisibleElementPosition: Int
    abstract fun saveFirstVisibleElementPosition(position: Int)
}
