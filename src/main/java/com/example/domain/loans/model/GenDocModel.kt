/*
 * Parcelable wrapper for one non-null document URL string.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class GenDocModel(
    val docUrl: String
) : Parcelable {
    /**
     * The !! throws NullPointerException if a null string sits at this position. writeToParcel
     * writes docUrl, which is typed non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(docUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GenDocModel> {
        override fun createFromParcel(parcel: Parcel): GenDocModel {
            return GenDocModel(parcel)
        }

        override fun newArray(size: Int): Array<GenDocModel?> {
            return arrayOfNulls(size)
        }

    }
}
