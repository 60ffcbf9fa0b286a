package com.example.domain.msbPayments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a field of the payment-by-details form holds, read from the field's "key". EdrpouPassport
 * is never sent by the API: it is added next to Edrpou and holds either the EDRPOU or, with
 * checkbox set, the passport (ID) number.
 */
sealed class IbanPaymentFieldKey(val key: String) : Parcelable {
    @Parcelize
    data object Iban : IbanPaymentFieldKey("iban")

    @Parcelize
    data object Edrpou : IbanPaymentFieldKey("edrpou")

    @Parcelize
    data object Passport : IbanPaymentFieldKey("passport")

    @Parcelize
    data object Recipient : IbanPaymentFieldKey("recipient")

    @Parcelize
    data object Purpose : IbanPaymentFieldKey("purpose")

    @Parcelize
    data object Sum : IbanPaymentFieldKey("sum")

    @Parcelize
    data object Vat : IbanPaymentFieldKey("vat")

    @Parcelize
    data class EdrpouPassport(val checkbox: Boolean = false) : IbanPaymentFieldKey("edrpou_passport")

    /**
     * A key this app does not know.
     */
    @Parcelize
    data object Unknown : IbanPaymentFieldKey("")

    companion object {
        fun getKey(key: String?): IbanPaymentFieldKey =
            listOf(Iban, Edrpou, Passport, Recipient, Purpose, Sum, Vat).firstOrNull { it.key == key } ?: Unknown
    }
}
