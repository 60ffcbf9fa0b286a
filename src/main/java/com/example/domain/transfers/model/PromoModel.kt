/*
 * Holds a promo's color, text and provider code as nullable strings and moves them through a
 * Parcel in that fixed order, with the private constructor reading them back in the same sequence.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class PromoModel(
    val color: String?,
    val text: String?,
    val providerCode: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        color = parcel.readString(),
        text = parcel.readString(),
        providerCode = parcel.readString()
    )

    /**
     * Reordering these writes without also reordering the reads would shift values between fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(text)
        dest.writeString(providerCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PromoModel> {
        override fun createFromParcel(parcel: Parcel) = PromoModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<PromoModel?>(size)
    }
}
