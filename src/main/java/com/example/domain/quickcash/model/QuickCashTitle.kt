/*
 * Pairs a nullable type string with a nullable value and parcels them for passing between Android
 * components.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashTitle(
    val type: String?,
    val value: String?,
) : Parcelable {
    /**
     * Reads type then value, mirroring writeToParcel; a null stored by writeString comes back from
     * readString as null.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readString(),
        value = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickCashTitle> {
            override fun createFromParcel(parcel: Parcel): QuickCashTitle {
                return QuickCashTitle(parcel)
            }

            override fun newArray(size: Int): Array<QuickCashTitle?> = arrayOfNulls(size)
        }
    }
}
