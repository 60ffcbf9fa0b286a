/*
 * Each navigation step packs its arguments into a bundle from initBundle and asks
 * CoreManager.showFragment to show the target fragment with a slide animation and the same flag
 * values. The three methods differ only in the target class and the keys they write. Those keys
 * must match what the target screens read; for example, DuplicateWarningFragment reads back
 * ADDITIONAL_IBAN and ADDITIONAL_CONSTRUCTOR. If activity.get() returns null or something that is
 * not a FragmentActivity, the let block is skipped and nothing is shown.
 */
package ua.com.welnolor.core.modules.main.instantPayments

import androidx.fragment.app.FragmentActivity
import com.example.domain.instantPayments.model.AdditionalIban
import com.example.domain.instantPayments.model.AdditionalIbanConstructor
import com.example.domain.instantPayments.model.AdditionalIbanSendPay
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.instantPayments.prePay.InstantPaymentsPrePayFragment
import ua.com.welnolor.core.modules.main.instantPayments.success.InstantPaymentSuccessFragment

class InstantPaymentsNavigatorImpl : InstantPaymentsNavigator() {

    override fun goToPrePay(additionalIban: AdditionalIban, constructor: AdditionalIbanConstructor?, temlateId: String?) {
        val bundle = initBundle()
        bundle.putParcelable("ADDITIONAL_IBAN", additionalIban)
        // A null temlateId is still stored under TEMPLATE_ID as a null value, so the receiving
        // screen gets the key with no content.
        bundle.putString("TEMPLATE_ID", temlateId)
        // The constructor may be null here, so the pre-pay screen must handle a missing
        // ADDITIONAL_CONSTRUCTOR.
        bundle.putParcelable("ADDITIONAL_CONSTRUCTOR", constructor)
        val animType = CoreManager.TypeAnim.slide

        (activity.get() as? FragmentActivity)?.let {
            CoreManager.showFragment(
                it,
                InstantPaymentsPrePayFragment::class.java,
                bundle,
                true,
                animType,
                false,
                true,
                false
            )
        }
    }

    override fun goDuplicateWarning(
        additionalIban: AdditionalIban,
        constructor: AdditionalIbanConstructor
    ) {
        // This path requires both values to be non-null, and it writes no TEMPLATE_ID key.
        val bundle = initBundle()
        bundle.putParcelable("ADDITIONAL_IBAN", additionalIban)
        bundle.putParcelable("ADDITIONAL_CONSTRUCTOR", constructor)
        val animType = CoreManager.TypeAnim.slide

        (activity.get() as? FragmentActivity)?.let {
            CoreManager.showFragment(
                it,
                DuplicateWarningFragment::class.java,
                bundle,
                true,
                animType,
                false,
                true,
                false
            )
        }
    }

    override fun goToPaymentSuccess(additionalIban: AdditionalIban?, sendPay: AdditionalIbanSendPay?, constructor: AdditionalIbanConstructor?) {
        val bundle = initBundle()
        // All three parcelables may be null, so the success screen has to handle any of them being
        // absent.
        bundle.putParcelable("ADDITIONAL_IBAN", additionalIban)
        bundle.putParcelable("ADDITIONAL_SEND_PAY", sendPay)
        bundle.putParcelable("ADDITIONAL_CONSTRUCTOR", constructor)
        val animType = CoreManager.TypeAnim.slide

        (activity.get() as? FragmentActivity)?.let {
            CoreManager.showFragment(
                it,
                InstantPaymentSuccessFragment::class.java,
                bundle,
                true,
                animType,
                false,
                true,
                false
            )
        }
    }
}
