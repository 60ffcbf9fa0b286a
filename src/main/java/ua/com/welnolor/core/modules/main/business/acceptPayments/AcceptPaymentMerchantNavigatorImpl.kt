package ua.com.welnolor.core.modules.main.business.acceptPayments

import androidx.core.os.bundleOf

import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.MerchantModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.acceptPayments.merchant.AcceptPaymentMerchantFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.QrAcquiringArchiveFragment

class AcceptPaymentMerchantNavigatorImpl : AcceptPaymentMerchantNavigator() {
    override fun goToMerchantDetails(merchant: MerchantModel) {
        val args = bundleOf(
            "merchant" to merchant
        )

        // The positional true is addToBackStack, the same parameter goToMap names.
        CoreManager.showFragment(
            activity.get() ?: return,
            AcceptPaymentMerchantFragment::class.java,
            args, true, CoreManager.TypeAnim.slide
        )
    }

    override fun goToQrAcquiringArchive(merchant: MerchantModel) {
        // Only identity, color, sum limits and QR code come from the merchant. Amount, currency,
        // description, limit type and picker sum are set to zero, empty or false.
        val model = InvoiceModel(
            amount = 0,
            currency = "",
            isToUsSwift = false,
            name = merchant.name,
            uuid = merchant.uuid,
            imageColor = merchant.imageColor,
            sumMax = merchant.sumMax,
            sumMin = merchant.sumMin,
            sumPicker = 0.0,
            description = "",
            limitType = 0,
            merchantQrCode = merchant.qrCode
        )

        CoreManager.showFragment(
            activity.get() ?: return,
            QrAcquiringArchiveFragment::class.java,
            bundleOf("qr_merchant_invoice" to model),
            true,
            CoreManager.TypeAnim.slide
        )
    }
}
