/*
 * A Parcelable pair of nullable url and type strings. It is not a data class, so equality is by
 * reference.
 */
package com.example.domain.card_statement.model

import android.os.Parcel
import android.os.Parcelable

class LogoModel(
    val url: String?,
    val type: String?
) : Parcelable {
    /**
     * Reads url and then type, matching the write order. Swapping either side would exchange the
     * two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogoModel> {
        override fun createFromParcel(parcel: Parcel): LogoModel {
            return LogoModel(parcel)
        }

        override fun newArray(size: Int): Array<LogoModel?> {
            return arrayOfNulls(size)
        }
    }
}
