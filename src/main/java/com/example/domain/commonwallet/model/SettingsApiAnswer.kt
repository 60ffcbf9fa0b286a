/*
 * Wraps a single message string so it can be sent through a Parcel.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class SettingsApiAnswer(
    val message: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingsApiAnswer> {
        override fun createFromParcel(parcel: Parcel): SettingsApiAnswer {
            return SettingsApiAnswer(parcel)
        }

        override fun newArray(size: Int): Array<SettingsApiAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
