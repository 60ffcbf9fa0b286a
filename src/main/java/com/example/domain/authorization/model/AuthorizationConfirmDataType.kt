/*
 * Lists the main confirmation channels, IVR and OTP, and parcels each one as its constant name.
 */
package com.example.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable

enum class AuthorizationConfirmDataType : Parcelable {
    IVR, OTP;

    operator fun invoke(): String {
        return this.name
    }

    companion object {
        fun getByType(type: String): AuthorizationConfirmDataType {
            // Any string other than exactly "IVR" or "OTP" falls back to OTP, so an unrecognised
            // value is treated as OTP.
            return AuthorizationConfirmDataType.entries.find { type == it.invoke() } ?: OTP
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorizationConfirmDataType> {
            override fun createFromParcel(parcel: Parcel): AuthorizationConfirmDataType =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AuthorizationConfirmDataType?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
}
