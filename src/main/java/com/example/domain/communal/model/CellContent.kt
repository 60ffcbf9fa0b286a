/*
 * Parcelable wrapper around one nullable string cell value.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class CellContent(val value: String?) : Parcelable {
    /**
     * readString may return null, which matches the nullable value, so a null written by
     * writeToParcel comes back as null rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CellContent> {
        override fun createFromParcel(parcel: Parcel): CellContent {
            return CellContent(parcel)
        }

        override fun newArray(size: Int): Array<CellContent?> {
            return arrayOfNulls(size)
        }
    }

}
