/*
 * Wraps the optional result text of a settings update in a Parcelable; writeString and readString
 * both accept null, so a missing result survives the round trip without a separate flag.
 */
package com.example.domain.security.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateSettingsModel(
    val result:String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateSettingsModel> {
        override fun createFromParcel(parcel: Parcel): UpdateSettingsModel {
            return UpdateSettingsModel(parcel)
        }

        override fun newArray(size: Int): Array<UpdateSettingsModel?> {
            return arrayOfNulls(size)
        }
    }
}
