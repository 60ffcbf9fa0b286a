/*
 * Declares the navigation contract for the QR acquiring screens on top of ButtonNavigator. Each
 * method opens one screen and takes the invoice it acts on, except goToContacts, which takes
 * nothing.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring

import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceModel

import ua.com.welnolor.core.modules.base.navigator.ButtonNavigator

abstract class QrAcquiringNavigator : ButtonNavigator() {
    /**
     * The invoice is non-null here, unlike the other methods, because the implementation reads its
     * invoiceExist flag to choose the screen.
     */
    abstract fun goToInvoiceOrCreate(invoiceModel: InvoiceModel)

    abstract fun goToCreateInvoice(invoiceModel: InvoiceModel?)

    abstract fun goToArchive(invoiceModel: InvoiceModel?)

    abstract fun goToQrInvoice(invoice: InvoiceModel?)

    abstract fun goToShare(invoiceModel: InvoiceModel?)

    abstract fun goToContacts()

    abstract fun goToInvoiceDetails(invoiceModel: InvoiceModel?, invoiceDetails: DetailsInvoiceModel)
}
