/*
 * Describes one provider entry with four optional strings and an optional PromoModel, parcelled so
 * it can pass between Android components. The private constructor reads the fields in exactly the
 * order writeToParcel writes them.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class ProviderCodeList(val providerCode: String?, val name: String?, val url: String?, val icon: String?, var isPromo: PromoModel? = null) :
    Parcelable {

    companion object CREATOR : Parcelable.Creator<ProviderCodeList> {

        override fun createFromParcel(parcel: Parcel): ProviderCodeList {
            return ProviderCodeList(parcel)
        }

        override fun newArray(size: Int): Array<ProviderCodeList?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PromoModel.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(providerCode)
            writeString(name)
            writeString(url)
            writeString(icon)
            // The 0 or 1 written before the promo keeps the reader aligned, because it reads the
            // nested object only when the flag is non-zero.
            if (isPromo == null) writeInt(0) else {
                writeInt(1)
                isPromo?.writeToParcel(this, flags)
            }
        }
    }
}
