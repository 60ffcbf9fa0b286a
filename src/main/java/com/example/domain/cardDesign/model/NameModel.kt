/*
 * Holds a name in three languages, keyed uk, ru and en, and parcels it as three nullable strings.
 * createFromParcel must read them in the order they are written. readString returns null for a
 * string written as null, so no presence markers are needed.
 */
package com.example.domain.cardDesign.model

import android.os.Parcel
import android.os.Parcelable

data class NameModel(
        val uk: String?,
        val ru: String?,
        val en: String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameModel> = object : Parcelable.Creator<NameModel> {
            override fun createFromParcel(source: Parcel): NameModel = NameModel(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<NameModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uk)
        writeString(ru)
        writeString(en)
    }
}
