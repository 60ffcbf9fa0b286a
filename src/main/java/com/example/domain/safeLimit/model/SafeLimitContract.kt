/*
 * Wraps a single nullable link string for passing through a Parcel: writeToParcel writes it, and
 * the Parcel constructor, called by CREATOR, reads it back.
 */
package com.example.domain.safeLimit.model

import android.os.Parcel
import android.os.Parcelable

data class SafeLimitContract(
    val link: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(link)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SafeLimitContract> {
            override fun createFromParcel(parcel: Parcel): SafeLimitContract {
                return SafeLimitContract(parcel)
            }

            override fun newArray(size: Int): Array<SafeLimitContract?> {
                return arrayOfNulls(size)
            }
        }
    }

}
