/*
 * Names the alternative confirmation mode, which currently has only CHANGE_CONFIRM_TO_OTP, and
 * parcels it by its constant name.
 */
package com.example.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable

enum class AuthorizationConfirmDataAlternativeType : Parcelable {
    CHANGE_CONFIRM_TO_OTP;

    operator fun invoke(): String {
        return this.name
    }

    companion object {
        /**
         * Unlike the other lookups in this package, an unknown or null type returns null instead
         * of a default constant.
         */
        fun getByType(type: String?): AuthorizationConfirmDataAlternativeType? {
            return entries.find {
                type == it.invoke()
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorizationConfirmDataAlternativeType> {
            // Reads back the name written by writeToParcel; any other string makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): AuthorizationConfirmDataAlternativeType =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AuthorizationConfirmDataAlternativeType?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }
}
