/*
 * Lists the commands an authorization step can produce and parcels each one as its constant name.
 * getByType turns a received string into a constant and falls back to LOGOUT for anything it does
 * not recognise.
 */
package com.example.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable

enum class AuthorizationCommand : Parcelable {
    INVALID_OTP,
    CARD_ORDER,
    CARD_ACTIVATE,
    FORGOT_PIN,
    NEED_PIN,
    INVALID_PIN,
    CONFIRM,
    DECLINE,
    SUCCESS,
    LOGOUT,
    OPTION_MODULE,
    MAINTENANCE_WORK,
    MAINTENANCE_WORK_LITE,
    DEMO;

    operator fun invoke(): String {
        return this.name
    }

    companion object {
        fun getByType(type: String): AuthorizationCommand {
            // Matching is exact and case-sensitive, so "confirm" yields LOGOUT, not CONFIRM.
            return AuthorizationCommand.values().find { type == it.invoke() } ?: LOGOUT
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorizationCommand> {
            // The parcel must hold a valid constant name; a null string fails at the !! assertion,
            // and an unknown name makes valueOf throw IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): AuthorizationCommand =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AuthorizationCommand?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(this.name)
}
