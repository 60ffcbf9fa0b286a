/*
 * Lists the validity period units and makes them Parcelable by writing each constant's name as a
 * single string.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

enum class ESimArchiveValidityType: Parcelable {
    DAY,
    MONTH,
    YEAR;

    companion object CREATOR : Parcelable.Creator<ESimArchiveValidityType> {
        /**
         * The match is exact and case-sensitive on the constant name, so "day", an unknown name or
         * null all return null.
         */
        fun getType(type: String?): ESimArchiveValidityType? {
            entries.forEach {
                if (it.name == type) return it
            }
            return null
        }

        override fun createFromParcel(source: Parcel): ESimArchiveValidityType {
            // valueOf throws for an unknown name, and a null string fails the non-null assertion.
            return valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<ESimArchiveValidityType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
