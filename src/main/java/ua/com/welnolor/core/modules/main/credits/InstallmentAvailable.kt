/*
 * Decides which installment buttons to offer. Vygoda needs a VG partner-product card plus its
 * option flag, and Abank needs only its flag.
 */
package ua.com.welnolor.core.modules.main.credits

import com.example.domain.cardList.model.Card
import com.example.domain.loans.model.OptionsModel
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt

fun getPartnerProduct(): Card? =
    CardFilterUtilsKt.getAllCards().find {
        it.partnerProduct == Card.PartnerProduct.VG
    }

fun isButtonForVygoda(options: OptionsModel) =
    isPartnerProduct && options.vygodaInstallmentAvailable

fun isButtonForAbank(options: OptionsModel) =
    options.abankInstallmentAvailable

/**
 * Computed once when the file's top-level state initializes, so cards that appear later never
 * change it.
 */
val isPartnerProduct: Boolean = getPartnerProduct() != null
