/*
 * Holds five optional strings that round-trip through an Android Parcel: writeToParcel writes them
 * in declaration order and CREATOR reads them back in that same order.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class SwiftMessageModel(
    val amount: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val countryName: String? = null,
    val reference: String? = null
) : Parcelable {

    /**
     * The write order is the wire format, because createFromParcel reads strings by position, so
     * reordering or adding a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(country)
        parcel.writeString(currency)
        parcel.writeString(countryName)
        parcel.writeString(reference)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SwiftMessageModel> {
            // Arguments map to the constructor in order: amount, country, currency, countryName,
            // reference.
            override fun createFromParcel(parcel: Parcel) = SwiftMessageModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<SwiftMessageModel>(size)
        }
    }
}
