/*
 * Describes one card product with its currency, type, status and logo, as a Parcelable whose seven
 * fields are read back in the order they are written.
 */
package com.example.domain.virtualCard.models

import android.os.Parcel
import android.os.Parcelable

data class AvailableCardGroupItemModel(
    val product: String?,
    val currency: String?,
    val description: String?,
    val currencyCode: Int?,
    val cardType: String?,
    val status: String?,
    val logoUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeString(currency)
        parcel.writeString(description)
        // A null code writes just 0, while a code of 5 writes 1 then 5.
        if (currencyCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currencyCode)
        }
        parcel.writeString(cardType)
        parcel.writeString(status)
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableCardGroupItemModel> {
        override fun createFromParcel(parcel: Parcel): AvailableCardGroupItemModel {
            return AvailableCardGroupItemModel(parcel)
        }

        override fun newArray(size: Int): Array<AvailableCardGroupItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
