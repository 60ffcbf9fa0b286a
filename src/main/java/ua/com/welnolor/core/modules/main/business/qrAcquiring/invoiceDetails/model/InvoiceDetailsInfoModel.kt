/*
 * One row on the invoice details screen: an icon, an optional title, a text and an error flag.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model

import androidx.annotation.DrawableRes

data class InvoiceDetailsInfoModel(
    @DrawableRes val image: Int,
    val title: String? = null,
    val text: String,
    val isError: Boolean = false,
)
