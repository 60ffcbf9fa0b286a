/*
 * Holds a country's numeric code, two- and three-letter codes and name, and makes it Parcelable by
 * hand.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

data class ESimCountry(
    val code: Int,
    val codeA2: String,
    val codeA3: String,
    val name: String,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ESimCountry> {
        /**
         * The fields are read in the same order writeToParcel writes them: int first, then three
         * strings. Any change to one side must be mirrored on the other, or the values land in the
         * wrong fields.
         */
        override fun createFromParcel(source: Parcel): ESimCountry {
            return ESimCountry(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ESimCountry?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A null string cannot occur here because the properties are non-null, which the !! reads rely
     * on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(code)
            writeString(codeA2)
            writeString(codeA3)
            writeString(name)
        }
    }
}
