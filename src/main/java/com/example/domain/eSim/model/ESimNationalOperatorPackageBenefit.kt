/*
 * Writes a single benefit to a Parcel as key, sort, value and reads it back in that order. The
 * package and page block creators call its createFromParcel once per element.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

data class ESimNationalOperatorPackageBenefit(
    val key: String,
    val sort: Int,
    val value: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ESimNationalOperatorPackageBenefit> {
        override fun createFromParcel(parcel: Parcel): ESimNationalOperatorPackageBenefit {
            // Kotlin evaluates arguments left to right, so the three reads consume key, sort and
            // value in the order writeToParcel wrote them.
            return ESimNationalOperatorPackageBenefit(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ESimNationalOperatorPackageBenefit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(sort)
        dest.writeString(value)
    }
}
