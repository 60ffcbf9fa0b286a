/*
 * Declares the navigation contract for the archive details screen: opening support with channel
 * data, opening mobile payment with optional payment details, and opening a card transfer from a
 * payment template.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details

import com.example.domain.cardList.model.Card
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class ArchiveDetailsNavigator : BaseNavigator() {
    abstract fun goToSupport(channelsData: ChannelsData)
    /**
     * Every parameter is nullable, so callers may pass any subset of these values.
     */
    abstract fun goToMobPay(
        phone: String?,
        amount: String?,
        checkPhoneModel: CheckPhoneModel?,
        paymentId: String?,
        card: Card?,
        timerToCancel: String?
    )

    abstract fun goToPaymentP2P(templates: PaymentTemplateInfo)
}
