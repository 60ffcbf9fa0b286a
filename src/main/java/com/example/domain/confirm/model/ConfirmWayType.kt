/*
 * Enum of confirmation methods whose wire strings mix snake_case and camelCase. invoke() returns
 * that string, and getByType maps it back by exact, case-sensitive match, so "upgradedEds" gives
 * UPGRADED_EDS and unknown or null input gives null.
 */
package com.example.domain.confirm.model

import android.os.Parcel
import android.os.Parcelable

enum class ConfirmWayType(private val type: String) : Parcelable {
    CONFIRM_MASTER_KEY("confirmMasterKey"),
    DIIA_SIGNATURE("diia_signature"),
    VARIOUS_EDS("various_eds"),
    FREE("free"),
    PIN("pin"),
    BIOMETRY("biometry"),
    EDS("eds"),
    SMS("sms"),
    UPGRADED_EDS("upgradedEds");

    operator fun invoke(): String = type

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmWayType> = Creator()

        fun getByType(type: String?): ConfirmWayType? {
            return entries.find { it.type == type }
        }
    }

    class Creator : Parcelable.Creator<ConfirmWayType> {
        override fun createFromParcel(parcel: Parcel): ConfirmWayType {
            // Reads the constant name that writeToParcel stored, not the wire string, so
            // parcelling and getByType use different keys.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConfirmWayType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
