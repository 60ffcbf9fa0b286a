/*
 * Wraps a single required url string, which is written to and read back from a Parcel as one
 * string.
 */
package com.example.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable

class AuthorizationProcessModel(val url: String) : Parcelable {
    /**
     * The !! throws NullPointerException if the parcel holds null at this position, which keeps
     * url non-null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthorizationProcessModel> {
        override fun createFromParcel(parcel: Parcel): AuthorizationProcessModel {
            return AuthorizationProcessModel(parcel)
        }

        override fun newArray(size: Int): Array<AuthorizationProcessModel?> {
            return arrayOfNulls(size)
        }
    }

}
