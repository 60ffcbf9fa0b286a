/*
 * Implements archive details navigation by packing each method's arguments into a Bundle and
 * handing it to CoreManager.showFragment, with a target fragment class, slide animation and the
 * same flag values in every call.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.archive.details

import android.os.Bundle
import androidx.core.os.bundleOf

import com.example.domain.cardList.model.Card
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.payments.model.PaymentTemplateInfo
import com.example.domain.profile.model.ChannelsData

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.mob_pay.MopPayFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment
import ua.com.welnolor.core.modules.main.transferToCard.TransferToCardFragment

class ArchiveDetailsNavigatorImpl : ArchiveDetailsNavigator() {

    override fun goToSupport(channelsData: ChannelsData) {
        val data = bundleOf("CHANNELS_DATA" to channelsData)
        // If activity.get() yields null, the method returns before showing anything, so the
        // navigation is silently skipped.
        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseSupportFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToMobPay(
        phone: String?,
        amount: String?,
        checkPhoneModel: CheckPhoneModel?,
        paymentId: String?,
        card: Card?,
        timerToCancel: String?
    ) {
        // Each argument is stored under its own key even when null, so the receiving fragment
        // finds an explicit null entry rather than a missing key.
        val data = Bundle()

        data.apply {
            putParcelable("current_card", card)
            putString("PHONE_MOB", phone)
            putString("AMOUNT", amount)

            putParcelable("CHECK_PHONE_MODEL", checkPhoneModel)

            putString("PAYMENT_ID", paymentId)
            putString("TIME_TO_CANCEL", timerToCancel)
        }

        // This has the same early return on a null activity as goToSupport; the Bundle is already
        // built, so it is simply discarded.
        CoreManager.showFragment(activity.get() ?: return, MopPayFragment::class.java, data, true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToPaymentP2P(templates: PaymentTemplateInfo) {
        // The template goes under the lowercase key "template", unlike the upper-case keys used by
        // the other two methods.
        val data = bundleOf(
            "template" to templates
        )
        CoreManager.showFragment(
            activity.get() ?: return,
            TransferToCardFragment::class.java,
            data,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
