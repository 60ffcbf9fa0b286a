/*
 * Lists a shop payment's statuses, each with a numeric code, and makes them parcelable. Parcels
 * carry the constant's name rather than its code, and the nested Creator turns that name back into
 * a constant.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

enum class AcquiringShopPaymentStatus(val code: Int) : Parcelable {
    ACTIVE(1),
    LIMITED(2);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringShopPaymentStatus> = Creator()

        // Unknown or missing codes fall back to LIMITED.
        fun getStatus(code: Int?): AcquiringShopPaymentStatus {
            // For example, 1 gives ACTIVE, while 7 or null matches no entry and gives LIMITED.
            return entries.find { it.code == code } ?: LIMITED
        }
    }

    class Creator : Parcelable.Creator<AcquiringShopPaymentStatus> {
        override fun createFromParcel(parcel: Parcel): AcquiringShopPaymentStatus {
            // enumValueOf throws IllegalArgumentException for a name that matches no constant.
            return enumValueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AcquiringShopPaymentStatus?> {
            return arrayOfNulls(size)
        }
    }
}
