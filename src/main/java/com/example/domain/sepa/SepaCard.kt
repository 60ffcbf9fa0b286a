/*
 * Holds one card's display fields and lets it pass between Android components by flattening it
 * into a Parcel and rebuilding it in the same field order. The nullable balance and isSelected are
 * each preceded by an int flag: 0 means null and nothing follows, 1 means the value follows.
 */
package com.example.domain.sepa

import android.os.Parcel
import android.os.Parcelable

data class SepaCard(
    val pan: String?,
    val name: String?,
    val currency: String?,
    val balance: Double?,
    val type: String?,

    val isSelected: Boolean?
) : Parcelable {
    /**
     * The reads must match the order in writeToParcel exactly. The selected value is stored as an
     * int, so any nonzero value reads back as true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0

    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pan)
        dest.writeString(name)
        dest.writeString(currency)
        // Example: a balance of 12.5 writes 1 and then 12.5, while a null balance writes only 0.
        dest.writeInt(if (balance == null) 0 else 1)
        balance?.let { dest.writeDouble(it) }
        dest.writeString(type)
        dest.writeInt(if (isSelected == null) 0 else 1)
        isSelected?.let { dest.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SepaCard> {
        override fun createFromParcel(parcel: Parcel): SepaCard {
            return SepaCard(parcel)
        }

        override fun newArray(size: Int): Array<SepaCard?> {
            return arrayOfNulls(size)
        }
    }
}
