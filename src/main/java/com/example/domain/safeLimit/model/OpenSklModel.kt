/*
 * Carries three non-null strings through an Android Parcel: writeToParcel writes confirmRef,
 * confirmWay and message in that order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in the same order.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

data class OpenSklModel(
    val confirmRef: String,
    val confirmWay: String,
    val message: String
):Parcelable {
    /**
     * The reading order must match writeToParcel, and each !! throws if its slot held a null
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(confirmRef)
            writeString(confirmWay)
            writeString(message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenSklModel> {
            override fun createFromParcel(parcel: Parcel): OpenSklModel {
                return OpenSklModel(parcel)
            }

            override fun newArray(size: Int): Array<OpenSklModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
