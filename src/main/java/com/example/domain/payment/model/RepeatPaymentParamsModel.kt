/*
 * Holds eight fields for repeating a payment and serializes them into a Parcel. The seven strings
 * are written directly in declaration order. The nullable currency takes a presence flag first.
 * This layout also applies when the model is nested inline inside RepeatPaymentModel.
 */
package com.example.domain.payment.model

import android.os.Parcel
import android.os.Parcelable

data class RepeatPaymentParamsModel(
    val debitPan: String?,
    val debitHashPan: String?,
    val creditPan: String?,
    val amount: String?,
    val currency: Int?,
    val phone: String?,
    val clientAddrId: String?,
    val templateId: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A currency of 7 arrives as 1 then
     * 7, and a null currency arrives as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(debitPan)
            writeString(debitHashPan)
            writeString(creditPan)
            writeString(amount)
            // writeInt cannot take a null, so the flag tells the reader whether a value int
            // follows.
            if (currency == null) writeInt(0) else {
                writeInt(1)
                writeInt(currency)
            }
            writeString(phone)
            writeString(clientAddrId)
            writeString(templateId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepeatPaymentParamsModel> {
        /**
         * Besides normal Parcelable creation, RepeatPaymentModel calls this to read a nested
         * instance at the current Parcel position.
         */
        override fun createFromParcel(parcel: Parcel): RepeatPaymentParamsModel {
            return RepeatPaymentParamsModel(parcel)
        }

        override fun newArray(size: Int): Array<RepeatPaymentParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
