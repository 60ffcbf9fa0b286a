/*
 * Opens merchant details and the QR acquiring archive through CoreManager.showFragment. Each call
 * builds its arguments with bundleOf. The archive is given a placeholder InvoiceModel built from
 * the merchant rather than the merchant itself.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments

import androidx.core.os.bundleOf

import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.MerchantModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.acceptPayments.merchant.AcceptPaymentMerchantFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.QrAcquiringArchiveFragment

class AcceptPaymentMerchantNavigatorImpl : AcceptPaymentMerchantNavigator() {
    override fun goToMerchantDetails(merchant: MerchantModel) {
        // The details screen reads the merchant under the "merchant" key, which is the key the
        // view model's selectedMerchant also reads.
        val args = bundleOf(
            "merchant" to merchant
        )

        CoreManager.showFragment(
            activity.get() ?: return,
            AcceptPaymentMerchantFragment::class.java,
            args, true, CoreManager.TypeAnim.slide
        )
    }

    override fun goToQrAcquiringArchive(merchant: MerchantModel) {
        // Only identity, color, sum limits and QR code come from the merchant. Invoice id and url,
        // amount, message and lifetime are set to zero, empty or false.
        val model = InvoiceModel(
            invoiceId = 0,
            invoiceUrl = "",
            invoiceExist = false,
            merchantName = merchant.name,
            merchantUUID = merchant.uuid,
            merchantImageColor = merchant.imageColor,
            maxSum = merchant.sumMax,
            minSum = merchant.sumMin,
            amount = 0.0,
            message = "",
            lifeTime = 0,
            qrCode = merchant.qrCode
        )

        // The archive receives an InvoiceModel, not a MerchantModel, under "qr_merchant_invoice",
        // so it must read that type from that key.
        CoreManager.showFragment(
            activity.get() ?: return,
            QrAcquiringArchiveFragment::class.java,
            bundleOf("qr_merchant_invoice" to model),
            true,
            CoreManager.TypeAnim.slide
        )
    }
}
