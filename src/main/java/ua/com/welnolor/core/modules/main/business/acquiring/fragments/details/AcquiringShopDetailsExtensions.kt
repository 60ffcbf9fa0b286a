/*
 * Maps a shop payment's type to the title string and icon drawable that its payment card shows in
 * its header.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.details

import com.example.domain.business.acquiring.model.AcquiringPayment
import com.example.domain.business.acquiring.model.AcquiringShopPaymentModel

import ua.com.welnolor.R

/**
 * The pair holds the text resource first and the icon second. Any type outside these four gives
 * null, and the card's header row then stays empty.
 */
fun AcquiringShopPaymentModel.getResByType(): Pair<Int, Int>? {
    return when (this.type) {
        AcquiringPayment.POS_TERMINAL -> R.string.acquiring_shop_pos_terminal to R.drawable.icon_terminal_purple
        AcquiringPayment.QR_ACQUIRING -> R.string.acquiring_shop_qr_acquiring to R.drawable.icon_qrcode_blue
        AcquiringPayment.TAP_TO_PHONE -> R.string.acquiring_shop_tap_to_phone to R.drawable.ic_nfc
        AcquiringPayment.INTERNET_ACQUIRING -> R.string.acquiring_list_internet_acquiring to R.drawable.ic_globe
        else -> null
    }
}
