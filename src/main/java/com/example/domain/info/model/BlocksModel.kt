/*
 * Carries text fields for one display block, all nullable strings, and parcels them in a fixed
 * order. It is a plain class, not a data class, so equality compares identity rather than field
 * values.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

class BlocksModel(
    val type: String?,
    val ad: String?,
    val icon: String?,
    val available: String?,
    val total: String?,
    val currency: String?,
    val header: String?,
    val text: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BlocksModel> {
        /**
         * Reads the eight strings in exactly the order writeToParcel writes them; a change of
         * order on either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): BlocksModel {
            return BlocksModel(
                type = parcel.readString(),
                ad = parcel.readString(),
                icon = parcel.readString(),
                available = parcel.readString(),
                total = parcel.readString(),
                currency = parcel.readString(),
                header = parcel.readString(),
                text = parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BlocksModel>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls need no marker here because writeString and readString carry null themselves.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(ad)
        parcel.writeString(icon)
        parcel.writeString(available)
        parcel.writeString(total)
        parcel.writeString(currency)
        parcel.writeString(header)
        parcel.writeString(text)

    }
}
