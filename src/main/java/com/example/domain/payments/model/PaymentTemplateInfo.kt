/*
 * Parcelable record for one saved payment template: its id, display fields, amount, refill flag
 * and logo. Fields are written and read in one fixed order, and the boolean is carried as an int.
 * PaymentTemplateGet nests these records inside its own parcel.
 */
package com.example.domain.payments.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentTemplateInfo(
    val id : String,
    val name: String?,
    val type: String?,
    val receiverPan: String?,
    val amount: Double,
    val senderHashPan: String?,
    val isRefill : Boolean = false,
    val receiverLogo : String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        name = parcel.readString(),
        type = parcel.readString(),
        receiverPan = parcel.readString(),
        amount = parcel.readDouble(),
        senderHashPan = parcel.readString(),
        isRefill = parcel.readInt() != 0,
        receiverLogo = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(receiverPan)
        parcel.writeDouble(amount)
        parcel.writeString(senderHashPan)
        parcel.writeInt(if (isRefill) 1 else 0)
        parcel.writeString(receiverLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * String marker constant that this class itself never reads.
         */
        const val UNSELECT_SENDER_CARD_ID = "UNSELECT_SENDER_CARD_ID"
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTemplateInfo> =
            object : Parcelable.Creator<PaymentTemplateInfo> {
                override fun createFromParcel(parcel: Parcel): PaymentTemplateInfo {
                    return PaymentTemplateInfo(parcel)
                }

                override fun newArray(size: Int): Array<PaymentTemplateInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
