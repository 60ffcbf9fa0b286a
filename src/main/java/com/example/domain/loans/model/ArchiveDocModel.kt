/*
 * Wraps a single nullable document string so it can travel in a Parcel, written and read back as
 * one string with no marker.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ArchiveDocModel(
    val document: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(document)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArchiveDocModel> {
        /**
         * A null written by writeToParcel comes back as null here.
         */
        override fun createFromParcel(parcel: Parcel): ArchiveDocModel = ArchiveDocModel(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ArchiveDocModel?> = arrayOfNulls(size)
    }
}
