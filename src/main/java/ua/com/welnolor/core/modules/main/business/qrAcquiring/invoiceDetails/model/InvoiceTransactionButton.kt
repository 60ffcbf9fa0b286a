/*
 * Button data for the invoice details screen. Icon defaults to null, so callers that omit it rely
 * on the drawable resource in image alone.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model

import androidx.annotation.DrawableRes
import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class InvoiceTransactionButton(
    override val title: String,
    @DrawableRes override val image: Int,
    override val action: ButtonAction,
    override val icon: IconModel? = null
) : ButtonData()
