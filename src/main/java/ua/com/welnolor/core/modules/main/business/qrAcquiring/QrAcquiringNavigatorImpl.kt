/*
 * Implements each navigation by packing the invoice and any extra data into a Bundle and passing
 * it with a fragment class to CoreManager.showFragment. Every invoice is stored under the same
 * key, "qr_merchant_invoice", so all target fragments receive it the same way. The activity comes
 * from the reference held by the base navigator. When that reference yields null, every method
 * returns without navigating and nothing happens. Apart from the fragment class and bundle, every
 * call passes the same slide animation and flags, except goToCreateInvoice.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring

import androidx.core.os.bundleOf

import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.business.qrAcquiring.archive.QrAcquiringArchiveFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.createMerchantInvoice.CreateMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.InvoiceDetailsFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.qrMerchantInvoice.QrMerchantInvoiceFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.share.ShareQrInvoiceFragment
import ua.com.welnolor.core.modules.main.refferal_program.ContactsListFragment

class QrAcquiringNavigatorImpl : QrAcquiringNavigator() {
    override fun goToInvoiceOrCreate(invoiceModel: InvoiceModel) {
        // For an invoice that already exists, this reuses goToQrInvoice to open the QR screen.
        // Otherwise it opens the creation screen with the same arguments as goToCreateInvoice,
        // except that the first boolean flag is true.
        if (invoiceModel.invoiceExist){
            goToQrInvoice(invoiceModel)
        }else{
            // bundleOf accepts only values it can store in a Bundle, so InvoiceModel must be
            // Parcelable or Serializable. Otherwise this throws IllegalArgumentException at
            // runtime.
            val bundle = bundleOf("qr_merchant_invoice" to invoiceModel)
            // The bundle is built before this check, so a missing activity discards it silently
            // and the caller gets no signal.
            val currentActivity = activity.get() ?: return
            CoreManager.showFragment(
                currentActivity,
                CreateMerchantInvoiceFragment::class.java,
                bundle,
                true, CoreManager.TypeAnim.slide, false, true, false)
        }
    }
    override fun goToArchive(invoiceModel: InvoiceModel?) {
        // A null invoiceModel is allowed, because bundleOf stores a null value under the key.
        val bundle = bundleOf("qr_merchant_invoice" to invoiceModel)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            QrAcquiringArchiveFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true, false)
    }
    override fun goToQrInvoice(invoice: InvoiceModel?) {
        val bundle = bundleOf("qr_merchant_invoice" to invoice)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            QrMerchantInvoiceFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true, false)
    }

    /**
     * This is the only method that passes false as the first boolean flag to showFragment; every
     * other navigation passes true.
     */
    override fun goToCreateInvoice(invoiceModel: InvoiceModel?) {
        val bundle = bundleOf("qr_merchant_invoice" to invoiceModel)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            CreateMerchantInvoiceFragment::class.java,
            bundle,
            false, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToShare(invoiceModel: InvoiceModel?) {
        val bundle = bundleOf("qr_merchant_invoice" to invoiceModel)
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            ShareQrInvoiceFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToContacts() {
        // No data goes to the contacts screen, so the bundle argument is null.
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            ContactsListFragment::class.java,
            null,
            true, CoreManager.TypeAnim.slide, false, true, false)
    }

    override fun goToInvoiceDetails(invoiceModel: InvoiceModel?, invoiceDetails: DetailsInvoiceModel) {
        // Two keys are written, "qr_merchant_invoice" and "details_invoice". The details are
        // non-null, but the invoice may still be null.
        val bundle = bundleOf( "qr_merchant_invoice" to invoiceModel,
            "details_invoice" to invoiceDetails )
        val currentActivity = activity.get() ?: return
        CoreManager.showFragment(
            currentActivity,
            InvoiceDetailsFragment::class.java,
            bundle,
            true, CoreManager.TypeAnim.slide, false, true, false)

    }

}
