/*
 * Holds an optional promo image and deeplink and sends them through a Parcel as two strings, read
 * back in the same order by the private constructor.
 */
package com.example.domain.p2p.model

import android.os.Parcel
import android.os.Parcelable

data class PromoBanner(
    val promoImage: String?,
    val deeplink: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must stay promoImage then deeplink, matching the constructor; writeString and
     * readString carry null values themselves, so no presence flag is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoImage)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoBanner> {
        override fun createFromParcel(parcel: Parcel): PromoBanner {
            return PromoBanner(parcel)
        }

        override fun newArray(size: Int): Array<PromoBanner?> {
            return arrayOfNulls(size)
        }
    }
}
