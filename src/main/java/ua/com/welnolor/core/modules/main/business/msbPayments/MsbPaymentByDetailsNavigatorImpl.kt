/*
 * Implements each navigation step by calling CoreManager.showFragment with the target fragment
 * class, a bundle of arguments and the same fixed animation and flag values, so all four screens
 * open with a slide animation. Each method first reads activity.get() from BaseNavigator and
 * returns without navigating when it is null.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments

import androidx.core.os.bundleOf
import com.example.domain.msbPayments.model.PaymentInfo
import com.example.domain.profile.model.ChannelsData
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.confirm.ConfirmPaymentFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.result.PaymentSuccessFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.fragments.scanner.MsbIbanScannerFragment
import ua.com.welnolor.core.modules.main.support.ChooseSupportFragment

class MsbPaymentByDetailsNavigatorImpl : MsbPaymentByDetailsNavigator() {
    override fun goToConfirm(payment: PaymentInfo) {
        // Passes the payment as the PAYMENT_INFO argument. The three booleans after the animation
        // type are the same in every call here, so changing one affects this screen only.
        CoreManager.showFragment(
            activity.get() ?: return,
            ConfirmPaymentFragment::class.java,
            bundleOf("PAYMENT_INFO" to payment),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    override fun goToSupport(channelsData: ChannelsData) {
        CoreManager.showFragment(
            activity.get() ?: return,
            ChooseSupportFragment::class.java,
            bundleOf("CHANNELS_DATA" to channelsData),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * The three strings go as separate MESSAGE, SUM and CURRENCY arguments, so sum and currency
     * stay text here.
     */
    override fun goToSuccess(message: String, sum: String, currency: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            PaymentSuccessFragment::class.java,
            bundleOf(
                "MESSAGE" to message,
                "SUM" to sum,
                "CURRENCY" to currency
            ),
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }

    /**
     * The scanner needs no arguments, so the bundle is null.
     */
    override fun goToScanner() {
        CoreManager.showFragment(
            activity.get() ?: return,
            MsbIbanScannerFragment::class.java,
            null,
            true,
            CoreManager.TypeAnim.slide,
            false,
            true,
            false
        )
    }
}
